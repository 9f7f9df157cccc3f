/*
 * Holds an inventory reply as plain mutable objects: an outer code/message pair wraps one
 * ResponseBean, which carries per-substance totals and a list of SummaryListBean rows, each with
 * its own warehouse, flag, purity and list of strings. Nothing is computed or checked here. Every
 * accessor reads or writes one field directly, so values stay exactly as last set, and unset ones
 * keep Java defaults (0, false or null).
 */
package com.velrorix.bean;

import java.util.List;

public class InventoryBean {

    private int code;
    private String message;
    /**
     * Null until setResponse is called, so callers reading nested values must check it first.
     */
    private ResponseBean response;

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

    public static class ResponseBean {

        private String CASNumber;
        private String Purity;
        /**
         * The three amounts are separate fields; no code here keeps TotalAmount equal to the other
         * two or to anything in SummaryList.
         */
        private int TotalAmount;
        private int HavePowerAmount;
        private int NoPowerAmount;
        private List<SummaryListBean> SummaryList;

        public String getCASNumber() {
            return CASNumber;
        }

        public void setCASNumber(String CASNumber) {
            this.CASNumber = CASNumber;
        }

        public String getPurity() {
            return Purity;
        }

        public void setPurity(String Purity) {
            this.Purity = Purity;
        }

        public int getTotalAmount() {
            return TotalAmount;
        }

        public void setTotalAmount(int TotalAmount) {
            this.TotalAmount = TotalAmount;
        }

        public int getHavePowerAmount() {
            return HavePowerAmount;
        }

        public void setHavePowerAmount(int HavePowerAmount) {
            this.HavePowerAmount = HavePowerAmount;
        }

        public int getNoPowerAmount() {
            return NoPowerAmount;
        }

        public void setNoPowerAmount(int NoPowerAmount) {
            this.NoPowerAmount = NoPowerAmount;
        }

        public List<SummaryListBean> getSummaryList() {
            return SummaryList;
        }

        /**
         * Stores the caller's list reference itself, so later changes to that list show through
         * getSummaryList.
         */
        public void setSummaryList(List<SummaryListBean> SummaryList) {
            this.SummaryList = SummaryList;
        }

        public static class SummaryListBean {

            private String WarehouseName;
            /**
             * Read through isPower rather than getPower, because boolean getters use the is-prefix
             * form.
             */
            private boolean Power;
            /**
             * Independent of the outer ResponseBean's Purity; nothing here keeps the two in step.
             */
            private String Purity;
            private List<String> InventoryInfo;

            public String getWarehouseName() {
                return WarehouseName;
            }

            public void setWarehouseName(String WarehouseName) {
                this.WarehouseName = WarehouseName;
            }

            public boolean isPower() {
                return Power;
            }

            public void setPower(boolean Power) {
                this.Power = Power;
            }

            public String getPurity() {
                return Purity;
            }

            public void setPurity(String Purity) {
                this.Purity = Purity;
            }

            public List<String> getInventoryInfo() {
                return InventoryInfo;
            }

            public void setInventoryInfo(List<String> InventoryInfo) {
                this.InventoryInfo = InventoryInfo;
            }
        }
    }
}
