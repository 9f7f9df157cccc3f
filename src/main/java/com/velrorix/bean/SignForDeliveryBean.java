/*
 * Holds a result made of rows, a total, a code and a message. Each row carries item, request,
 * warehouse, bottle and delivery values. The outer bean and both nested classes implement
 * Serializable, so an instance can pass through Java serialization as long as every value it holds
 * can too. Data enters only through setters and leaves through getters. Nothing computes,
 * validates or links values, so total and rows.size() are independent, and a new row reads zero,
 * false or null everywhere. ResponseBean declares no fields.
 */
package com.velrorix.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape. Adding,
 * removing or retyping a field makes bytes serialized before the change fail to load with
 * InvalidClassException.
 */
public class SignForDeliveryBean implements Serializable {

    /**
     * Set separately from rows, and nothing keeps it equal to rows.size(). A bean may report total
     * 40 while holding 10 rows.
     */
    private int total;
    private int code;
    /**
     * Typed Object, so a caller must check the runtime type before casting; a wrong cast throws
     * ClassCastException. Serializing the bean throws NotSerializableException if the held value
     * is not Serializable.
     */
    private Object message;
    private ResponseBean response;
    /**
     * The list must itself be serializable for the bean to serialize. ArrayList is; a list type
     * that is not makes writeObject fail. Null until setRows runs.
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

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    /**
     * Returns the stored list itself, so edits to the result change this bean's rows.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Declares no fields, so an instance carries no data. getResponse() can only tell whether one
     * was set.
     */
    public static class ResponseBean implements Serializable {

    }

    /**
     * Each setter stores its argument unchanged. Every field is a primitive, a String or an
     * Object, and a fresh row holds 0, 0.0, false or null.
     */
    public static class RowsBean implements Serializable{

        private int ID;
        private int FKID;
        private int MaterielId;
        private String MaterielNumber;
        /**
         * CASNumber, MDLNumber, Supplier, StorageLocation, ReceiveDate, DeliveryCode, SelfReceiver
         * and SelfReceiveDate are typed Object. Each getter returns whatever was set, and callers
         * must test the type before use.
         */
        private Object CASNumber;
        private Object MDLNumber;
        private int WarehouseId;
        private String WarehouseName;
        private String CategoryCode;
        private String CategoryName;
        private String ChinName;
        private String Purity;
        private String Requester;
        private int RequesterId;
        private String RequestDate;
        private String RequestCode;
        /**
         * RequestQuantity, EstimatedAmount and CurrentQuantity are double. No code relates them,
         * so CurrentQuantity can be larger than RequestQuantity in this bean.
         */
        private double RequestQuantity;
        private String Unit;
        private double EstimatedAmount;
        private int CompoundId;
        /**
         * ExpiryDate and RequestDate are Strings, while ReceiveDate and SelfReceiveDate are
         * Object. Date handling therefore differs per field, and none is parsed here.
         */
        private String ExpiryDate;
        private String Sublocation;
        private Object Supplier;
        private String Barcode;
        private String OrganCode;
        private String ProjectCode;
        private String Lab;
        private String Phone;
        /**
         * ApproveState, RequestState, HasUnattendedOperation, DeliveryFlag and ExtendedDeleteFlag
         * are ints with no range check and no constants defined here. Any of them reads 0 when
         * unset.
         */
        private int ApproveState;
        private int RequestState;
        private double CurrentQuantity;
        private Object StorageLocation;
        private int ExtendedDeleteFlag;
        private String RequestUnit;
        private Object ReceiveDate;
        private String ProjectNote;
        private String PickCode;
        private int HasUnattendedOperation;
        private int DeliveryFlag;
        private Object DeliveryCode;
        private Object SelfReceiver;
        private Object SelfReceiveDate;
        private String BottleType;
        private String BottleName;
        private String Comment;
        /**
         * Defaults to false. Its getter is named isSelect, the JavaBeans form for a boolean
         * property, rather than getSelect.
         */
        private boolean Select;

        /**
         * Most setters in this class name the parameter exactly like the field, so this. is
         * required to reach the field. Without it, the value would only be assigned back to the
         * parameter.
         */
        public void setComment(String Comment) {
            this.Comment = Comment;
        }

        public String getComment() {
            return Comment;
        }

        public void setSelect(boolean Select) {
            this.Select = Select;
        }

        public boolean isSelect() {
            return Select;
        }

        public String getSublocation() {
            return Sublocation;
        }

        public void setSublocation(String Sublocation) {
            this.Sublocation = Sublocation;
        }

        public String getBottleType() {
            return BottleType;
        }

        public void setBottleType(String BottleType) {
            this.BottleType = BottleType;
        }

        public String getPurity() {
            return Purity;
        }

        public void setPurity(String Purity) {
            this.Purity = Purity;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }

        public void setWarehouseName(String WarehouseName) {
            this.WarehouseName = WarehouseName;
        }

        public int getHasUnattendedOperation() {
            return HasUnattendedOperation;
        }

        public void setHasUnattendedOperation(int HasUnattendedOperation) {
            this.HasUnattendedOperation = HasUnattendedOperation;
        }

        public double getCurrentQuantity() {
            return CurrentQuantity;
        }

        public void setCurrentQuantity(double CurrentQuantity) {
            this.CurrentQuantity = CurrentQuantity;
        }

        public String getUnit() {
            return Unit;
        }

        public void setUnit(String Unit) {
            this.Unit = Unit;
        }

        public Object getReceiveDate() {
            return ReceiveDate;
        }

        /**
         * Accepts any object. Serialization of the whole bean fails if a value stored here, or in
         * any other Object field, is not Serializable.
         */
        public void setReceiveDate(Object ReceiveDate) {
            this.ReceiveDate = ReceiveDate;
        }

        public String getExpiryDate() {
            return ExpiryDate;
        }

        public void setExpiryDate(String ExpiryDate) {
            this.ExpiryDate = ExpiryDate;
        }

        public Object getSupplier() {
            return Supplier;
        }

        public void setSupplier(Object Supplier) {
            this.Supplier = Supplier;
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

        public String getCategoryCode() {
            return CategoryCode;
        }

        public void setCategoryCode(String CategoryCode) {
            this.CategoryCode = CategoryCode;
        }

        public String getCategoryName() {
            return CategoryName;
        }

        public void setCategoryName(String CategoryName) {
            this.CategoryName = CategoryName;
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

        public double getRequestQuantity() {
            return RequestQuantity;
        }

        /**
         * Stored as double, so sums built from these values carry binary rounding. For example,
         * 0.1 + 0.2 gives 0.30000000000000004, not 0.3.
         */
        public void setRequestQuantity(double RequestQuantity) {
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

        public String getProjectNote() {
            return ProjectNote;
        }

        public void setProjectNote(String ProjectNote) {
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

        public Object getDeliveryCode() {
            return DeliveryCode;
        }

        public void setDeliveryCode(Object DeliveryCode) {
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

        /**
         * Returns Object, so code expecting text must cast or call toString. The value reads null
         * until setCASNumber stores something else.
         */
        public Object getCASNumber() {
            return CASNumber;
        }

        public void setCASNumber(Object CASNumber) {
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

        /**
         * Unlike the other setters in RowsBean, the parameter starts lower case, so the bare
         * assignment reaches the field. Renaming the parameter to BottleName would require this.
         * to keep it working.
         */
        public void setBottleName(String bottleName) {
            BottleName = bottleName;
        }
    }
}
