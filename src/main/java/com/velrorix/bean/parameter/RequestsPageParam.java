/*
 * Holds thirty values, each as a private field behind a public getter and setter, with no
 * validation or derived state. The fields are declared in scattered groups among the accessors;
 * because none has an initializer, their order has no effect. Unset strings read as null, unset
 * ints as 0, and the Boolean flag as null.
 */
package com.velrorix.bean.parameter;

public class RequestsPageParam {

    /**
     * A Boolean wrapper, so it starts null; code that unboxes getNeedKeeperAuth() into a boolean
     * throws NullPointerException if the setter was never called.
     */
    private Boolean IsNeedKeeperAuth;

    public void setNeedKeeperAuth(Boolean needKeeperAuth) {
        IsNeedKeeperAuth = needKeeperAuth;
    }

    public Boolean getNeedKeeperAuth() {
        return IsNeedKeeperAuth;
    }


    private String BottleName;

    public String getBottleName() {
        return BottleName;
    }

    /**
     * The parameter shadows the field, so the this qualifier is needed; without it the value would
     * be assigned to the parameter and the field would stay null.
     */
    public void setBottleName(String BottleName) {
        this.BottleName = BottleName;
    }

    private String RequestCode;

    public String getRequestCode() {
        return RequestCode;
    }

    public void setRequestCode(String requestCode) {
        RequestCode = requestCode;
    }

    /**
     * MaterielId is an int that reads 0 when unset, and MaterielNumber is a String that reads
     * null; nothing here keeps the two consistent with each other.
     */
    private int MaterielId;
    private String MaterielNumber;
    private String CategoryCode;
    /**
     * A String here but an int in CollectHistoryParam, so values copied between them need
     * converting.
     */
    private String RequesterId;
    private String Requester;
    /**
     * Both date bounds are raw strings with no parsing or ordering check, so they are stored
     * exactly as given.
     */
    private String RequestStartDate;
    private String RequestEndDate;
    private String Barcode;
    private String ProjectCode;
    /**
     * RequestState and DeliveryFlag are ints, so an unset value can't be told apart from an
     * explicit 0; CollectHistoryParam keeps RequestState as a String.
     */
    private int RequestState;
    private int DeliveryFlag;
    private String PickCode;
    private String DeliveryCode;
    private String BottleType;
    private String CASNumber;
    private String MDLNumber;
    private String Purity;
    private String SelfReceiver;
    private String StorageLocation;

    public int getMaterielId() {
        return MaterielId;
    }

    public void setMaterielId(int materielId) {
        MaterielId = materielId;
    }

    public String getMaterielNumber() {
        return MaterielNumber;
    }

    public void setMaterielNumber(String materielNumber) {
        MaterielNumber = materielNumber;
    }

    public String getCategoryCode() {
        return CategoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        CategoryCode = categoryCode;
    }

    public String getRequesterId() {
        return RequesterId;
    }

    public void setRequesterId(String requesterId) {
        RequesterId = requesterId;
    }

    public String getRequester() {
        return Requester;
    }

    public void setRequester(String requester) {
        Requester = requester;
    }

    public String getRequestStartDate() {
        return RequestStartDate;
    }

    public void setRequestStartDate(String requestStartDate) {
        RequestStartDate = requestStartDate;
    }

    public String getRequestEndDate() {
        return RequestEndDate;
    }

    public void setRequestEndDate(String requestEndDate) {
        RequestEndDate = requestEndDate;
    }

    public String getBarcode() {
        return Barcode;
    }

    public void setBarcode(String barcode) {
        Barcode = barcode;
    }

    public String getProjectCode() {
        return ProjectCode;
    }

    public void setProjectCode(String projectCode) {
        ProjectCode = projectCode;
    }

    public int getRequestState() {
        return RequestState;
    }

    public void setRequestState(int requestState) {
        RequestState = requestState;
    }

    public int getDeliveryFlag() {
        return DeliveryFlag;
    }

    public void setDeliveryFlag(int deliveryFlag) {
        DeliveryFlag = deliveryFlag;
    }

    public String getPickCode() {
        return PickCode;
    }

    public void setPickCode(String pickCode) {
        PickCode = pickCode;
    }

    public String getDeliveryCode() {
        return DeliveryCode;
    }

    public void setDeliveryCode(String deliveryCode) {
        DeliveryCode = deliveryCode;
    }

    public String getBottleType() {
        return BottleType;
    }

    public void setBottleType(String bottleType) {
        BottleType = bottleType;
    }

    /**
     * Under JavaBeans naming this pair exposes a property called CASNumber, keeping both leading
     * capitals.
     */
    public String getCASNumber() {
        return CASNumber;
    }

    /**
     * The parameter is named cASNumber so it doesn't clash with the field, which is why no this
     * qualifier is needed, unlike setCASNumber in BottleRMPageParam; setMDLNumber follows the same
     * pattern.
     */
    public void setCASNumber(String cASNumber) {
        CASNumber = cASNumber;
    }

    public String getMDLNumber() {
        return MDLNumber;
    }

    public void setMDLNumber(String mDLNumber) {
        MDLNumber = mDLNumber;
    }

    public String getPurity() {
        return Purity;
    }

    public void setPurity(String purity) {
        Purity = purity;
    }

    public String getSelfReceiver() {
        return SelfReceiver;
    }

    public void setSelfReceiver(String selfReceiver) {
        SelfReceiver = selfReceiver;
    }

    public String getStorageLocation() {
        return StorageLocation;
    }

    public void setStorageLocation(String storageLocation) {
        StorageLocation = storageLocation;
    }

    public String getWarehouseId() {
        return WarehouseId;
    }

    public void setWarehouseId(String warehouseId) {
        WarehouseId = warehouseId;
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

    public void setUserId(String userId) {
        UserId = userId;
    }

    private String WarehouseId;
    private String OrganCode;
    private String UserId;
    private String Lab;

    public String getLab() {
        return Lab;
    }

    public void setLab(String lab) {
        Lab = lab;
    }

    /**
     * No bounds are applied to PageIndex or PageSize: any int, including zero and negatives, is
     * stored as given.
     */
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

    private int PageIndex;
    private int PageSize;

    public String getSortFiled() {
        return SortFiled;
    }

    public void setSortFiled(String sortFiled) {
        SortFiled = sortFiled;
    }

    public int getSort() {
        return Sort;
    }

    public void setSort(int sort) {
        Sort = sort;
    }

    /**
     * Sorting values are stored unchanged; the property exposed for SortFiled is sortFiled.
     */
    private String SortFiled;
    private int Sort;
}
