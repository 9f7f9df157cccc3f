/*
 * Holds a primitive boolean flag, a string and two paging ints behind getter and setter pairs; the
 * flag starts false and the ints start at 0.
 */
package com.velrorix.bean.parameter;

public class ReturnStockApplicationParam {

    /**
     * As a primitive boolean it is exposed through isNeedKeeperAuth and can't be null.
     */
    private boolean IsNeedKeeperAuth;

    public void setNeedKeeperAuth(boolean needKeeperAuth) {
        IsNeedKeeperAuth = needKeeperAuth;
    }

    public boolean isNeedKeeperAuth() {
        return IsNeedKeeperAuth;
    }

    private String Barcode;
    private int PageIndex;

    public String getBarcode() {
        return Barcode;
    }

    public void setBarcode(String barcode) {
        Barcode = barcode;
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

    private int PageSize;
}
