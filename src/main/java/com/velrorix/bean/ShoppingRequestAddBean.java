/*
 * Collects the fields of a new purchase request as plain strings, plus a flag for whether to
 * submit it directly. Values go in and out through getters and setters with no checks. The
 * exception is CategoryCode, which is converted through Utils on the way in and on the way out.
 */
package com.velrorix.bean;

import com.velrorix.util.Utils;

public class ShoppingRequestAddBean {


    /**
     * MaterielNumber :
     * Unit :
     * Applicant :
     * Brand :
     * CASNumber :
     * ChemName :
     * ChinName :
     * DepartmentId :
     * ExpectationPeriod :
     * Number :
     * Price :
     * ProjectsId :
     * PurchaseType :
     * Purity :
     * Specifications :
     * Supplier :
     * TotalPrice :
     */


    private String Unit;
    private String Applicant;
    private String Brand;
    private String CASNumber;
    private String ChemName;
    private String ChinName;
    private String DepartmentId;
    private String ExpectationPeriod;
    /**
     * Number, Price, TotalPrice and PurchaseType are Strings here, unlike the int Number and
     * PurchaseType in the approval detail bean. Converting between the two forms is left to
     * callers.
     */
    private String Number;
    private String Price;
    private String ProjectsId;
    private String PurchaseType;
    private String Purity;
    private String Specifications;
    private String Supplier;
    private String TotalPrice;

    /**
     * Holds the output of Utils.putCategoryCode, never the raw argument passed to setCategoryCode.
     */
    private String CategoryCode;

    private String MaterielNumber;
    private String Comment;
    /**
     * PackingUnit and InitialQuantity, like Comment and CategoryCode, are not in the key list
     * above; they are set and read like the other fields.
     */
    private String PackingUnit;
    private String InitialQuantity;

    /**
     * Defaults to false. Its accessors are isCommit and setCommit rather than names built from the
     * field name.
     */
    private boolean IsCommit;// 是否直接提交
    public void setComment(String comment) {
        Comment = comment;
    }

    public String getComment() {
        return Comment;
    }

    public String getInitialQuantity() {
        return InitialQuantity;
    }

    public void setInitialQuantity(String initialQuantity) {
        this.InitialQuantity = initialQuantity;
    }

    public String getPackingUnit() {
        return PackingUnit;
    }

    public void setPackingUnit(String packingUnit) {
        PackingUnit = packingUnit;
    }

    /**
     * Returns Utils.getCategoryName of the stored value, so the result need not match the string
     * passed to setCategoryCode.
     */
    public String getCategoryCode() {
        return Utils.getCategoryName(CategoryCode);
    }

    /**
     * Converts through Utils.putCategoryCode before storing; a null argument is handed to that
     * method unchanged.
     */
    public void setCategoryCode(String categoryCode) {
        CategoryCode = Utils.putCategoryCode(categoryCode);
    }

    public String getMaterielNumber() {
        return MaterielNumber;
    }

    public void setMaterielNumber(String materielNumber) {
        MaterielNumber = materielNumber;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    public String getApplicant() {
        return Applicant;
    }

    public void setApplicant(String applicant) {
        Applicant = applicant;
    }

    public String getBrand() {
        return Brand;
    }

    public void setBrand(String brand) {
        Brand = brand;
    }

    public String getCASNumber() {
        return CASNumber;
    }

    public void setCASNumber(String casNumber) {
        CASNumber = casNumber;
    }

    public String getChemName() {
        return ChemName;
    }

    public void setChemName(String chemName) {
        ChemName = chemName;
    }

    public String getChinName() {
        return ChinName;
    }

    public void setChinName(String chinName) {
        ChinName = chinName;
    }

    public String getDepartmentId() {
        return DepartmentId;
    }

    public void setDepartmentId(String departmentId) {
        DepartmentId = departmentId;
    }

    public String getExpectationPeriod() {
        return ExpectationPeriod;
    }

    public void setExpectationPeriod(String expectationPeriod) {
        ExpectationPeriod = expectationPeriod;
    }

    public String getNumber() {
        return Number;
    }

    public void setNumber(String number) {
        Number = number;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public String getProjectsId() {
        return ProjectsId;
    }

    public void setProjectsId(String projectsId) {
        ProjectsId = projectsId;
    }

    public String getPurchaseType() {
        return PurchaseType;
    }

    public void setPurchaseType(String purchaseType) {
        PurchaseType = purchaseType;
    }

    public String getPurity() {
        return Purity;
    }

    public void setPurity(String purity) {
        Purity = purity;
    }

    public String getSpecifications() {
        return Specifications;
    }

    public void setSpecifications(String specifications) {
        Specifications = specifications;
    }

    public String getSupplier() {
        return Supplier;
    }

    public void setSupplier(String supplier) {
        Supplier = supplier;
    }

    public String getTotalPrice() {
        return TotalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        TotalPrice = totalPrice;
    }

    public boolean isCommit() {
        return IsCommit;
    }

    public void setCommit(boolean commit) {
        IsCommit = commit;
    }
}
