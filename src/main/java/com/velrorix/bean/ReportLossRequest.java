/*
 * Carries a barcode, a state, a request state, a user id, a keeper-auth flag and paging numbers in
 * one mutable holder whose accessors store and return values without checks.
 */
package com.velrorix.bean;

public class ReportLossRequest {

    private String Barcode;
    private String State;
    /**
     * PageIndex and PageSize stay 0 when their setters are not called, and nothing here rejects 0
     * or negative values.
     */
    private int PageIndex;
    private int PageSize;
    private String UserId;


    public String getRequestState() {
        return RequestState;
    }

    public void setRequestState(String requestState) {
        RequestState = requestState;
    }

    private String RequestState;

    /**
     * The field is IsNeedKeeperAuth but its accessors are named isNeedKeeperAuth and
     * setNeedKeeperAuth, dropping the leading Is; it reads false until set.
     */
    public boolean isNeedKeeperAuth() {
        return IsNeedKeeperAuth;
    }

    public void setNeedKeeperAuth(boolean needKeeperAuth) {
        IsNeedKeeperAuth = needKeeperAuth;
    }

    private boolean IsNeedKeeperAuth;

    public String getBarcode() {
        return Barcode;
    }

    public void setBarcode(String Barcode) {
        this.Barcode = Barcode;
    }

    public String getState() {
        return State;
    }

    public void setState(String State) {
        this.State = State;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int PageIndex) {
        this.PageIndex = PageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int PageSize) {
        this.PageSize = PageSize;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }
}
