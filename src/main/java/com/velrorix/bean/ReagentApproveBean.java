/*
 * Groups an OrganCode with a list of ApproveListBean entries. Each entry holds order identifiers,
 * a flow node id, an approving user, a result, an order status and remarks. Accessors store and
 * return values unchanged.
 */
package com.velrorix.bean;

import java.util.List;

public class ReagentApproveBean {

    private String OrganCode;
    /**
     * The list reference is shared with the caller and is null until set, so check for null before
     * iterating.
     */
    private List<ApproveListBean> ApproveList;

    public String getOrganCode() {
        return OrganCode;
    }

    public void setOrganCode(String OrganCode) {
        this.OrganCode = OrganCode;
    }

    public List<ApproveListBean> getApproveList() {
        return ApproveList;
    }

    public void setApproveList(List<ApproveListBean> ApproveList) {
        this.ApproveList = ApproveList;
    }

    public static class ApproveListBean {
        /**
         * ApproveUsers (a String) and ApproveUser (an int) are separate fields. Setting one leaves
         * the other unchanged.
         */
        private String ApproveUsers;
        private String OrderNumber;
        /**
         * OrderId is a String, while FlowNodeId and ApproveUser are ints that read 0 until set.
         */
        private String OrderId;
        private int FlowNodeId;
        private int ApproveUser;
        /**
         * ApproveResult and OrderApproveStatus are plain ints with no values checked here. They
         * read 0 when unset.
         */
        private int ApproveResult;
        private int OrderApproveStatus;
        private String Remarks;

        public String getApproveUsers() {
            return ApproveUsers;
        }

        public void setApproveUsers(String approveUsers) {
            ApproveUsers = approveUsers;
        }

        public String getOrderNumber() {
            return OrderNumber;
        }

        public void setOrderNumber(String OrderNumber) {
            this.OrderNumber = OrderNumber;
        }

        public String getOrderId() {
            return OrderId;
        }

        public void setOrderId(String OrderId) {
            this.OrderId = OrderId;
        }

        public int getFlowNodeId() {
            return FlowNodeId;
        }

        public void setFlowNodeId(int FlowNodeId) {
            this.FlowNodeId = FlowNodeId;
        }

        public int getApproveUser() {
            return ApproveUser;
        }

        public void setApproveUser(int ApproveUser) {
            this.ApproveUser = ApproveUser;
        }

        public int getApproveResult() {
            return ApproveResult;
        }

        public void setApproveResult(int ApproveResult) {
            this.ApproveResult = ApproveResult;
        }

        public int getOrderApproveStatus() {
            return OrderApproveStatus;
        }

        public void setOrderApproveStatus(int OrderApproveStatus) {
            this.OrderApproveStatus = OrderApproveStatus;
        }

        public String getRemarks() {
            return Remarks;
        }

        public void setRemarks(String Remarks) {
            this.Remarks = Remarks;
        }
    }
}
