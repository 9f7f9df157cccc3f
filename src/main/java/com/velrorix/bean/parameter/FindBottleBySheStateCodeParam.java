/*
 * Holds a code, a state string, two paging ints, a user id and a nullable Boolean flag, each
 * behind its own getter and setter with no checks.
 */
package com.velrorix.bean.parameter;

public class FindBottleBySheStateCodeParam {
    private String Barcode;
    private String State;
    private int PageIndex;
    private int PageSize;
    private String UserId;

    /**
     * A Boolean wrapper rather than a boolean, so the flag can be null as well as true or false;
     * it stays null until set, and unboxing it then, as in if (p.getNeedKeeperAuth()), throws
     * NullPointerException.
     */
    private Boolean IsNeedKeeperAuth;

    public String getBarcode() {
        return Barcode;
    }

    public void setBarcode(String barcode) {
        Barcode = barcode;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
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

    public Boolean getNeedKeeperAuth() {
        return IsNeedKeeperAuth;
    }

    public void setNeedKeeperAuth(Boolean needKeeperAuth) {
        IsNeedKeeperAuth = needKeeperAuth;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }
}
