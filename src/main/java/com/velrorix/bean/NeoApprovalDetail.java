/*
 * Holds one request-state history entry as five public String fields with matching accessors. A
 * direct field write and the matching setter change the same value.
 */
package com.velrorix.bean;

public class NeoApprovalDetail {

    /**
     * RequestState is a String here rather than an int as in StateHistoryBean. Every field is null
     * until assigned.
     */
    public String RequestState;
    public String RequestStateName;
    public String Comment;
    public String CreateUser;
    public String CreateTime;

    public String getRequestState() {
        return RequestState;
    }

    public void setRequestState(String requestState) {
        RequestState = requestState;
    }

    public String getRequestStateName() {
        return RequestStateName;
    }

    public void setRequestStateName(String requestStateName) {
        RequestStateName = requestStateName;
    }

    public String getComment() {
        return Comment;
    }

    public void setComment(String comment) {
        Comment = comment;
    }

    public String getCreateUser() {
        return CreateUser;
    }

    public void setCreateUser(String createUser) {
        CreateUser = createUser;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

}
