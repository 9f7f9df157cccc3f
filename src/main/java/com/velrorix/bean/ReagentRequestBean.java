/*
 * Bundles an organ code string with a list of RequestsCommitListBean entries, each holding one
 * request's ids, project fields, comment, delivery flag and estimated amount; every accessor
 * stores or returns its value unchanged.
 */
package com.velrorix.bean;

import java.util.List;

public class ReagentRequestBean {
    private String OrganCode;

    public String getOrganCode() {
        return OrganCode;
    }

    public void setOrganCode(String organCode) {
        OrganCode = organCode;
    }

    /**
     * Returns the stored list itself, not a copy, so changes through it affect this bean; it is
     * null until setRequestsCommitList runs.
     */
    public List<RequestsCommitListBean> getRequestsCommitList() {
        return RequestsCommitList;
    }

    public void setRequestsCommitList(List<RequestsCommitListBean> requestsCommitList) {
        RequestsCommitList = requestsCommitList;
    }

    private List<RequestsCommitListBean> RequestsCommitList;

    /**
     * Fields are declared after the accessors that use them, which Java allows; the setters need
     * no this. because each parameter name differs from its field in the case of the first letter.
     */
    public static class RequestsCommitListBean {

        public void setComment(String comment) {
            Comment = comment;
        }

        private String Comment;

        public String getComment() {
            return Comment;
        }

        public String getProjectCode() {
            return ProjectCode;
        }

        public void setProjectCode(String projectCode) {
            ProjectCode = projectCode;
        }

        public String getProjectId() {
            return ProjectId;
        }

        public void setProjectId(String projectId) {
            ProjectId = projectId;
        }

        public int getDeliveryFlag() {
            return DeliveryFlag;
        }

        public void setDeliveryFlag(int deliveryFlag) {
            DeliveryFlag = deliveryFlag;
        }

        public float getEstimatedAmount() {
            return EstimatedAmount;
        }

        public void setEstimatedAmount(float estimatedAmount) {
            EstimatedAmount = estimatedAmount;
        }

        private String ProjectCode;

        public int getRequestId() {
            return RequestId;
        }

        public void setRequestId(int requestId) {
            RequestId = requestId;
        }

        public String getRequesterId() {
            return RequesterId;
        }

        public void setRequesterId(String requesterId) {
            RequesterId = requesterId;
        }

        private String ProjectId;
        private int DeliveryFlag;
        private float EstimatedAmount;
        private int RequestId;
        /**
         * RequestId is an int but RequesterId is a String, so an int requester id such as 42 from
         * RowsBean.getRequesterId() must become "42" before it is set here.
         */
        private String RequesterId;
    }
}
