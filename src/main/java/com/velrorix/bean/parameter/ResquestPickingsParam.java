/*
 * Holds a code, a state string, two paging ints and a user id, each behind a getter and setter
 * with no other logic.
 */
package com.velrorix.bean.parameter;

public class ResquestPickingsParam {
    private String PickCode;
    /**
     * A String here but an int in PicksPageParam, so an unset value reads as null here, and values
     * copied across need converting.
     */
    private String PickState;
    private int PageIndex;
    private int PageSize;
    private String UserId;

    public String getPickCode() {
        return PickCode;
    }

    public void setPickCode(String pickCode) {
        PickCode = pickCode;
    }

    public String getPickState() {
        return PickState;
    }

    public void setPickState(String pickState) {
        PickState = pickState;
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

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }
}
