/*
 * Holds a page of request records: an envelope with total, code, message, a response object and a
 * list of RowsBean rows. Each row describes one request for a material by barcode and bottle name.
 * It records who asked (id, name, phone, lab), when, how much and in what unit, an estimated
 * amount, and both a numeric request state and its text. All accessors store and return fields
 * unchanged, so any checking or conversion of these values happens in the callers.
 */
package com.velrorix.bean;

import java.util.List;

public class CollectHistoryBean {

    private int total;
    private int code;
    private String message;
    /**
     * ResponseBean declares no members, so this field only records whether a response object is
     * present.
     */
    private ResponseBean response;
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

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Empty type: any properties supplied for a response have no field to be stored in.
     */
    public static class ResponseBean {
    }


    public static class RowsBean {

        /**
         * Typed as Object rather than String, so the value keeps whatever type was assigned,
         * including null.
         */
        private Object RequestCode;
        private String MaterielNumber;
        private String CategoryCode;
        /**
         * Int flag that reads as 0 when unset, kept separate from RequestState and ApproveState.
         */
        private int ExtendedDeleteFlag;
        private String Barcode;
        private String BottleName;
        private int RequesterId;
        private String Requester;
        private String Phone;
        private String Lab;
        private String RequestDate;
        /**
         * Quantity and amount are doubles, so fractional values are kept but are subject to binary
         * rounding; the unit is carried only by RequestUnit, not by the number.
         */
        private double RequestQuantity;
        private double EstimatedAmount;
        private String RequestUnit;
        /**
         * RequestState holds the number and RequestStateText its wording. Nothing here keeps them
         * in step, so setting one leaves the other as it was.
         */
        private int RequestState;
        private String RequestStateText;
        private int ApproveState;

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

        public String getBarcode() {
            return Barcode;
        }

        public void setBarcode(String barcode) {
            Barcode = barcode;
        }

        public String getBottleName() {
            return BottleName;
        }

        public void setBottleName(String bottleName) {
            BottleName = bottleName;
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

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String phone) {
            Phone = phone;
        }

        public String getLab() {
            return Lab;
        }

        public void setLab(String lab) {
            Lab = lab;
        }

        public String getRequestDate() {
            return RequestDate;
        }

        public void setRequestDate(String requestDate) {
            RequestDate = requestDate;
        }

        public double getRequestQuantity() {
            return RequestQuantity;
        }

        public void setRequestQuantity(double requestQuantity) {
            RequestQuantity = requestQuantity;
        }

        public double getEstimatedAmount() {
            return EstimatedAmount;
        }

        public void setEstimatedAmount(double estimatedAmount) {
            EstimatedAmount = estimatedAmount;
        }

        public String getRequestUnit() {
            return RequestUnit;
        }

        public void setRequestUnit(String requestUnit) {
            RequestUnit = requestUnit;
        }

        public int getRequestState() {
            return RequestState;
        }

        public void setRequestState(int requestState) {
            RequestState = requestState;
        }

        public String getRequestStateText() {
            return RequestStateText;
        }

        public void setRequestStateText(String requestStateText) {
            RequestStateText = requestStateText;
        }

        public int getApproveState() {
            return ApproveState;
        }

        public void setApproveState(int approveState) {
            ApproveState = approveState;
        }

        public int getExtendedDeleteFlag() {
            return ExtendedDeleteFlag;
        }

        public void setExtendedDeleteFlag(int extendedDeleteFlag) {
            ExtendedDeleteFlag = extendedDeleteFlag;
        }

        /**
         * Returns the same Object reference that was set, so callers must check its runtime type
         * before casting.
         */
        public Object getRequestCode() {
            return RequestCode;
        }

        public void setRequestCode(Object requestCode) {
            RequestCode = requestCode;
        }
    }
}
