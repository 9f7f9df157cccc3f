/*
 * Holds a paged reply of detail rows, each row grouping request, delivery, warehouse and bottle
 * fields. The outer bean stores total, code, message and the row list without any checks. Two row
 * accessors do real work: the category code passes through Utils on both write and read, and
 * getCASNumber replaces an empty value with "". Every other accessor stores and returns values
 * unchanged, with unset numbers reading 0 and unset strings null.
 */
package com.velrorix.bean;

import com.velrorix.util.Utils;

import java.util.List;

import zuo.biao.library.util.StringUtil;

public class DeliveryDetailBean {

    /**
     * Independent of rows.size(); nothing here keeps the two in step.
     */
    private int total;
    private int code;
    private String message;
    /**
     * Stored by reference and null until set, so callers should check for null before iterating.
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
     * Static nested, so it can be built without an outer instance. Field declarations are
     * interleaved with their accessors, which has no effect on behavior.
     */
    public static class RowsBean {

        private int ID;
        private int FKID;
        private String CategoryCode;

        /**
         * Returns Utils.getCategoryName applied to the stored value rather than the stored value
         * itself. The result can therefore differ from what was passed to setCategoryCode. A null
         * stored value is handed to Utils unchanged.
         */
        public String getCategoryCode() {
            return Utils.getCategoryName(CategoryCode);
        }

        /**
         * Stores the result of Utils.putCategoryCode, not the argument itself. A value placed
         * directly into the field by reflection skips this step but still goes through
         * getCategoryName when read. The two paths can therefore produce different getter results
         * for the same input.
         */
        public void setCategoryCode(String categoryCode) {
            CategoryCode = Utils.putCategoryCode(categoryCode);
        }

        private String WarehouseName;

        public String getWarehouseName() {
            return WarehouseName;
        }

        public void setWarehouseName(String warehouseName) {
            WarehouseName = warehouseName;
        }

        /**
         * Quantities and EstimatedAmount are float, so they hold fractional amounts with float
         * rounding and default to 0. Unit is a separate string that nothing here ties to the
         * quantity.
         */
        private float CurrentQuantity;
        private String Unit;

        public float getCurrentQuantity() {
            return CurrentQuantity;
        }

        public void setCurrentQuantity(float currentQuantity) {
            CurrentQuantity = currentQuantity;
        }

        public String getUnit() {
            return Unit;
        }

        public void setUnit(String unit) {
            Unit = unit;
        }

        private String Deliverer;

        public String getDeliverer() {
            return Deliverer;
        }

        public void setDeliverer(String deliverer) {
            Deliverer = deliverer;
        }

        private String BottleType;

        public String getBottleType() {
            return BottleType;
        }

        public void setBottleType(String bottleType) {
            BottleType = bottleType;
        }

        private String Purity;

        public String getPurity() {
            return Purity;
        }

        /**
         * Uses this.Purity because the parameter has the field's exact name, unlike the
         * neighbouring setters, whose lower-case parameters need no qualifier.
         */
        public void setPurity(String Purity) {
            this.Purity = Purity;
        }

        private String Sublocation;

        public String getSublocation() {
            return Sublocation;
        }

        public void setSublocation(String sublocation) {
            Sublocation = sublocation;
        }

        /**
         * CompoundId, ChinName and CASNumber are set independently; no consistency between them is
         * enforced here.
         */
        private String ChinName;
        private int CompoundId;
        private String RequestCode;
        private int RequesterId;
        private String Requester;
        private String RequestDate;
        private String RequestUnit;
        private float RequestQuantity;
        private float EstimatedAmount;
        private String Barcode;
        private String ProjectCode;
        private String ProjectNote;
        private String Lab;
        private String Phone;
        /**
         * RequestState, DeliveryFlag and ApproveState are raw int codes with no named values in
         * this class.
         */
        private int RequestState;
        private String PickCode;
        private int DeliveryFlag;
        private String DeliveryCode;
        private String SelfReceiver;
        private String SelfReceiveDate;
        /**
         * WarehouseId and WarehouseName are set separately, and nothing here keeps them
         * consistent.
         */
        private int WarehouseId;
        private int ApproveState;
        private String StorageLocation;
        private String OrganCode;
        /**
         * Stored as given; no accessor here reacts to it.
         */
        private int ExtendedDeleteFlag;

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

        public float getRequestQuantity() {
            return RequestQuantity;
        }

        public void setRequestQuantity(float RequestQuantity) {
            this.RequestQuantity = RequestQuantity;
        }

        public float getEstimatedAmount() {
            return EstimatedAmount;
        }

        public void setEstimatedAmount(float EstimatedAmount) {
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

        public String getDeliveryCode() {
            return DeliveryCode;
        }

        public void setDeliveryCode(String DeliveryCode) {
            this.DeliveryCode = DeliveryCode;
        }

        public String getSelfReceiver() {
            return SelfReceiver;
        }

        public void setSelfReceiver(String SelfReceiver) {
            this.SelfReceiver = SelfReceiver;
        }

        public String getSelfReceiveDate() {
            return SelfReceiveDate;
        }

        public void setSelfReceiveDate(String SelfReceiveDate) {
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

        public String getStorageLocation() {
            return StorageLocation;
        }

        public void setStorageLocation(String StorageLocation) {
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

        private String CASNumber;

        public String getCASNumber() {
            // StringUtil.isEmpty decides what counts as empty; in that case "" is returned in
            // place of the stored value, and otherwise the stored string comes back unchanged.
            // MDLNumber and the other string getters make no such substitution and can return
            // null.
            if (StringUtil.isEmpty(CASNumber)) {
                return "";
            }
            return CASNumber;
        }

        public void setCASNumber(String CASNumber) {
            this.CASNumber = CASNumber;
        }

        private String MDLNumber;

        public String getMDLNumber() {
            return MDLNumber;
        }

        public void setMDLNumber(String MDLNumber) {
            this.MDLNumber = MDLNumber;
        }

        /**
         * Separate from BottleType above; each has its own plain accessors.
         */
        private String BottleName;

        public String getBottleName() {
            return BottleName;
        }

        public void setBottleName(String bottleName) {
            BottleName = bottleName;
        }
    }
}
