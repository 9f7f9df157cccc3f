/*
 * Holds a set of purchase-approval rows together with a total count. Each row carries the purchase
 * code, its approval-flow position and state, the chemical's identity, the applicant and project,
 * the quantity and price, and a set of hazard markers. Apart from checked, a row exposes only
 * getters, so the loaded values stay as they arrived.
 */
package com.velrorix.bean;

import java.util.List;

/**
 * Purchase approvals (pending, approved or refused history).
 */
public class ShoppingApproveListResponseBean {

    /**
     * Count carried beside rows; nothing here ties it to rows.size(), so the two can differ.
     */
    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {

        private int ID;
        private String PurchaseCode;
        private int FlowNodeId;
        private String ApproveUsers;
        private int ApproveState;
        private String OrganCode;
        private String CategoryCode;
        private String ChinName;
        private String CASNumber;
        private String Applicant;
        private String ProjectCode;
        private int Number;
        /**
         * Price is kept as text, so any arithmetic needs parsing first and can fail on non-numeric
         * content.
         */
        private String TotalPrice;
        private String Comment;
        private String ApplyTime;
        /**
         * Hazard markers held as ints; this class gives their values no meaning and checks no
         * range.
         */
        private int Dangerous;
        private int Toxic;
        private int Pretoxic;
        private int Explosives;
        private int Psychotropic;
        private int Radioactive;
        private int Narcotic;
        /**
         * The only mutable field of a row and not one of the loaded values: it starts false and
         * records a selection made through setChecked.
         */
        private boolean checked;

        public int getID() {
            return ID;
        }

        public String getPurchaseCode() {
            return PurchaseCode;
        }

        public int getFlowNodeId() {
            return FlowNodeId;
        }

        public String getApproveUsers() {
            return ApproveUsers;
        }

        public int getApproveState() {
            return ApproveState;
        }

        public String getOrganCode() {
            return OrganCode;
        }

        public String getCategoryCode() {
            return CategoryCode;
        }

        public String getChinName() {
            return ChinName;
        }

        public String getCASNumber() {
            return CASNumber;
        }

        public String getApplicant() {
            return Applicant;
        }

        public String getProjectCode() {
            return ProjectCode;
        }

        public int getNumber() {
            return Number;
        }

        public String getTotalPrice() {
            return TotalPrice;
        }

        public String getComment() {
            return Comment;
        }

        public String getApplyTime() {
            return ApplyTime;
        }

        public int getDangerous() {
            return Dangerous;
        }

        public int getToxic() {
            return Toxic;
        }

        public int getPretoxic() {
            return Pretoxic;
        }

        public int getExplosives() {
            return Explosives;
        }

        public int getPsychotropic() {
            return Psychotropic;
        }

        public int getRadioactive() {
            return Radioactive;
        }

        public int getNarcotic() {
            return Narcotic;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
