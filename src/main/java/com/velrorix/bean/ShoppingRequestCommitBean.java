/*
 * Describes a batch submission: a user id, an organisation code, and a list of purchase ids. Each
 * id carries the quantity and total price to commit, as in the sample above.
 */
package com.velrorix.bean;

import java.util.List;

public class ShoppingRequestCommitBean {

    /**
     * OrganCode : xxxx
     * PurchasesCommitList : [{"PurchaseId":1,"Number":10,"TotalPrice":"100"},{"PurchaseId":1,"Number":10,"TotalPrice":"100"}]
     */

    private String Uid;
    private String OrganCode;
    /**
     * PurchaseId : 1
     * Number : 10
     * TotalPrice : 100
     */

    private List<PurchasesCommitListBean> PurchasesCommitList;

    /**
     * Uid is absent from the key sample above; it is set and read like the other fields.
     */
    public String getUid() {
        return Uid;
    }

    public void setUid(String uid) {
        Uid = uid;
    }

    public String getOrganCode() {
        return OrganCode;
    }

    public void setOrganCode(String OrganCode) {
        this.OrganCode = OrganCode;
    }

    public List<PurchasesCommitListBean> getPurchasesCommitList() {
        return PurchasesCommitList;
    }

    public void setPurchasesCommitList(List<PurchasesCommitListBean> PurchasesCommitList) {
        this.PurchasesCommitList = PurchasesCommitList;
    }

    public static class PurchasesCommitListBean {
        /**
         * Number and TotalPrice are both Strings, although the sample shows Number as a bare
         * number, so callers must format them as text.
         */
        private String Number;

        public String getNumber() {
            return Number;
        }

        public void setNumber(String number) {
            Number = number;
        }

        public int getPurchaseId() {
            return PurchaseId;
        }

        public void setPurchaseId(int purchaseId) {
            PurchaseId = purchaseId;
        }

        public String getTotalPrice() {
            return TotalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            TotalPrice = totalPrice;
        }

        /**
         * Identifies which purchase the Number and TotalPrice apply to; it stays 0 if never set.
         */
        private int PurchaseId;
        private String TotalPrice;
    }
}
