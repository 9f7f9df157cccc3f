/*
 * Holds two paging ints, a code string, an int state and a primitive boolean flag, each behind a
 * getter and setter; the fields sit after the accessors that use them, which has no effect since
 * none has an initializer.
 */
package com.velrorix.bean.parameter;

public class DeliveriesParam {
    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    private int PageIndex;

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    private int PageSize;

    public String getDeliveryCode() {
        return DeliveryCode;
    }

    public void setDeliveryCode(String deliveryCode) {
        DeliveryCode = deliveryCode;
    }

    private String DeliveryCode;

    public int getReceiveState() {
        return ReceiveState;
    }

    public void setReceiveState(int receiveState) {
        ReceiveState = receiveState;
    }

    /**
     * Because the field is a primitive boolean, JavaBeans naming reads isNeedKeeperAuth and
     * setNeedKeeperAuth as a property named needKeeperAuth, which is false until set.
     */
    public boolean isNeedKeeperAuth() {
        return IsNeedKeeperAuth;
    }

    public void setNeedKeeperAuth(boolean needKeeperAuth) {
        IsNeedKeeperAuth = needKeeperAuth;
    }

    private boolean IsNeedKeeperAuth;

    private int ReceiveState;
}
