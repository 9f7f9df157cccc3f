/*
 * Holds six values as private fields, each reached only through its own public getter and setter,
 * with no checks or logic; a new instance has null strings and a CreateUserId of 0 until the
 * setters run.
 */
package com.velrorix.bean.parameter;

public class AfreshMatchingParam {
    private String RequestCode;
    private String Barcode;
    /**
     * An int here and in SubpackageParam, but a String in OutStockParam and PickingFailedParam, so
     * a value moved between them must be converted.
     */
    private int CreateUserId;
    private String CreateUser;
    private String Comment;
    private String OrganCode;

    public String getRequestCode() {
        return RequestCode;
    }

    public void setRequestCode(String requestCode) {
        RequestCode = requestCode;
    }

    public String getBarcode() {
        return Barcode;
    }

    public void setBarcode(String barcode) {
        Barcode = barcode;
    }

    public int getCreateUserId() {
        return CreateUserId;
    }

    public void setCreateUserId(int createUserId) {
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
