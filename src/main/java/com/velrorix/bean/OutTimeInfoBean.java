/*
 * Holds one paged result of request records: a total count, a status code, a message and a
 * response of any type, and a list of RowsBean entries. Each entry pairs one request with the
 * stock item tied to it. Every accessor reads or writes its field directly, with no checks. The
 * one exception is the category code pair: the setter and the getter both go through Utils, so
 * that field is converted on the way in and again on the way out. Fields never set keep Java
 * defaults: 0 for int and double, and null for String, Object and the list.
 */
package com.velrorix.bean;

import com.velrorix.util.Utils;

import java.util.List;

public class OutTimeInfoBean{

    /**
     * Nothing ties total to rows, and setRows does not update it, so total and rows.size() can
     * differ.
     */
    private int total;
    /**
     * A plain int with no meaning enforced here. It reads 0 both when unset and when set to 0, so
     * a missing code cannot be told apart from a zero one.
     */
    private int code;
    /**
     * Typed Object, so any value can be stored here and in response. Readers must check the
     * runtime type before casting, and a wrong cast fails with ClassCastException only at the
     * reader.
     */
    private Object message;
    private Object response;
    /**
     * The list reference is stored and returned as is, so changes a caller makes to it show
     * through this bean. It is null until setRows is called, so iterate only after a null check.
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

    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public Object getResponse() {
        return response;
    }

    public void setResponse(Object response) {
        this.response = response;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One record that mixes request data (code, requester, dates, quantities, state flags) with
     * stock data (barcode, warehouse, sublocation, expiry, CAS and MDL numbers). Quantities stay
     * Strings here, so arithmetic needs parsing by the caller, while ids, states and flags are
     * ints and EstimatedAmount is a double.
     */
    public static class RowsBean  {

        /**
         * Field names start with a capital letter. Setters such as setSublocation assign with the
         * bare field name, which works because the lower-case parameter does not shadow it; a
         * parameter spelled exactly like the field would need this.
         */
        private String Sublocation;
        private String BottleType;
        private String Purity;
        /**
         * Dates are kept as unparsed strings and no format is checked. Sorting or comparing them
         * as text is only correct if every value shares one layout in which the year comes first.
         */
        private String ReceiveDate;
        private String WarehouseName;
        private String HasUnattendedOperation;
        /**
         * A String here but a double in PickingErrorBean.RowsBean. Moving a value between the two
         * needs Double.parseDouble, which throws NumberFormatException for null-free text that is
         * not numeric, such as "12 ml".
         */
        private String CurrentQuantity;
        private String Unit;
        private String ExpiryDate;
        /**
         * ID and FKID are ints, so an unset id reads 0 and cannot be told apart from an id of 0.
         */
        private int ID;
        private int FKID;
        private String ChinName;
        private int CompoundId;
        private int MaterielId;
        private String MaterielNumber;
        /**
         * Stored only through setCategoryCode, so this field holds the Utils.putCategoryCode form
         * of the input, never the raw argument.
         */
        private String CategoryCode;
        private String RequestCode;
        private int RequesterId;
        private String Requester;
        private String RequestDate;
        private String RequestUnit;
        private String RequestQuantity;
        /**
         * A binary double, so sums of amounts can show rounding; for example, adding 0.1 and 0.2
         * gives 0.30000000000000004.
         */
        private double EstimatedAmount;
        private String Barcode;
        private String ProjectCode;
        /**
         * ProjectNote and the other Object fields (SelfReceiver, SelfReceiveDate, StorageLocation,
         * MDLNumber) accept any type. Readers must check the type before casting.
         */
        private Object ProjectNote;
        private String Lab;
        private String Phone;
        /**
         * RequestState, DeliveryFlag, ApproveState and ExtendedDeleteFlag are plain ints whose
         * values are not checked or named in this class.
         */
        private int RequestState;
        private String PickCode;
        private int DeliveryFlag;
        private String DeliveryCode;
        private Object SelfReceiver;
        private Object SelfReceiveDate;
        private int WarehouseId;
        private int ApproveState;
        private Object StorageLocation;
        private String OrganCode;
        private int ExtendedDeleteFlag;
        private String Supplier;
        private String CASNumber;
        /**
         * An Object here but a String in PickingErrorBean.RowsBean, so copying it across needs a
         * type check or a toString call.
         */
        private Object MDLNumber;
        private String BottleName;

        public String getSublocation() {
            return Sublocation;
        }

        public void setSublocation(String sublocation) {
            Sublocation = sublocation;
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

        public String getWarehouseName() {
            return WarehouseName;
        }

        public void setWarehouseName(String warehouseName) {
            WarehouseName = warehouseName;
        }

        public String getHasUnattendedOperation() {
            return HasUnattendedOperation;
        }

        public void setHasUnattendedOperation(String hasUnattendedOperation) {
            HasUnattendedOperation = hasUnattendedOperation;
        }

        public String getCurrentQuantity() {
            return CurrentQuantity;
        }

        public void setCurrentQuantity(String currentQuantity) {
            CurrentQuantity = currentQuantity;
        }

        public String getUnit() {
            return Unit;
        }

        public void setUnit(String unit) {
            Unit = unit;
        }

        public String getReceiveDate() {
            return ReceiveDate;
        }

        public void setReceiveDate(String receiveDate) {
            ReceiveDate = receiveDate;
        }

        public String getExpiryDate() {
            return ExpiryDate;
        }

        public void setExpiryDate(String expiryDate) {
            ExpiryDate = expiryDate;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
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

        public void setChinName(String ChinName) {
            this.ChinName = ChinName;
        }

        public int getCompoundId() {
            return CompoundId;
        }

        public void setCompoundId(int CompoundId) {
            this.CompoundId = CompoundId;
        }

        public int getMaterielId() {
            return MaterielId;
        }

        public void setMaterielId(int MaterielId) {
            this.MaterielId = MaterielId;
        }

        public String getMaterielNumber() {
            return MaterielNumber;
        }

        public void setMaterielNumber(String MaterielNumber) {
            this.MaterielNumber = MaterielNumber;
        }

        /**
         * Returns Utils.getCategoryName applied to the stored value, not the field itself. The
         * result can therefore differ from what was passed to setCategoryCode, and its handling of
         * null or unknown values is decided by Utils.
         */
        public String getCategoryCode() {
            return Utils.getCategoryName(CategoryCode);
        }

        /**
         * Stores Utils.putCategoryCode of the argument rather than the argument. A set followed by
         * a get applies two conversions in turn, so the round trip gives back the input only if
         * Utils makes those two steps undo each other.
         */
        public void setCategoryCode(String CategoryCode) {
            this.CategoryCode = Utils.putCategoryCode(CategoryCode);
        }

        public String getRequestCode() {
            return RequestCode;
        }

        public void setRequestCode(String RequestCode) {
            this.RequestCode = RequestCode;
        }

        public int getRequesterId() {
            return RequesterId;
        }

        public void setRequesterId(int RequesterId) {
            this.RequesterId = RequesterId;
        }

        public String getRequester() {
            return Requester;
        }

        public void setRequester(String Requester) {
            this.Requester = Requester;
        }

        public String getRequestDate() {
            return RequestDate;
        }

        public void setRequestDate(String RequestDate) {
            this.RequestDate = RequestDate;
        }

        public String getRequestUnit() {
            return RequestUnit;
        }

        public void setRequestUnit(String RequestUnit) {
            this.RequestUnit = RequestUnit;
        }

        public String getRequestQuantity() {
            return RequestQuantity;
        }

        public void setRequestQuantity(String RequestQuantity) {
            this.RequestQuantity = RequestQuantity;
        }

        public double getEstimatedAmount() {
            return EstimatedAmount;
        }

        public void setEstimatedAmount(double EstimatedAmount) {
            this.EstimatedAmount = EstimatedAmount;
        }

        public String getBarcode() {
            return Barcode;
        }

        public void setBarcode(String Barcode) {
            this.Barcode = Barcode;
        }

        public String getProjectCode() {
            return ProjectCode;
        }

        public void setProjectCode(String ProjectCode) {
            this.ProjectCode = ProjectCode;
        }

        public Object getProjectNote() {
            return ProjectNote;
        }

        public void setProjectNote(Object ProjectNote) {
            this.ProjectNote = ProjectNote;
        }

        public String getLab() {
            return Lab;
        }

        public void setLab(String Lab) {
            this.Lab = Lab;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public int getRequestState() {
            return RequestState;
        }

        public void setRequestState(int RequestState) {
            this.RequestState = RequestState;
        }

        public String getPickCode() {
            return PickCode;
        }

        public void setPickCode(String PickCode) {
            this.PickCode = PickCode;
        }

        public int getDeliveryFlag() {
            return DeliveryFlag;
        }

        public void setDeliveryFlag(int DeliveryFlag) {
            this.DeliveryFlag = DeliveryFlag;
        }

        public String getDeliveryCode() {
            return DeliveryCode;
        }

        public void setDeliveryCode(String DeliveryCode) {
            this.DeliveryCode = DeliveryCode;
        }

        public Object getSelfReceiver() {
            return SelfReceiver;
        }

        public void setSelfReceiver(Object SelfReceiver) {
            this.SelfReceiver = SelfReceiver;
        }

        public Object getSelfReceiveDate() {
            return SelfReceiveDate;
        }

        public void setSelfReceiveDate(Object SelfReceiveDate) {
            this.SelfReceiveDate = SelfReceiveDate;
        }

        public int getWarehouseId() {
            return WarehouseId;
        }

        public void setWarehouseId(int WarehouseId) {
            this.WarehouseId = WarehouseId;
        }

        public int getApproveState() {
            return ApproveState;
        }

        public void setApproveState(int ApproveState) {
            this.ApproveState = ApproveState;
        }

        public Object getStorageLocation() {
            return StorageLocation;
        }

        public void setStorageLocation(Object StorageLocation) {
            this.StorageLocation = StorageLocation;
        }

        public String getOrganCode() {
            return OrganCode;
        }

        public void setOrganCode(String OrganCode) {
            this.OrganCode = OrganCode;
        }

        public int getExtendedDeleteFlag() {
            return ExtendedDeleteFlag;
        }

        public void setExtendedDeleteFlag(int ExtendedDeleteFlag) {
            this.ExtendedDeleteFlag = ExtendedDeleteFlag;
        }

        public String getSupplier() {
            return Supplier;
        }

        public void setSupplier(String Supplier) {
            this.Supplier = Supplier;
        }

        public String getCASNumber() {
            return CASNumber;
        }

        public void setCASNumber(String CASNumber) {
            this.CASNumber = CASNumber;
        }

        public Object getMDLNumber() {
            return MDLNumber;
        }

        public void setMDLNumber(Object MDLNumber) {
            this.MDLNumber = MDLNumber;
        }

        public String getBottleName() {
            return BottleName;
        }

        public void setBottleName(String BottleName) {
            this.BottleName = BottleName;
        }
    }
}
