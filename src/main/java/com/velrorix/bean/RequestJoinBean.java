/*
 * Holds the values of one material request as a mutable set of private fields, each read or
 * written through a get/set pair that does no checking or conversion. No field is computed from
 * another, so callers fill whatever subset they need in any order. Every number is a primitive, so
 * a field that was never set reads as 0 or 0.0f rather than null, and cannot be told apart from an
 * explicit zero.
 */
package com.velrorix.bean;

public class RequestJoinBean {

    private int MaterielId;
    private String ChinName;
    private String CASNumber;
    private String CompoundId;
    private String MDLNumber;
    private String BottleName;
    private int RequestType;
    private String RequestUnit;
    /**
     * RequestQuantity and Amount are floats, which keep about seven significant digits, so 0.1f is
     * stored as roughly 0.100000001 and totals built from many requests can drift slightly.
     */
    private float RequestQuantity;
    private float Amount;
    private String Requester;
    private int RequesterId;
    /**
     * FKID and ForeignKeyId are two independent fields with their own accessors, so writing one
     * leaves the other at its previous value, which is 0 until it is set.
     */
    private int FKID;
    private String Barcode;
    private int ForeignKeyId;
    private String Lab;
    private String Phone;
    private int WarehouseId;
    private int UserId;
    private String OrganCode;

    public int getMaterielId() {
        return MaterielId;
    }

    public void setMaterielId(int materielId) {
        MaterielId = materielId;
    }

    public String getBottleName() {
        return BottleName;
    }

    public void setBottleName(String bottleName) {
        BottleName = bottleName;
    }

    public String getCASNumber() {
        return CASNumber;
    }

    public void setCASNumber(String CASNumber) {
        this.CASNumber = CASNumber;
    }

    public String getMDLNumber() {
        return MDLNumber;
    }

    public void setMDLNumber(String MDLNumber) {
        this.MDLNumber = MDLNumber;
    }

    public int getFKID() {
        return FKID;
    }

    public void setFKID(int FKID) {
        this.FKID = FKID;
    }



    public String getChinName() {
        return ChinName;
    }

    public void setChinName(String chinName) {
        ChinName = chinName;
    }

    public String getCompoundId() {
        return CompoundId;
    }

    public void setCompoundId(String compoundId) {
        CompoundId = compoundId;
    }

    public int getRequestType() {
        return RequestType;
    }

    public void setRequestType(int requestType) {
        RequestType = requestType;
    }

    public int getRequesterId() {
        return RequesterId;
    }

    public void setRequesterId(int requesterId) {
        RequesterId = requesterId;
    }

    public String getRequester() {
        return Requester;
    }

    public void setRequester(String requester) {
        Requester = requester;
    }

    public String getRequestUnit() {
        return RequestUnit;
    }

    public void setRequestUnit(String requestUnit) {
        RequestUnit = requestUnit;
    }

    public float getRequestQuantity() {
        return RequestQuantity;
    }

    public void setRequestQuantity(float requestQuantity) {
        RequestQuantity = requestQuantity;
    }

    public String getBarcode() {
        return Barcode;
    }

    public void setBarcode(String barcode) {
        Barcode = barcode;
    }

    public String getLab() {
        return Lab;
    }

    public void setLab(String lab) {
        Lab = lab;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public int getWarehouseId() {
        return WarehouseId;
    }

    public void setWarehouseId(int warehouseId) {
        WarehouseId = warehouseId;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }

    public float getAmount() {
        return Amount;
    }

    public void setAmount(float amount) {
        Amount = amount;
    }

    public int getForeignKeyId() {
        return ForeignKeyId;
    }

    /**
     * The parameter is named fkid, but this setter writes ForeignKeyId only and leaves FKID
     * unchanged.
     */
    public void setForeignKeyId(int fkid) {
        ForeignKeyId = fkid;
    }

    public String getOrganCode() {
        return OrganCode;
    }

    public void setOrganCode(String organCode) {
        OrganCode = organCode;
    }


}
