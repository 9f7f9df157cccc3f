/*
 * Groups a user, an organisation and a list of request ids for an out-of-storage call. The only
 * constructor takes all four values, so Java adds no no-arg constructor, and the setters can
 * replace the values afterwards.
 */
package com.velrorix.bean;

import java.util.List;

public class UnmanOutStorageBean {

    private String UserId;
    private String UserName;
    private String OrganCode;
    private List<String> RequestIds;

    public UnmanOutStorageBean(String userId, String userName, String organCode, List<String> requestIds) {
        UserId = userId;
        UserName = userName;
        OrganCode = organCode;
        // Keeps the caller's list reference, so later changes to that list are visible here.
        RequestIds = requestIds;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getOrganCode() {
        return OrganCode;
    }

    public void setOrganCode(String OrganCode) {
        this.OrganCode = OrganCode;
    }

    public List<String> getRequestIds() {
        return RequestIds;
    }

    public void setRequestIds(List<String> RequestIds) {
        this.RequestIds = RequestIds;
    }
}
