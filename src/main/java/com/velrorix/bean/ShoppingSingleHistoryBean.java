/*
 * Holds one purchase record plus a status code and a message, using plain getters and setters with
 * no logic of their own. The outer bean carries code, message and a ResponseBean. ResponseBean
 * carries item, pricing, people, project, status and approval values, plus a LifecycleBean whose
 * list holds one OperateInfoBean per operate entry. Values enter only through the setters and
 * leave through the getters, so a new instance reads 0 in every numeric field and null in every
 * reference until something sets it. No method checks or relates values, and no call order is
 * required.
 */
package com.velrorix.bean;

import java.util.List;

public class ShoppingSingleHistoryBean {

    /**
     * Stored exactly as given; the bean neither checks nor interprets it, and it reads 0 until
     * setCode is called.
     */
    private int code;
    private String message;
    /**
     * Null until setResponse is called, so any caller that reads record values through
     * getResponse() must handle a null return first.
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
     * Static nested class, so it can be created without an outer ShoppingSingleHistoryBean. It has
     * only the implicit no-argument constructor, and every field starts at 0, 0.0f or null.
     */
    public static class ResponseBean {

        /**
         * Field names begin upper case while most setter parameters begin lower case, so those
         * setters can assign with a bare name. ProjectCode = projectCode reaches the field because
         * Java names are case sensitive.
         */
        private String ChinName;
        private String ProjectCode;
        private String ProjectName;
        private String ShowState;
        /**
         * Primitive int, so an unset value reads 0, and an explicit zero cannot be told apart from
         * a missing one.
         */
        private int ID;
        private String PurchaseCode;
        private String CASNumber;
        private String ChemName;
        private String Specifications;
        private String Purity;
        private String Unit;
        private String Brand;
        private String Supplier;
        /**
         * PurchaseType, IsInquiry and IsSettleAccounts are plain ints. No range check runs here,
         * and this class defines no constants for their values.
         */
        private int PurchaseType;
        private int Number;
        /**
         * Price and TotalPrice are float, and nothing here derives one from the other. After
         * setPrice(2.5f) and setNumber(4), getTotalPrice() still returns 0.0f until setTotalPrice
         * is called.
         */
        private float Price;
        private float TotalPrice;
        /**
         * Period and date values are kept as String, so this class does no parsing or formatting.
         * Any date arithmetic must parse them first.
         */
        private String ExpectationPeriod;
        private int IsInquiry;
        private int IsSettleAccounts;

        /**
         * Each status int and its date string are separate fields. Setting a status does not touch
         * its date, so the pair can disagree if only one is set.
         */
        private int PurchaseHandleStatus;
        private String PurchaseHandleDate;
        private int ProcurementScheduleStatus;
        private String ProcurementScheduleDate;

        /**
         * The ids and names of applicant and purchaser are independent fields. Setting an id
         * leaves the matching name unchanged, and the reverse.
         */
        private String Applicant;
        private int ApplicantId;
        private int PurchaserId;
        private String Purchaser;
        private String ApplyTime;

        private int ProjectsId;
        private int DepartmentId;

        public String getProjectCode() {
            return ProjectCode;
        }

        public void setProjectCode(String projectCode) {
            ProjectCode = projectCode;
        }

        public String getProjectName() {
            return ProjectName;
        }

        public void setProjectName(String projectName) {
            ProjectName = projectName;
        }

        public String getShowState() {
            return ShowState;
        }

        public void setShowState(String showState) {
            ShowState = showState;
        }

        public int getID() {
            return ID;
        }

        /**
         * The parameter has the field's exact name, so this.ID is needed. A bare ID = ID would
         * assign the parameter to itself and leave the field at 0.
         */
        public void setID(int ID) {
            this.ID = ID;
        }

        public String getPurchaseCode() {
            return PurchaseCode;
        }

        public void setPurchaseCode(String purchaseCode) {
            PurchaseCode = purchaseCode;
        }

        public String getChinName() {
            return ChinName;
        }

        public void setChinName(String chinName) {
            ChinName = chinName;
        }

        public String getChemName() {
            return ChemName;
        }

        public void setChemName(String chemName) {
            ChemName = chemName;
        }


        public String getCASNumber() {
            return CASNumber;
        }

        /**
         * Same shadowing case as setID: without this. the field would never change.
         */
        public void setCASNumber(String CASNumber) {
            this.CASNumber = CASNumber;
        }

        public int getIsInquiry() {
            return IsInquiry;
        }

        public void setIsInquiry(int isInquiry) {
            IsInquiry = isInquiry;
        }


        public String getSpecifications() {
            return Specifications;
        }

        public void setSpecifications(String specifications) {
            Specifications = specifications;
        }

        public String getPurity() {
            return Purity;
        }

        public void setPurity(String purity) {
            Purity = purity;
        }

        public int getNumber() {
            return Number;
        }

        public void setNumber(int number) {
            Number = number;
        }

        public String getUnit() {
            return Unit;
        }

        public void setUnit(String unit) {
            Unit = unit;
        }

        public float getPrice() {
            return Price;
        }

        /**
         * A float keeps about seven significant digits, so a price given as 123456.78f is held as
         * 123456.78125.
         */
        public void setPrice(float price) {
            Price = price;
        }

        public float getTotalPrice() {
            return TotalPrice;
        }

        public void setTotalPrice(float totalPrice) {
            TotalPrice = totalPrice;
        }

        public String getBrand() {
            return Brand;
        }

        public void setBrand(String brand) {
            Brand = brand;
        }

        public String getSupplier() {
            return Supplier;
        }

        public void setSupplier(String supplier) {
            Supplier = supplier;
        }

        public String getExpectationPeriod() {
            return ExpectationPeriod;
        }

        public void setExpectationPeriod(String expectationPeriod) {
            ExpectationPeriod = expectationPeriod;
        }

        public int getPurchaseType() {
            return PurchaseType;
        }

        public void setPurchaseType(int purchaseType) {
            PurchaseType = purchaseType;
        }

        public int getProjectsId() {
            return ProjectsId;
        }

        public void setProjectsId(int projectsId) {
            ProjectsId = projectsId;
        }

        public int getDepartmentId() {
            return DepartmentId;
        }

        public void setDepartmentId(int departmentId) {
            DepartmentId = departmentId;
        }

        public String getApplicant() {
            return Applicant;
        }

        public void setApplicant(String applicant) {
            Applicant = applicant;
        }

        public int getApplicantId() {
            return ApplicantId;
        }

        public void setApplicantId(int applicantId) {
            ApplicantId = applicantId;
        }

        public String getApplyTime() {
            return ApplyTime;
        }

        public void setApplyTime(String applyTime) {
            ApplyTime = applyTime;
        }

        public String getPurchaser() {
            return Purchaser;
        }

        public void setPurchaser(String purchaser) {
            Purchaser = purchaser;
        }

        public int getPurchaserId() {
            return PurchaserId;
        }

        public void setPurchaserId(int purchaserId) {
            PurchaserId = purchaserId;
        }

        public int getApproveState() {
            return ApproveState;
        }

        public void setApproveState(int approveState) {
            ApproveState = approveState;
        }

        /**
         * Declared after its accessors. Java lets methods use an instance field wherever it
         * appears in the class body, so moving the declaration changes nothing.
         */
        private int ApproveState;


        public int getFlowNodeId() {
            return FlowNodeId;
        }

        public void setFlowNodeId(int flowNodeId) {
            FlowNodeId = flowNodeId;
        }

        private int FlowNodeId;


        /**
         * The value is a single String; this class does not split or parse it.
         */
        public String getApproveUsers() {
            return ApproveUsers;
        }

        public void setApproveUsers(String approveUsers) {
            ApproveUsers = approveUsers;
        }

        private String ApproveUsers;

        private String EstimatedArrival;

        public String getEstimatedArrival() {
            return EstimatedArrival;
        }

        public void setEstimatedArrival(String estimatedArrival) {
            EstimatedArrival = estimatedArrival;
        }

        public int getProcurementScheduleStatus() {
            return ProcurementScheduleStatus;
        }

        public void setProcurementScheduleStatus(int procurementScheduleStatus) {
            ProcurementScheduleStatus = procurementScheduleStatus;
        }

        public String getProcurementScheduleDate() {
            return ProcurementScheduleDate;
        }

        public void setProcurementScheduleDate(String procurementScheduleDate) {
            ProcurementScheduleDate = procurementScheduleDate;
        }

        public int getPurchaseHandleStatus() {
            return PurchaseHandleStatus;
        }

        public void setPurchaseHandleStatus(int purchaseHandleStatus) {
            PurchaseHandleStatus = purchaseHandleStatus;
        }

        public String getPurchaseHandleDate() {
            return PurchaseHandleDate;
        }

        public void setPurchaseHandleDate(String purchaseHandleDate) {
            PurchaseHandleDate = purchaseHandleDate;
        }

        public int getIsSettleAccounts() {
            return IsSettleAccounts;
        }

        public void setIsSettleAccounts(int isSettleAccounts) {
            IsSettleAccounts = isSettleAccounts;
        }

        public String getOrganCode() {
            return OrganCode;
        }

        public void setOrganCode(String organCode) {
            OrganCode = organCode;
        }

        /**
         * Like ApproveState, placed after its accessors. The position has no effect, since no
         * field here has an initializer that depends on order.
         */
        private String OrganCode;


        /**
         * Returns the held LifecycleBean itself, not a copy, so changes made through it are seen
         * wherever this record is used. It is null until setLifecycle runs.
         */
        public LifecycleBean getLifecycle() {
            return Lifecycle;
        }

        public void setLifecycle(LifecycleBean lifecycle) {
            Lifecycle = lifecycle;
        }

        private LifecycleBean Lifecycle;


        /**
         * Static nested class holding only the OperateInfo list. A new instance has that list
         * null, not empty.
         */
        public static class LifecycleBean {
            private List<OperateInfoBean> OperateInfo;

            /**
             * Returns the stored list reference. Callers must check for null before iterating, and
             * adding to the result changes this bean's own list.
             */
            public List<OperateInfoBean> getOperateInfo() {
                return OperateInfo;
            }

            /**
             * Keeps the caller's list rather than copying it, so later changes to that list show
             * through getOperateInfo.
             */
            public void setOperateInfo(List<OperateInfoBean> OperateInfo) {
                this.OperateInfo = OperateInfo;
            }

            /**
             * All four values are Strings, so the time is not parsed and the colour text is passed
             * on exactly as stored.
             */
            public static class OperateInfoBean {

                private String OperateState;
                private String Operator;
                private String OperateTime;
                private String FontColor;

                public String getOperateState() {
                    return OperateState;
                }

                /**
                 * Here the parameter names match the fields exactly, so each setter needs this.
                 * Dropping it would make the assignment a no-op on the parameter.
                 */
                public void setOperateState(String OperateState) {
                    this.OperateState = OperateState;
                }

                public String getOperator() {
                    return Operator;
                }

                public void setOperator(String Operator) {
                    this.Operator = Operator;
                }

                public String getOperateTime() {
                    return OperateTime;
                }

                public void setOperateTime(String OperateTime) {
                    this.OperateTime = OperateTime;
                }

                public String getFontColor() {
                    return FontColor;
                }

                public void setFontColor(String FontColor) {
                    this.FontColor = FontColor;
                }
            }
        }
    }
}
