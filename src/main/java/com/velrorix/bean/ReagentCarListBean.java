/*
 * Holds a page-style result made of an int total, an int code, a message string and a list of
 * RowsBean records, each record carrying string, int and float fields for one requested item:
 * codes, quantities, dates, states and storage places. Both classes are plain mutable holders:
 * every getter returns the stored value unchanged and every setter stores its argument without
 * checks or conversion. Instances share no state, and nothing ties total to the size of rows, so
 * code that sets both must keep them consistent itself.
 */
package com.velrorix.bean;

import java.util.List;

public class ReagentCarListBean {

    /**
     * total is independent of rows: setting one never updates the other, and a total that was
     * never set reads 0.
     */
    private int total;
    private int code;
    private String message;
    /**
     * getRows returns this same list reference, not a copy, so edits made through the returned
     * list change this bean's rows; it is null until setRows is called.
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
     * Being a static nested class, a RowsBean can be created without an enclosing instance, e.g.
     * new ReagentCarListBean.RowsBean(), and every one of its fields starts at null, 0 or false
     * until its setter runs.
     */
    public static class RowsBean {

        private String ChinName;
        private String CASNumber;
        private String BottleType;
        private String Purity;
        /**
         * int fields such as ID, FKID and CompoundId default to 0, so a row whose ID was never set
         * cannot be told apart from one explicitly set to 0.
         */
        private int ID;
        private int FKID;
        private String Barcode;
        private String RequestCode;
        private String RequestUnit;
        /**
         * The quantity and amount fields are float, which keeps about 7 significant digits: 0.1f
         * is stored as 0.100000001490116..., and 12345678.9f becomes 12345679.0, so exact decimal
         * amounts are not preserved.
         */
        private float RequestQuantity;
        private float EstimatedAmount;
        private String Unit;
        /**
         * RequesterId is an int here, while ReagentRequestBean.RequestsCommitListBean keeps its
         * RequesterId as a String, so copying between them needs a conversion such as
         * String.valueOf(42) giving "42".
         */
        private int RequesterId;
        private String Requester;
        /**
         * RequestDate, ReceiveDate and SelfReceiveDate are plain strings; no parsing or format
         * check happens in this class, so whatever text is set is returned as is.
         */
        private String RequestDate;
        private String ProjectCode;
        private String ProjectNote;
        private String Lab;
        private String Phone;
        /**
         * RequestState, DeliveryFlag, ApproveState and the other int state fields hold raw
         * numbers; no constants or checks in this class limit which values they may take.
         */
        private int RequestState;
        private String BottleName;
        private float CurrentQuantity;
        private String ReceiveDate;
        private int CompoundId;
        private int HasUnattendedOperation;
        private int DeliveryFlag;
        private String PickCode;
        private String DeliveryCode;

        private int ApproveState;
        private String SelfReceiver;
        private String SelfReceiveDate;
        private int WarehouseId;

        /**
         * Sublocation is declared further down, after these accessors; Java lets methods use a
         * field declared anywhere in the class body, so moving declarations around does not change
         * behaviour.
         */
        public String getSublocation() {
            return Sublocation;
        }

        public void setSublocation(String sublocation) {
            // The parameter differs from the field only in the case of its first letter, so the
            // bare name Sublocation already means the field; renaming the parameter to Sublocation
            // would turn this into a self-assignment of the parameter unless this. is added.
            Sublocation = sublocation;
        }

        private String Sublocation;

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

        private String WarehouseName;
        private String StorageLocation;

        private String OrganCode;

        /**
         * ExtendedDeleteFlag is an int rather than a boolean, so any int, not just 0 and 1, can be
         * stored and read back.
         */
        public int getExtendedDeleteFlag() {
            return ExtendedDeleteFlag;
        }

        public void setExtendedDeleteFlag(int extendedDeleteFlag) {
            ExtendedDeleteFlag = extendedDeleteFlag;
        }

        private int ExtendedDeleteFlag;

        public int getHasUnattendedOperation() {
            return HasUnattendedOperation;
        }

        public void setHasUnattendedOperation(int hasUnattendedOperation) {
            HasUnattendedOperation = hasUnattendedOperation;
        }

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

        public String getReceiveDate() {
            return ReceiveDate;
        }

        public void setReceiveDate(String receiveDate) {
            ReceiveDate = receiveDate;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            // The parameter has exactly the field's name and shadows it, so this.ID is required
            // here; without it the assignment would leave the field unchanged.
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

        public void setPickCode(String pickCode) {
            PickCode = pickCode;
        }

        public int getDeliveryFlag() {
            return DeliveryFlag;
        }

        public void setDeliveryFlag(int deliveryFlag) {
            DeliveryFlag = deliveryFlag;
        }

        public String getDeliveryCode() {
            return DeliveryCode;
        }

        public void setDeliveryCode(String deliveryCode) {
            DeliveryCode = deliveryCode;
        }

        public String getSelfReceiver() {
            return SelfReceiver;
        }

        public void setSelfReceiver(String selfReceiver) {
            SelfReceiver = selfReceiver;
        }

        public String getSelfReceiveDate() {
            return SelfReceiveDate;
        }

        public void setSelfReceiveDate(String selfReceiveDate) {
            SelfReceiveDate = selfReceiveDate;
        }

        public int getWarehouseId() {
            return WarehouseId;
        }

        public void setWarehouseId(int warehouseId) {
            WarehouseId = warehouseId;
        }

        public int getApproveState() {
            return ApproveState;
        }

        public void setApproveState(int approveState) {
            ApproveState = approveState;
        }

        public String getStorageLocation() {
            return StorageLocation;
        }

        public void setStorageLocation(String storageLocation) {
            StorageLocation = storageLocation;
        }

        public String getOrganCode() {
            return OrganCode;
        }

        public void setOrganCode(String organCode) {
            OrganCode = organCode;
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

        public String getBottleName() {
            return BottleName;
        }

        public void setBottleName(String bottleName) {
            BottleName = bottleName;
        }

        /**
         * MDLNumber is declared after its getter and setter; like the other late-declared fields
         * it reads null until setMDLNumber is called.
         */
        private String MDLNumber;
    }
}
