/*
 * Holds total plus a page of request rows for one compound. Each row has the bottle name and
 * barcode, requester and phone, lab, date, quantity and its unit, estimated amount and state text.
 */
package com.velrorix.bean;

import java.util.List;

/**
 * Latest requests of a compound.
 */
public class ReagentApplyBean {

    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {

        private String BottleName;
        private String Barcode;
        private String Requester;
        private String Phone;
        private String Lab;
        private String RequestDate;
        /**
         * The two amounts are floats, so parsed decimals may carry binary rounding, and an absent
         * value reads as 0.0, the same as a real zero.
         */
        private float RequestQuantity;
        private float EstimatedAmount;
        private String RequestUnit;
        /**
         * State arrives as display text rather than a code, so it can be shown directly but is
         * fragile to compare against.
         */
        private String RequestStateText;

        public String getBottleName() {
            return BottleName;
        }

        public String getBarcode() {
            return Barcode;
        }

        public String getRequester() {
            return Requester;
        }

        public String getPhone() {
            return Phone;
        }

        public String getLab() {
            return Lab;
        }

        public String getRequestDate() {
            return RequestDate;
        }

        public float getRequestQuantity() {
            return RequestQuantity;
        }

        public float getEstimatedAmount() {
            return EstimatedAmount;
        }

        public String getRequestUnit() {
            return RequestUnit;
        }

        public String getRequestStateText() {
            return RequestStateText;
        }
    }
}
