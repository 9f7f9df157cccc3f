/*
 * Groups ten values for one barcode: request code, gross weight, consumed quantity, warehouse id
 * and name, creator id and name, organ code and expiry date. Every field, including those that
 * look numeric, is a String, and the accessors pass values through unchanged.
 */
package com.velrorix.bean;

public class PreReturnStockParam {

    /**
     * GrossWeight and ConsumeQuantity are text, so callers must format numbers themselves. For
     * example, String.valueOf(12.5) gives "12.5". Nothing here checks that the text parses as a
     * number.
     */
    private String GrossWeight;
    private String RequestCode;
    private String Barcode;
    private String ConsumeQuantity;
    /**
     * WarehouseId and CreateUserId are Strings here but ints in other beans. For example,
     * Integer.toString(7) gives "7", and reading the id back needs Integer.parseInt.
     */
    private String WarehouseId;
    private String WarehouseName;
    private String CreateUserId;
    private String CreateUser;
    private String OrganCode;
    /**
     * Stored as given, with no date format checked.
     */
    private String ExpiryDate;

    public String getBarcode() {
        return Barcode;
    }

    public void setBarcode(String barcode) {
        Barcode = barcode;
    }

    public String getGrossWeight() {
        return GrossWeight;
    }

    public void setGrossWeight(String GrossWeight) {
        this.GrossWeight = GrossWeight;
    }

    public String getRequestCode() {
        return RequestCode;
    }

    public void setRequestCode(String RequestCode) {
        this.RequestCode = RequestCode;
    }

    public String getWarehouseId() {
        return WarehouseId;
    }

    public void setWarehouseId(String WarehouseId) {
        this.WarehouseId = WarehouseId;
    }

    public String getWarehouseName() {
        return WarehouseName;
    }

    public void setWarehouseName(String WarehouseName) {
        this.WarehouseName = WarehouseName;
    }

    public String getConsumeQuantity() {
        return ConsumeQuantity;
    }

    public void setConsumeQuantity(String ConsumeQuantity) {
        this.ConsumeQuantity = ConsumeQuantity;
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

    public String getOrganCode() {
        return OrganCode;
    }

    public void setOrganCode(String organCode) {
        OrganCode = organCode;
    }

    public String getExpiryDate() {
        return ExpiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        ExpiryDate = expiryDate;
    }
}
