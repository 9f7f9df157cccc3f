/*
 * Holds eleven values, a primitive boolean flag plus strings and ints, each behind a getter and
 * setter that store and return it unchanged. The field declarations are split around the
 * accessors, which changes nothing because no field has an initializer.
 */
package com.velrorix.bean.parameter;

public class PicksPageParam {
    private String PickCode;

    /**
     * A primitive boolean, so it is false until set and can never be null, unlike the Boolean
     * flags in RequestsPageParam and the two FindBottle holders.
     */
    private boolean IsNeedKeeperAuth;

    public void setNeedKeeperAuth(boolean needKeeperAuth) {
        IsNeedKeeperAuth = needKeeperAuth;
    }

    public boolean isNeedKeeperAuth() {
        return IsNeedKeeperAuth;
    }

    public String getPickCode() {
        return PickCode;
    }

    public void setPickCode(String pickCode) {
        PickCode = pickCode;
    }

    public String getPicker() {
        return Picker;
    }

    public void setPicker(String picker) {
        Picker = picker;
    }

    /**
     * The time is kept as a raw String with no parsing, so text in any format passes through
     * unchanged.
     */
    public String getPickTime() {
        return PickTime;
    }

    public void setPickTime(String pickTime) {
        PickTime = pickTime;
    }

    public int getPickState() {
        return PickState;
    }

    public void setPickState(int pickState) {
        PickState = pickState;
    }

    public String getOrganCode() {
        return OrganCode;
    }

    public void setOrganCode(String organCode) {
        OrganCode = organCode;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    private String Picker;
    private String PickTime;
    /**
     * An int here but a String in ResquestPickingsParam, so an unset state reads as 0 here and as
     * null there.
     */
    private int PickState;
    private String OrganCode;
    private String UserId;
    private int PageIndex;
    private int PageSize;
    private String SortFiled;
    private int Sort;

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

    public String getSortFiled() {
        return SortFiled;
    }

    public void setSortFiled(String sortFiled) {
        SortFiled = sortFiled;
    }

    public int getSort() {
        return Sort;
    }

    public void setSort(int sort) {
        Sort = sort;
    }
}
