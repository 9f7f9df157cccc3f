/*
 * Holds a code / message envelope whose response carries two counts, one for purchase approvals
 * and one for request approvals, all read through getters only.
 */
package com.velrorix.bean;

/**
 * Pending approval counters for the badges.
 */
public class ApprovelCountBean {

    private int code;
    private String message;
    private ResponseBean response;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {

        /**
         * Nothing here assigns these counts, so a count missing from the parsed data reads as 0.
         */
        private int PurchaseApprovalCount;
        private int RequestApprovalCount;

        public int getPurchaseApprovalCount() {
            return PurchaseApprovalCount;
        }

        public int getRequestApprovalCount() {
            return RequestApprovalCount;
        }
    }
}
