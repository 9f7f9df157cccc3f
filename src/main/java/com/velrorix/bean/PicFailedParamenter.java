/*
 * Holds five values for one request code: creator name and id, organ code and a free-text comment.
 * Accessors store and return each value unchanged.
 */
package com.velrorix.bean;

public class PicFailedParamenter {

    private String CreateUser;
    private String RequestCode;
    private String OrganCode;
    private String Comment;
    /**
     * An int, so it reads 0 until set, while the four String fields read null.
     */
    private int CreateUserId;

    public String getRequestCode() {
        return RequestCode;
    }

    public void setRequestCode(String RequestCode) {
        this.RequestCode = RequestCode;
    }

    public int getCreateUserId() {
        return CreateUserId;
    }

    public void setCreateUserId(int CreateUserId) {
        this.CreateUserId = CreateUserId;
    }

    public String getCreateUser() {
        return CreateUser;
    }

    public void setCreateUser(String CreateUser) {
        this.CreateUser = CreateUser;
    }

    public String getComment() {
        return Comment;
    }

    public void setComment(String Comment) {
        this.Comment = Comment;
    }

    public String getOrganCode() {
        return OrganCode;
    }

    public void setOrganCode(String OrganCode) {
        this.OrganCode = OrganCode;
    }
}
