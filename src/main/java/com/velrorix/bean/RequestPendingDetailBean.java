/*
 * Wraps a pending-request detail response: a status code and message around one ResponseBean. That
 * ResponseBean holds the request, the material it names and a list of ApprovalHistoryBean records.
 * Reading goes from getResponse, to the request fields, to getApprovalHistory, and each reference
 * on that path is null until its setter runs, so callers check before walking it. Almost every
 * accessor stores or returns its field unchanged. The exception is the category code, which passes
 * through Utils on both write and read.
 */
package com.velrorix.bean;

import com.velrorix.util.Utils;

import java.util.List;

public class RequestPendingDetailBean {

    private int code;
    private String message;
    /**
     * Stays null until setResponse is called.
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

    /**
     * Static nested, so it can be created without an outer instance, as in new
     * RequestPendingDetailBean.ResponseBean().
     */
    public static class ResponseBean {

        private int RequestId;
        private String RequestCode;
        private String MaterielNumber;
        /**
         * Holds the result of Utils.putCategoryCode, not the raw argument given to
         * setCategoryCode.
         */
        private String CategoryCode;
        private String Requester;
        /**
         * RequestDate is kept as the String it was given; no parsing or format check happens here.
         */
        private String RequestDate;
        private String RequestUnit;
        /**
         * RequestQuantity and EstimatedAmount are floats with about seven significant digits, so
         * 0.1f is held as roughly 0.100000001.
         */
        private float RequestQuantity;
        private float EstimatedAmount;
        private String ChinName;
        private String CASNumber;
        private String MDLNumber;
        private String BottleName;
        private String Barcode;
        private String ProjectCode;
        private String Lab;
        /**
         * RequestState, ApproveState, ApproveStateType and FlowNodeId are plain ints with no
         * mapping to names here; an unset value reads as 0, the same as an explicit 0.
         */
        private int RequestState;
        private int ApproveState;
        private int ApproveStateType;
        private String ApproveUsers;
        private int FlowNodeId;
        private String ChemName;
        private String BottleType;
        private String Purity;
        private String Supplier;
        private String CatalogNumber;
        /**
         * Null until setApprovalHistory is called. The setter keeps the caller's list reference
         * rather than a copy, so later changes to that list show through getApprovalHistory.
         */
        private List<ApprovalHistoryBean> ApprovalHistory;

        public int getRequestId() {
            return RequestId;
        }

        public void setRequestId(int requestId) {
            RequestId = requestId;
        }

        public String getRequestCode() {
            return RequestCode;
        }

        public void setRequestCode(String requestCode) {
            RequestCode = requestCode;
        }

        public String getMaterielNumber() {
            return MaterielNumber;
        }

        public void setMaterielNumber(String materielNumber) {
            MaterielNumber = materielNumber;
        }

        /**
         * Returns Utils.getCategoryName applied to the stored code, not the field itself. A value
         * written through setCategoryCode therefore comes back after passing through
         * putCategoryCode and then getCategoryName. No accessor exposes the stored form.
         */
        public String getCategoryCode() {
            return Utils.getCategoryName(CategoryCode);
        }

        /**
         * Converts before storing, so the field never holds the argument as given. A write that
         * bypasses this setter, such as direct field access by reflection, stores the value
         * unconverted, and getCategoryCode then applies getCategoryName to that raw value.
         */
        public void setCategoryCode(String categoryCode) {
            CategoryCode = Utils.putCategoryCode(categoryCode);
        }

        public String getRequester() {
            return Requester;
        }

        public void setRequester(String requester) {
            Requester = requester;
        }

        public String getRequestDate() {
            return RequestDate;
        }

        public void setRequestDate(String requestDate) {
            RequestDate = requestDate;
        }

        public String getRequestUnit() {
            return RequestUnit;
        }

        public void setRequestUnit(String requestUnit) {
            RequestUnit = requestUnit;
        }

        public float getRequestQuantity() {
            return RequestQuantity;
        }

        public void setRequestQuantity(float requestQuantity) {
            RequestQuantity = requestQuantity;
        }

        public float getEstimatedAmount() {
            return EstimatedAmount;
        }

        public void setEstimatedAmount(float estimatedAmount) {
            EstimatedAmount = estimatedAmount;
        }

        public String getChinName() {
            return ChinName;
        }

        public void setChinName(String chinName) {
            ChinName = chinName;
        }

        public String getCASNumber() {
            return CASNumber;
        }

        public void setCASNumber(String CASNumber) {
            this.CASNumber = CASNumber;
        }

        public String getMDLNumber() {
            return MDLNumber;
        }

        public void setMDLNumber(String MDLNumber) {
            this.MDLNumber = MDLNumber;
        }

        public String getBottleName() {
            return BottleName;
        }

        public void setBottleName(String bottleName) {
            BottleName = bottleName;
        }

        public String getBarcode() {
            return Barcode;
        }

        public void setBarcode(String barcode) {
            Barcode = barcode;
        }

        public String getProjectCode() {
            return ProjectCode;
        }

        public void setProjectCode(String projectCode) {
            ProjectCode = projectCode;
        }

        public String getLab() {
            return Lab;
        }

        public void setLab(String lab) {
            Lab = lab;
        }

        public int getRequestState() {
            return RequestState;
        }

        public void setRequestState(int requestState) {
            RequestState = requestState;
        }

        public int getApproveState() {
            return ApproveState;
        }

        public void setApproveState(int approveState) {
            ApproveState = approveState;
        }

        public int getApproveStateType() {
            return ApproveStateType;
        }

        public void setApproveStateType(int approveStateType) {
            ApproveStateType = approveStateType;
        }

        public String getApproveUsers() {
            return ApproveUsers;
        }

        public void setApproveUsers(String approveUsers) {
            ApproveUsers = approveUsers;
        }

        public int getFlowNodeId() {
            return FlowNodeId;
        }

        public void setFlowNodeId(int flowNodeId) {
            FlowNodeId = flowNodeId;
        }

        public String getChemName() {
            return ChemName;
        }

        public void setChemName(String chemName) {
            ChemName = chemName;
        }

        public String getBottleType() {
            return BottleType;
        }

        public void setBottleType(String bottleType) {
            BottleType = bottleType;
        }

        public String getPurity() {
            return Purity;
        }

        public void setPurity(String purity) {
            Purity = purity;
        }

        public String getSupplier() {
            return Supplier;
        }

        public void setSupplier(String supplier) {
            Supplier = supplier;
        }

        public String getCatalogNumber() {
            return CatalogNumber;
        }

        public void setCatalogNumber(String catalogNumber) {
            CatalogNumber = catalogNumber;
        }

        public List<ApprovalHistoryBean> getApprovalHistory() {
            return ApprovalHistory;
        }

        public void setApprovalHistory(List<ApprovalHistoryBean> approvalHistory) {
            ApprovalHistory = approvalHistory;
        }

        /**
         * One approval record. ApproveState and ApproveStateName are set separately, and nothing
         * here ties one to the other.
         */
        public static class ApprovalHistoryBean {

            private String RequestCode;
            private String ApproveStateName;
            private int ApproveState;
            private String ApproveReason;
            private int ApproveUserId;
            private String ApproveUser;
            /**
             * ApproveTime is kept as the String it was given with no parsing, so ordering records
             * by time requires the caller to parse it first.
             */
            private String ApproveTime;
            private String OrganCode;

            public String getRequestCode() {
                return RequestCode;
            }

            public void setRequestCode(String requestCode) {
                RequestCode = requestCode;
            }

            public String getApproveStateName() {
                return ApproveStateName;
            }

            public void setApproveStateName(String approveStateName) {
                ApproveStateName = approveStateName;
            }

            public int getApproveState() {
                return ApproveState;
            }

            public void setApproveState(int approveState) {
                ApproveState = approveState;
            }

            public String getApproveReason() {
                return ApproveReason;
            }

            public void setApproveReason(String approveReason) {
                ApproveReason = approveReason;
            }

            public int getApproveUserId() {
                return ApproveUserId;
            }

            public void setApproveUserId(int approveUserId) {
                ApproveUserId = approveUserId;
            }

            public String getApproveUser() {
                return ApproveUser;
            }

            public void setApproveUser(String approveUser) {
                ApproveUser = approveUser;
            }

            public String getApproveTime() {
                return ApproveTime;
            }

            public void setApproveTime(String approveTime) {
                ApproveTime = approveTime;
            }

            public String getOrganCode() {
                return OrganCode;
            }

            public void setOrganCode(String organCode) {
                OrganCode = organCode;
            }
        }
    }
}
