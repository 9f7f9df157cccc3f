/*
 * Holds one page of request-list results: a status code and message, a total count and a list of
 * RowsBean records. Each RowsBean carries one request's item, approval, delivery, storage and
 * hazard values, and two lists of ReturnReasonBean.RowsBean entries. Almost every member is a
 * plain get or set. The exception is the category code, which goes through Utils when it is stored
 * and again when it is read. Fields keep Java defaults until their setters run: 0 for ints, 0.0f
 * for floats, and null for Strings, Booleans and lists.
 */
package com.velrorix.bean;

import com.velrorix.util.Utils;

import java.util.List;

public class MyRequestBean {

    /**
     * Total is set independently of rows, and nothing here keeps the two in step, so getTotal can
     * differ from getRows().size().
     */
    private int total;
    /**
     * The code starts at 0 until setCode is called, so a result that was never filled in looks the
     * same as one whose code really was 0.
     */
    private int code;
    private String message;
    /**
     * The list is null until setRows runs, so callers must check for null before iterating. The
     * setter keeps the caller's list reference rather than a copy, so later changes to that list
     * show through getRows.
     */
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Fields use capitalized names while the accessors follow bean naming, for example the field
     * RequestCode with getRequestCode. Anything that binds by field name sees the capitalized
     * spelling, and anything that binds through the accessors sees the bean property names.
     */
    public static class RowsBean {

        /**
         * ID, State, RequestState, ApproveState, DeliveryFlag and WarehouseId are primitive ints.
         * An unset value reads as 0 rather than null and cannot be told apart from a real 0.
         */
        private int ID;
        private String RequestCode;
        private String RequestUnit;
        /**
         * RequestQuantity and EstimatedAmount are binary floats, so a decimal such as 0.1 is held
         * only approximately. InitialQuantity and SubQuantity further down are Strings, so
         * quantities on one record come in two types and need converting before they can be
         * compared.
         */
        private float RequestQuantity;
        private float EstimatedAmount;
        private String Barcode;
        private String ChinName;
        private int State;
        private String BottleType;
        private String Purity;
        private String BottleName;
        private String CASNumber;
        private String MDLNumber;
        private String StorageLocation;
        private int RequestState;
        private String ProjectCode;
        /**
         * RequestDate and the other date and time fields (CompleteTime, ApproveTime, ReceiveDate,
         * SelfReceiveDate, ExpiryDate) are plain Strings. Nothing here parses them or checks their
         * format, so sorting or comparing by date needs explicit parsing.
         */
        private String RequestDate;
        private int ApproveState;
        private String ApproveUsers;
        private String ApproveUsersNames;
        private String Supplier;
        private String ShowState;
        private String ShowStateCode;
        private String CompleteTime;
        /**
         * This field holds whatever Utils.putCategoryCode returned for the value passed to
         * setCategoryCode, not the raw input. getCategoryCode then passes this stored value to
         * Utils.getCategoryName before returning it.
         */
        private String CategoryCode;
        private String MaterielNumber;
        private int DeliveryFlag;
        private String ApproveReason;
        private String ApproveTime;
        private String ChemName;
        private int WarehouseId;
        private String WarehouseName;
        private String ReceiveDate;
        private String Comments;
        private String SelfReceiveDate;
        private String Comment;
        /**
         * listReason and listScrap are both null until set. Each setter keeps the caller's list
         * reference as given, so the record shares that list with whoever built it.
         */
        private List<ReturnReasonBean.RowsBean> listReason;
        private List<ReturnReasonBean.RowsBean> listScrap;
        /**
         * The seven hazard flags from Dangerous to Narcotic are Strings, not booleans. Nothing
         * here checks their values, so callers must compare against the exact strings they receive
         * and handle null when a flag was never set.
         */
        private String Dangerous;//是否危化品
        private String Toxic;//是否有毒
        private String Pretoxic;//是否剧毒
        private String Explosives;//是否易制爆
        private String Psychotropic;//是否精神药品
        private String Radioactive;//是否放射性
        private String Narcotic;//是否麻醉品

        private String Sublocation;//仓位

        /**
         * InitialQuantity is kept as text, unlike the float RequestQuantity. Any arithmetic or
         * comparison must parse it first and deal with null or non-numeric content.
         */
        private String InitialQuantity;
        private String ExpiryDate;
        private String TabooCode;
        private String HasUnattendedOperation;
       private String MaterielId;
       private String SubQuantity;
       private String SubBarcode;
       /**
        * IsSub is a boxed Boolean, so it is null until setIsSub runs. Unboxing it in a condition
        * such as if (row.getIsSub()) then throws NullPointerException, while
        * Boolean.TRUE.equals(row.getIsSub()) reads an unset value as false.
        */
       private Boolean IsSub;

        /**
         * The getter is named getIsSub rather than isSub because the field is a Boolean wrapper.
         * Bean introspection therefore reports the property as isSub.
         */
        public Boolean getIsSub() {
            return IsSub;
        }

        /**
         * The parameter has the same name as the field, so this.IsSub is required. Without it the
         * parameter would be assigned to itself and the field would stay null. The same holds in
         * setSubBarcode, setSubQuantity, setMaterielId and setInitialQuantity.
         */
        public void setIsSub(Boolean IsSub) {
            this.IsSub = IsSub;
        }

        public String getSubBarcode() {
            return SubBarcode;
        }

        public void setSubBarcode(String SubBarcode) {
            this.SubBarcode = SubBarcode;
        }

        public String getSubQuantity() {
            return SubQuantity;
        }

        public void setSubQuantity(String SubQuantity) {
            this.SubQuantity = SubQuantity;
        }

        public void setMaterielId(String MaterielId) {
            this.MaterielId = MaterielId;
        }

        public String getMaterielId() {
            return MaterielId;
        }
        /**
         * The assignment works without this. because the parameter starts lowercase and so does
         * not hide the field HasUnattendedOperation.
         */
        public void setHasUnattendedOperation(String hasUnattendedOperation) {
            HasUnattendedOperation = hasUnattendedOperation;
        }

        public String getHasUnattendedOperation() {
            return HasUnattendedOperation;
        }

        public void setTabooCode(String tabooCode) {
            this.TabooCode = tabooCode;
        }

        public String getTabooCode() {
            return TabooCode;
        }

        public void setExpiryDate(String expiryDate) {
            this.ExpiryDate = expiryDate;
        }

        public String getExpiryDate() {
            return ExpiryDate;
        }

        public void setInitialQuantity(String InitialQuantity) {
            this.InitialQuantity = InitialQuantity;
        }

        public String getInitialQuantity() {
            return InitialQuantity;
        }

        public void setSublocation(String sublocation) {
            Sublocation = sublocation;
        }

        public String getSublocation() {
            return Sublocation;
        }

        /**
         * WarehouseId is an int while WarehouseName is a String. Both are set separately, so
         * nothing keeps the id and the name consistent.
         */
        public void setWarehouseId(int warehouseId) {
            this.WarehouseId = warehouseId;
        }

        public int getWarehouseId() {
            return WarehouseId;
        }

        public void setWarehouseName(String warehouseName) {
            WarehouseName = warehouseName;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }

        public String getDangerous(){
            return Dangerous;
        }
        public void  setDangerous(String dangerous){
            Dangerous=dangerous;
        }
        public String getToxic(){
            return Toxic;
        }
        public void  setToxic(String toxic){
            Toxic=toxic;
        }
        public String getPretoxic(){
            return Pretoxic;
        }
        public void  setPretoxic(String pretoxic){
            Pretoxic=pretoxic;
        }
        public String getExplosives(){
            return Explosives;
        }
        public void  setExplosives(String explosives){
            Explosives=explosives;
        }
        public String getPsychotropic(){
            return Psychotropic;
        }
        public void  setPsychotropic(String psychotropic){
            Psychotropic=psychotropic;
        }
        public String getRadioactive(){
            return Radioactive;
        }
        public void  setRadioactive(String radioactive){
            Radioactive=radioactive;
        }
        public String getNarcotic(){
            return Narcotic;
        }
        public void  setNarcotic(String narcotic){
            Narcotic=narcotic;
        }

        public void setListScrap(List<ReturnReasonBean.RowsBean> listScrap) {
            this.listScrap = listScrap;
        }

        public List<ReturnReasonBean.RowsBean> getListScrap() {
            return listScrap;
        }

        public void setListReason(List<ReturnReasonBean.RowsBean> listReason) {
            this.listReason = listReason;
        }

        public List<ReturnReasonBean.RowsBean> getListReason() {
            return listReason;
        }

        public void setComment(String comment) {
            Comment = comment;
        }

        public String getComment() {
            return Comment;
        }

        public int getDeliveryFlag() {
            return DeliveryFlag;
        }

        /**
         * DeliveryFlag is stored as given with no range check. Its meaning depends on values set
         * elsewhere, and it reads 0 when unset.
         */
        public void setDeliveryFlag(int deliveryFlag) {
            DeliveryFlag = deliveryFlag;
        }

        public String getChemName() {
            return ChemName;
        }

        public void setChemName(String chemName) {
            ChemName = chemName;
        }

        public String getSelfReceiveDate() {
            return SelfReceiveDate;
        }

        public void setSelfReceiveDate(String selfReceiveDate) {
            SelfReceiveDate = selfReceiveDate;
        }

        /**
         * getID returns 0 for a record whose ID was never set. Its setter, setID, sits further
         * down among the other request accessors.
         */
        public int getID() {
            return ID;
        }

        /**
         * This getter does not return the stored field directly. It passes CategoryCode through
         * Utils.getCategoryName and returns that result, so the value read can differ from the
         * value held. A null stored value is handed to Utils as it is.
         */
        public String getCategoryCode() {
            return Utils.getCategoryName(CategoryCode);
        }

        /**
         * This setter stores Utils.putCategoryCode(categoryCode) rather than the argument itself.
         * Setting x and then getting returns getCategoryName(putCategoryCode(x)), which equals x
         * only if those two calls undo each other. Copying a record by get-then-set runs both
         * conversions again.
         */
        public void setCategoryCode(String categoryCode) {
            CategoryCode =Utils.putCategoryCode(categoryCode);
        }

        public String getMaterielNumber() {
            return MaterielNumber;
        }

        public void setMaterielNumber(String materielNumber) {
            MaterielNumber = materielNumber;
        }

        public String getApproveTime() {
            return ApproveTime;
        }

        public void setApproveTime(String approveTime) {
            ApproveTime = approveTime;
        }

        public String getApproveReason() {
            return ApproveReason;
        }

        public void setApproveReason(String approveReason) {
            ApproveReason = approveReason;
        }

        public String getReceiveDate() {
            return ReceiveDate;
        }

        public void setReceiveDate(String receiveDate) {
            ReceiveDate = receiveDate;
        }

        public String getComments() {
            return Comments;
        }

        public void setComments(String comments) {
            Comments = comments;
        }

        public String getCompleteTime() {
            return CompleteTime;
        }

        public void setCompleteTime(String completeTime) {
            CompleteTime = completeTime;
        }

        public String getShowStateCode() {
            return ShowStateCode;
        }

        public void setShowStateCode(String showStateCode) {
            ShowStateCode = showStateCode;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getRequestCode() {
            return RequestCode;
        }

        public void setRequestCode(String requestCode) {
            RequestCode = requestCode;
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

        /**
         * The setter accepts any float, including negative values and NaN, because no check is
         * applied here.
         */
        public void setRequestQuantity(float requestQuantity) {
            RequestQuantity = requestQuantity;
        }

        public float getEstimatedAmount() {
            return EstimatedAmount;
        }

        public void setEstimatedAmount(float estimatedAmount) {
            EstimatedAmount = estimatedAmount;
        }

        public String getBarcode() {
            return Barcode;
        }

        public void setBarcode(String barcode) {
            Barcode = barcode;
        }

        public String getChinName() {
            return ChinName;
        }

        public void setChinName(String chinName) {
            ChinName = chinName;
        }

        public int getState() {
            return State;
        }

        public void setState(int state) {
            State = state;
        }

        public String getBottleType() {
            return BottleType;
        }

        public void setBottleType(String bottleType) {
            BottleType = bottleType;
        }

        public String getPurity() {
            return Purity;
        }

        public void setPurity(String purity) {
            Purity = purity;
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

        public void setCASNumber(String casNumber) {
            CASNumber = casNumber;
        }

        public String getMDLNumber() {
            return MDLNumber;
        }

        public void setMDLNumber(String mdlNumber) {
            MDLNumber = mdlNumber;
        }

        public String getStorageLocation() {
            return StorageLocation;
        }

        public void setStorageLocation(String storageLocation) {
            StorageLocation = storageLocation;
        }

        public int getRequestState() {
            return RequestState;
        }

        public void setRequestState(int requestState) {
            RequestState = requestState;
        }

        public String getProjectCode() {
            return ProjectCode;
        }

        public void setProjectCode(String projectCode) {
            ProjectCode = projectCode;
        }

        public String getRequestDate() {
            return RequestDate;
        }

        public void setRequestDate(String requestDate) {
            RequestDate = requestDate;
        }

        public int getApproveState() {
            return ApproveState;
        }

        public void setApproveState(int approveState) {
            ApproveState = approveState;
        }

        public String getApproveUsers() {
            return ApproveUsers;
        }

        public void setApproveUsers(String approveUsers) {
            ApproveUsers = approveUsers;
        }

        public String getApproveUsersNames() {
            return ApproveUsersNames;
        }

        public void setApproveUsersNames(String approveUsersNames) {
            ApproveUsersNames = approveUsersNames;
        }

        public String getSupplier() {
            return Supplier;
        }

        public void setSupplier(String supplier) {
            Supplier = supplier;
        }

        public String getShowState() {
            return ShowState;
        }

        public void setShowState(String showState) {
            ShowState = showState;
        }
    }
}
