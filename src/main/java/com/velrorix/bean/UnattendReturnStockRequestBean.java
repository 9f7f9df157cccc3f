/*
 * Carries the fields of a return-to-stock request: who asks, which warehouse and sublocation, and
 * the quantities involved. Every value except GrossWeight is a String, so numbers and dates travel
 * as text, and the class does no parsing or checking.
 */
package com.velrorix.bean;

/**
 * Fields have no access modifier, so any class in com.velrorix.bean can read or change them without
 * going through the setters.
 */
public class UnattendReturnStockRequestBean {

    /**
     * Kept as a String, so a caller that needs a number must parse it itself.
     */
    String ConsumeQuantity;
    String Comments;
    /**
     * Quantity and expiry date are text, and nothing here checks their format.
     */
    String CurrentQuantity,ExpiryDate;
    /**
     * A boxed Float rather than a float, so it stays null until set instead of reading 0.
     */
    Float GrossWeight;
    /**
     * Seven String fields declared on one line, all null until set.
     */
    String OrganCode,RequestCode,Sublocation,UserId,UserName,WarehouseId,WarehouseName;

    /**
     * Accepts null and stores the value unchanged.
     */
    public void setGrossWeight(Float gw){
        this.GrossWeight = gw;
    }

    public Float getGrossWeight(){
        return GrossWeight;
    }

    public void setConsumeQuantity(String consumeQuantity) {
        ConsumeQuantity = consumeQuantity;
    }

    public String getConsumeQuantity() {
        return ConsumeQuantity;
    }

    public String getOrganCode() {
        return OrganCode;
    }

    public void setOrganCode(String organCode) {
        OrganCode = organCode;
    }

    public String getComments() {
        return Comments;
    }

    public void setComments(String comments) {
        Comments = comments;
    }

    public String getCurrentQuantity() {
        return CurrentQuantity;
    }

    public void setCurrentQuantity(String currentQuantity) {
        CurrentQuantity = currentQuantity;
    }

    public String getExpiryDate() {
        return ExpiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        ExpiryDate = expiryDate;
    }

    public String getRequestCode() {
        return RequestCode;
    }

    public void setRequestCode(String requestCode) {
        RequestCode = requestCode;
    }

    public String getSublocation() {
        return Sublocation;
    }

    public void setSublocation(String sublocation) {
        Sublocation = sublocation;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getWarehouseId() {
        return WarehouseId;
    }

    public void setWarehouseId(String warehouseId) {
        WarehouseId = warehouseId;
    }

    public String getWarehouseName() {
        return WarehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        WarehouseName = warehouseName;
    }
}
