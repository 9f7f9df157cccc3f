/*
 * Groups approval decisions under an organ code. The outer bean holds an OrganCode and a list of
 * ApproveListBean entries. Each entry names an order by number and id, and holds its flow node,
 * the approving user, the result, remarks, the order's approval status, its own OrganCode and the
 * approve users as one string. Both levels can be built empty and filled through setters, or built
 * through constructors. The outer constructor and setApproveList keep the list reference they are
 * given.
 */
package com.velrorix.bean;

import java.util.List;

public class ApproveReviewResponseBean {
    private String OrganCode;

    public ApproveReviewResponseBean() {
    }

    /**
     * The outer OrganCode is not copied into the entries. Each ApproveListBean keeps its own
     * OrganCode, so the two can differ unless the caller sets them to the same value.
     */
    public ApproveReviewResponseBean(String organCode, List<ApproveListBean> approveList) {
        this.OrganCode = organCode;
        this.ApproveList = approveList;
    }

    public String getOrganCode() {
        return OrganCode;
    }

    public void setOrganCode(String organCode) {
        OrganCode = organCode;
    }

    public List<ApproveListBean> getApproveList() {
        return ApproveList;
    }

    public void setApproveList(List<ApproveListBean> approveList) {
        ApproveList = approveList;
    }

    private List<ApproveListBean> ApproveList;

    public static class ApproveListBean {
        private String OrderNumber;
        private String OrderId;
        private String FlowNodeId;
        private String ApproveUser;
        private String ApproveResult;
        private String Remarks;
        private String OrderApproveStatus;
        private String OrganCode;
        /**
         * One string despite the plural name; this class imposes no separator or format between
         * users.
         */
        private String ApproveUsers;

        public String getApproveUsers() {
            return ApproveUsers;
        }

        public void setApproveUsers(String approveUsers) {
            ApproveUsers = approveUsers;
        }

        /**
         * Sets eight of the nine fields. ApproveUsers is not a parameter, so it stays null unless
         * setApproveUsers is called afterwards.
         */
        public ApproveListBean(String orderNumber, String orderId, String flowNodeId, String approveUser, String approveResult, String remarks, String orderApproveStatus, String organCode) {
            OrderNumber = orderNumber;
            OrderId = orderId;
            FlowNodeId = flowNodeId;
            ApproveUser = approveUser;
            ApproveResult = approveResult;
            Remarks = remarks;
            OrderApproveStatus = orderApproveStatus;
            OrganCode = organCode;
        }

        public String getOrderNumber() {
            return OrderNumber;
        }

        public void setOrderNumber(String orderNumber) {
            OrderNumber = orderNumber;
        }

        public String getOrderId() {
            return OrderId;
        }

        public void setOrderId(String orderId) {
            OrderId = orderId;
        }

        public String getFlowNodeId() {
            return FlowNodeId;
        }

        public void setFlowNodeId(String flowNodeId) {
            FlowNodeId = flowNodeId;
        }

        public String getApproveUser() {
            return ApproveUser;
        }

        public void setApproveUser(String approveUser) {
            ApproveUser = approveUser;
        }

        public String getApproveResult() {
            return ApproveResult;
        }

        public void setApproveResult(String approveResult) {
            ApproveResult = approveResult;
        }

        public String getRemarks() {
            return Remarks;
        }

        public void setRemarks(String remarks) {
            Remarks = remarks;
        }

        public String getOrderApproveStatus() {
            return OrderApproveStatus;
        }

        public void setOrderApproveStatus(String orderApproveStatus) {
            OrderApproveStatus = orderApproveStatus;
        }

        public String getOrganCode() {
            return OrganCode;
        }

        public void setOrganCode(String organCode) {
            OrganCode = organCode;
        }

        /**
         * Leaves every field null for filling through setters.
         */
        public ApproveListBean() {
        }
    }
}
