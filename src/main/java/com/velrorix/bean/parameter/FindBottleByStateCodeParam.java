/*
 * Holds a code, a state string, two paging ints and a nullable Boolean flag behind getter and
 * setter pairs; it has the shape of FindBottleBySheStateCodeParam without UserId, with its state
 * field named RequestState.
 */
package com.velrorix.bean.parameter;

public class FindBottleByStateCodeParam {
    private String Barcode;
    private String RequestState;
    private int PageIndex;
    private int PageSize;

    private Boolean IsNeedKeeperAuth;

    public String getBarcode() {
        return Barcode;
    }

    public void setBarcode(String barcode) {
        Barcode = barcode;
    }

    public String getRequestState() {
        return RequestState;
    }

    public void setRequestState(String requestState) {
        RequestState = requestState;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    /**
     * Uses the get prefix because the field is a Boolean object, since the is prefix applies only
     * to primitive boolean properties; it returns null until the setter runs.
     */
    public Boolean getNeedKeeperAuth() {
        return IsNeedKeeperAuth;
    }

    public void setNeedKeeperAuth(Boolean needKeeperAuth) {
        IsNeedKeeperAuth = needKeeperAuth;
    }
}
