/*
 * Holds five string values behind getter and setter pairs with no logic; all start null.
 */
package com.velrorix.bean.parameter;

public class PickingFailedParam {
    private String RequestCode;
    /**
     * A String here but an int in AfreshMatchingParam, which otherwise carries these same fields
     * plus Barcode, so data moved between the two needs converting.
     */
    private String CreateUserId;
    private String CreateUser;
    private String Comment;
    private String OrganCode;

    public String getRequestCode() {
        return RequestCode;
    }

    public void setRequestCode(String requestCode) {
        RequestCode = requestCode;
    }

    public String getCreateUserId() {
        return CreateUserId;
    }

    public void setCreateUserId(String createUserId) {
        CreateUserId = createUserId;
    }

    public String getCreateUser() {
        return CreateUser;
    }

    public void setCreateUser(String createUser) {
        CreateUser = createUser;
    }

    public String getComment() {
        return Comment;
    }

    public void setComment(String comment) {
        Comment = comment;
    }

    public String getOrganCode() {
        return OrganCode;
    }

    public void setOrganCode(String organCode) {
        OrganCode = organCode;
    }
}
