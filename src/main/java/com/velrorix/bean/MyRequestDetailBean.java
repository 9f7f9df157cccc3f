package com.velrorix.bean;

import java.util.List;

public class MyRequestDetailBean {

    /**
     * The code starts at 0 until setCode runs, so a bean that was never filled in reports code 0.
     */
    private int code;
    private String message;
    /**
     * The response is null until setResponse runs. A chained call such as
     * getResponse().getRequestCode() therefore needs a null check first to avoid a
     * NullPointerException.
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
     * ResponseBean shares many field names with MyRequestBean.RowsBean, such as RequestCode,
     * ChinName, CASNumber, RequestState and DeliveryFlag, but it is a separate class. Values are
     * not shared or converted between the two. It also adds fields of its own: Requester,
     * PickCode, DeliveryCode, SelfReceiver, DeliveryNote and CatNo.
     */
    public static class ResponseBean {

        private String RequestCode;
        private String Requester;
        private String RequestDate;
        private String RequestUnit;
        /**
         * As in the list record, these are binary floats, so decimal quantities are held
         * approximately. A value of 0.0 also stands for one that was never set.
         */
        private float RequestQuantity;
        private float EstimatedAmount;
        private String ChinName;
        private String CASNumber;
        private String MDLNumber;
        private String BottleName;
        private String Barcode;
        private String ProjectCode;
        /**
         * RequestState and ApproveState are ints here. StateHistoryBean below pairs a numeric
         * RequestState with a RequestStateName text, while NeoApprovalDetail holds RequestState as
         * a String.
         */
        private int RequestState;
        private String PickCode;
        private int DeliveryFlag;
        private String DeliveryCode;
        private String SelfReceiver;
        /**
         * SelfReceiveDate is a String with no format check, and it is independent of SelfReceiver;
         * either can be set without the other.
         */
        private String SelfReceiveDate;
        private int ApproveState;
        private String DeliveryNote;
        private String CatNo;
        /**
         * ApprovalHistory and StateHistory are null until set, not empty, so iterating over them
         * needs a null check. The setters keep the caller's list reference without copying.
         * Entries stay in whatever order the list was built in, since nothing here sorts them.
         */
        private List<ApprovalHistoryBean> ApprovalHistory;
        private List<StateHistoryBean> StateHistory;

        public String getRequestCode() {
            return RequestCode;
        }

        public void setRequestCode(String requestCode) {
            RequestCode = requestCode;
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

        public void setCASNumber(String casNumber) {
            CASNumber = casNumber;
        }

        public String getMDLNumber() {
            return MDLNumber;
        }

        public void setMDLNumber(String mdlNumber) {
            MDLNumber = mdlNumber;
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

        public int getRequestState() {
            return RequestState;
        }

        public void setRequestState(int requestState) {
            RequestState = requestState;
        }

        public String getPickCode() {
            return PickCode;
        }

        public void setPickCode(String pickCode) {
            PickCode = pickCode;
        }

        public int getDeliveryFlag() {
            return DeliveryFlag;
        }

        public void setDeliveryFlag(int deliveryFlag) {
            DeliveryFlag = deliveryFlag;
        }

        public String getDeliveryCode() {
            return DeliveryCode;
        }

        public void setDeliveryCode(String deliveryCode) {
            DeliveryCode = deliveryCode;
        }

        public String getSelfReceiver() {
            return SelfReceiver;
        }

        public void setSelfReceiver(String selfReceiver) {
            SelfReceiver = selfReceiver;
        }

        public String getSelfReceiveDate() {
            return SelfReceiveDate;
        }

        public void setSelfReceiveDate(String selfReceiveDate) {
            SelfReceiveDate = selfReceiveDate;
        }

        public int getApproveState() {
            return ApproveState;
        }

        public void setApproveState(int approveState) {
            ApproveState = approveState;
        }

        public String getDeliveryNote() {
            return DeliveryNote;
        }

        public void setDeliveryNote(String deliveryNote) {
            DeliveryNote = deliveryNote;
        }

        public String getCatNo() {
            return CatNo;
        }

        public void setCatNo(String catNo) {
            CatNo = catNo;
        }

        public List<ApprovalHistoryBean> getApprovalHistory() {
            return ApprovalHistory;
        }

        public void setApprovalHistory(List<ApprovalHistoryBean> approvalHistory) {
            ApprovalHistory = approvalHistory;
        }

        public List<StateHistoryBean> getStateHistory() {
            return StateHistory;
        }

        public void setStateHistory(List<StateHistoryBean> stateHistory) {
            StateHistory = stateHistory;
        }

        /**
         * Each ApprovalHistoryBean holds ApproveState as an int beside ApproveStateName as text.
         * Nothing here ties the two together, so setting one leaves the other unchanged, and they
         * can disagree.
         */
        public static class ApprovalHistoryBean {

            private String RequestCode;
            private String ApproveStateName;
            private int ApproveState;
            private String ApproveReason;
            /**
             * ApproveUserId is an int, so an entry without one reads as 0. ApproveUser is a String
             * and reads as null when unset.
             */
            private int ApproveUserId;
            private String ApproveUser;
            /**
             * ApproveTime is plain text. Ordering approval entries by time means parsing this
             * value first.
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

        /**
         * Each StateHistoryBean is one state-change entry: an int RequestState with its
         * RequestStateName text, plus Comment, CreateUser, CreateTime and OrganCode, each set
         * independently.
         */
        public static class StateHistoryBean {

            /**
             * RequestState defaults to 0 when unset. NeoApprovalDetail uses the same field names
             * but holds RequestState as a String, so moving values between the two needs
             * Integer.parseInt or String.valueOf and a null check.
             */
            private int RequestState;
            private String RequestStateName;
            private String Comment;
            private String CreateUser;
            /**
             * CreateTime is a String with no format check. The StateHistory list is not sorted by
             * it anywhere here.
             */
            private String CreateTime;
            private String OrganCode;

            public int getRequestState() {
                return RequestState;
            }

            public void setRequestState(int requestState) {
                RequestState = requestState;
            }

            public String getRequestStateName() {
                return RequestStateName;
            }

            public void setRequestStateName(String requestStateName) {
                RequestStateName = requestStateName;
            }

            public String getComment() {
                return Comment;
            }

            public void setComment(String comment) {
                Comment = comment;
            }

            public String getCreateUser() {
                return CreateUser;
            }

            public void setCreateUser(String createUser) {
                CreateUser = createUser;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String createTime) {
                CreateTime = createTime;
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
