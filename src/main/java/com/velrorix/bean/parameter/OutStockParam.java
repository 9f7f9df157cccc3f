/*
 * Holds a creator id and name, a code and two lists of strings behind getter and setter pairs;
 * both lists start null, and nothing here ties them together in length or order.
 */
package com.velrorix.bean.parameter;

import java.util.List;

public class OutStockParam {
    private String CreateUserId;
    private String CreateUser;
    private String OrganCode;
    private List<String> BottleIds;
    private List<String> Barcodes;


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

    public String getOrganCode() {
        return OrganCode;
    }

    public void setOrganCode(String organCode) {
        OrganCode = organCode;
    }

    public List<String> getBottleIds() {
        return BottleIds;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so getBottleIds returns that same object
     * and later edits to it stay visible; setBarcodes works the same way.
     */
    public void setBottleIds(List<String> bottleIds) {
        BottleIds = bottleIds;
    }

    public List<String> getBarcodes() {
        return Barcodes;
    }

    public void setBarcodes(List<String> barcodes) {
        Barcodes = barcodes;
    }
}
