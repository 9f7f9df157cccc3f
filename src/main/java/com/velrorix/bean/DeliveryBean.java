/*
 * Holds a paged-list reply: a total count, a status code and message, and a list of delivery rows.
 * The rows list is stored by reference and returned as is, so it stays null until set, and callers
 * that change it change the bean's list. Each row keeps its dates as text and its receive state as
 * an int, with no checks or conversions.
 */
package com.velrorix.bean;

import java.util.List;

public class DeliveryBean {

    /**
     * Kept apart from rows, so it need not equal rows.size(); it reads 0 if never set.
     */
    private int total;
    private int code;
    private String message;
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

    /**
     * Stores the caller's list itself, not a copy.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        private int ID;
        private String DeliveryCode;
        private String Deliverer;
        private String DeliveryDate;
        private String DeliveryNote;
        private String CatNo;
        /**
         * Raw int with no named states here; an unset row reads 0, which cannot be told apart from
         * an explicit 0.
         */
        private int ReceiveState;
        private String Receiver;
        /**
         * Date strings are held as given, with no parsing or format check.
         */
        private String ReceiveDate;
        private String OrganCode;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getDeliveryCode() {
            return DeliveryCode;
        }

        public void setDeliveryCode(String DeliveryCode) {
            this.DeliveryCode = DeliveryCode;
        }

        public String getDeliverer() {
            return Deliverer;
        }

        public void setDeliverer(String Deliverer) {
            this.Deliverer = Deliverer;
        }

        public String getDeliveryDate() {
            return DeliveryDate;
        }

        public void setDeliveryDate(String DeliveryDate) {
            this.DeliveryDate = DeliveryDate;
        }

        public String getDeliveryNote() {
            return DeliveryNote;
        }

        public void setDeliveryNote(String DeliveryNote) {
            this.DeliveryNote = DeliveryNote;
        }

        public String getCatNo() {
            return CatNo;
        }

        public void setCatNo(String CatNo) {
            this.CatNo = CatNo;
        }

        public int getReceiveState() {
            return ReceiveState;
        }

        public void setReceiveState(int ReceiveState) {
            this.ReceiveState = ReceiveState;
        }

        public String getReceiver() {
            return Receiver;
        }

        public void setReceiver(String Receiver) {
            this.Receiver = Receiver;
        }

        public String getReceiveDate() {
            return ReceiveDate;
        }

        public void setReceiveDate(String ReceiveDate) {
            this.ReceiveDate = ReceiveDate;
        }

        public String getOrganCode() {
            return OrganCode;
        }

        public void setOrganCode(String OrganCode) {
            this.OrganCode = OrganCode;
        }
    }
}
