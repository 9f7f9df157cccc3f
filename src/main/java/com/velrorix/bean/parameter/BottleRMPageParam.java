/*
 * Holds twenty-one values as private fields, each with one public getter and setter and no other
 * behaviour. Every setter stores its argument as given, with no trimming, range check or copying,
 * and every getter returns what was stored. Unset strings read as null and the three ints
 * (PageIndex, PageSize, Sort) read as 0, so a value never set can't be told apart from one set to
 * 0.
 */
package com.velrorix.bean.parameter;

public class BottleRMPageParam {
    private String RequestCode;
    private String ChinName;
    private String BottleName;
    private String CASNumber;
    private String MDLNumber;
    private String Barcode;
    private String Purity;
    private String BottleType;
    private String Supplier;
    private String WarehouseId;
    private String Sublocation;
    private String PONumber;
    private String LotNumber;
    private String OrganCode;
    /**
     * UserId is a String here, while CollectHistoryParam identifies its user with an int
     * RequesterId, so a value copied across needs converting.
     */
    private String UserId;
    private String CategoryCode;
    private String MaterielNumber;
    /**
     * No bounds are enforced on the paging values: zero or negative numbers are stored as they
     * are, so any range check has to happen where they are read.
     */
    private int PageIndex;
    private int PageSize;
    private String SortFiled;
    private int Sort;

    public String getRequestCode() {
        return RequestCode;
    }

    public void setRequestCode(String requestCode) {
        RequestCode = requestCode;
    }

    public String getChinName() {
        return ChinName;
    }

    public void setChinName(String chinName) {
        ChinName = chinName;
    }

    public String getBottleName() {
        return BottleName;
    }

    public void setBottleName(String bottleName) {
        BottleName = bottleName;
    }

    /**
     * Under JavaBeans naming this pair exposes a property called CASNumber, not cASNumber, because
     * a name whose first two letters are capitals keeps its case; MDLNumber and PONumber behave
     * the same way, while getBarcode maps to barcode.
     */
    public String getCASNumber() {
        return CASNumber;
    }

    /**
     * The parameter has the same name as the field, so the this qualifier is what makes the value
     * reach the field; without it the parameter would be assigned to itself and the field would
     * stay null. setMDLNumber, setPONumber, setUserId, setCategoryCode and setMaterielNumber
     * depend on this in the same way.
     */
    public void setCASNumber(String CASNumber) {
        this.CASNumber = CASNumber;
    }

    public String getMDLNumber() {
        return MDLNumber;
    }

    public void setMDLNumber(String MDLNumber) {
        this.MDLNumber = MDLNumber;
    }

    public String getBarcode() {
        return Barcode;
    }

    public void setBarcode(String barcode) {
        Barcode = barcode;
    }

    public String getPurity() {
        return Purity;
    }

    public void setPurity(String purity) {
        Purity = purity;
    }

    public String getBottleType() {
        return BottleType;
    }

    public void setBottleType(String bottleType) {
        BottleType = bottleType;
    }

    public String getSupplier() {
        return Supplier;
    }

    public void setSupplier(String supplier) {
        Supplier = supplier;
    }

    public String getWarehouseId() {
        return WarehouseId;
    }

    public void setWarehouseId(String warehouseId) {
        WarehouseId = warehouseId;
    }

    public String getSublocation() {
        return Sublocation;
    }

    public void setSublocation(String sublocation) {
        Sublocation = sublocation;
    }

    public String getPONumber() {
        return PONumber;
    }

    public void setPONumber(String PONumber) {
        this.PONumber = PONumber;
    }

    public String getLotNumber() {
        return LotNumber;
    }

    public void setLotNumber(String lotNumber) {
        LotNumber = lotNumber;
    }

    public String getOrganCode() {
        return OrganCode;
    }

    public void setOrganCode(String organCode) {
        OrganCode = organCode;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getCategoryCode() {
        return CategoryCode;
    }

    public void setCategoryCode(String CategoryCode) {
        this.CategoryCode = CategoryCode;
    }

    public String getMaterielNumber() {
        return MaterielNumber;
    }

    public void setMaterielNumber(String MaterielNumber) {
        this.MaterielNumber = MaterielNumber;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    /**
     * The exposed property follows the accessor names, so it is sortFiled as spelled here;
     * renaming only the field would not change what callers see.
     */
    public String getSortFiled() {
        return SortFiled;
    }

    public void setSortFiled(String sortFiled) {
        SortFiled = sortFiled;
    }

    /**
     * Sort is a plain int with no fixed set of values in this class; any number a caller sets is
     * returned unchanged.
     */
    public int getSort() {
        return Sort;
    }

    public void setSort(int sort) {
        Sort = sort;
    }
}
