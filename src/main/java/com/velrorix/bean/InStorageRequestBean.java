/*
 * Holds an inbound storage request: a sublocation, creator details, an organ code and a list of
 * barcodes. Every accessor reads or writes its field directly. The barcode list is null until set,
 * and CreateUserId defaults to 0.
 */
package com.velrorix.bean;

import java.util.List;

public class InStorageRequestBean {
    public String getSublocation() {
        return Sublocation;
    }

    public void setSublocation(String sublocation) {
        Sublocation = sublocation;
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

    public String getOrganCode() {
        return OrganCode;
    }

    public void setOrganCode(String organCode) {
        OrganCode = organCode;
    }

    private String Sublocation;
    private String CreateUser;
    /**
     * Stays 0 if never set, which looks the same as an explicit id of 0.
     */
    private int CreateUserId;
    private String OrganCode;

    public List<String> getBarcodes() {
        return Barcodes;
    }

    public void setBarcodes(List<String> barcodes) {
        Barcodes = barcodes;
    }

    /**
     * Null until setBarcodes is called; nothing here checks for duplicate or empty entries in the
     * list.
     */
    private List<String> Barcodes;
}
