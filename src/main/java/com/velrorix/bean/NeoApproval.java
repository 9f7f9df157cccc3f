/*
 * Holds one approval-list entry as String values plus a boolean checked flag; each value is stored
 * and read back unchanged. Several fields have two accessor pairs that share one backing field, so
 * a value set through either name reads back through both. Fields declared lower in the class,
 * RequestId, ID and ApproveUser, behave like the others.
 */
package com.velrorix.bean;

public class NeoApproval {

    private String flowNodeId;
    /**
     * approveState is a String here, whereas MyRequestDetailBean keeps ApproveState as an int.
     * Copying between the two needs a conversion and a null check.
     */
    private String approveState;

    private String approveStateName;

    private String approveUserName;

    private String approveDate;

    private String requester;
    private String requestDates;

    private String projectCode;
    private String barcode;

    private String chinName;
    private String chemName;
    private String bottleType;
    private String purity;
    private String cASNumber;
    private String mDLNumber;
    /**
     * requestQuantity is text here, unlike the float RequestQuantity in the request beans, so any
     * numeric use needs parsing.
     */
    private String requestQuantity;
    private String requestUnit;

    private String requestCode;

    /**
     * checked is a primitive boolean, so it is false until setChecked(true) is called. It is read
     * through isChecked.
     */
    private boolean checked;
    private String lab;
    /**
     * ApproveUsers and ApproveUser (declared further down) are separate fields with their own
     * accessors, so setting one does not change the other.
     */
    private String ApproveUsers;

    /**
     * getcASNumber and setcASNumber use the same cASNumber field as getCasNumber and setCasNumber
     * below. For example, setCasNumber(x) makes getcASNumber() return x.
     */
    public String getcASNumber() {
        return cASNumber;
    }

    public void setcASNumber(String cASNumber) {
        this.cASNumber = cASNumber;
    }

    /**
     * getDLNumber reads mDLNumber, the same field behind getMdlNumber. Both return the last value
     * set through either setDLNumber or setMdlNumber.
     */
    public String getDLNumber() {
        return mDLNumber;
    }

    public void setDLNumber(String mDLNumber) {
        this.mDLNumber = mDLNumber;
    }



    public String getApproveUsers() {
        return ApproveUsers;
    }

    public void setApproveUsers(String approveUsers) {
        ApproveUsers = approveUsers;
    }



    public String getRequestDates() {
        return requestDates;
    }

    public void setRequestDates(String requestDates) {
        this.requestDates = requestDates;
    }

    /**
     * RequestId is declared just below its accessors, which makes no difference in Java. It is a
     * field of its own, separate from ID and requestCode.
     */
    public String getRequestId() {
        return RequestId;
    }

    public void setRequestId(String requestId) {
        RequestId = requestId;
    }

    private String RequestId;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    private String ID;
    private String ApproveUser;


    public String getApproveUserName() {
        return approveUserName;
    }

    public void setApproveUserName(String approveUserName) {
        this.approveUserName = approveUserName;
    }

    public String getApproveDate() {
        return approveDate;
    }

    public void setApproveDate(String approveDate) {
        this.approveDate = approveDate;
    }

    public String getApproveStateName() {
        return approveStateName;
    }

    public void setApproveStateName(String approveStateName) {
        this.approveStateName = approveStateName;
    }

    public String getLab() {
        return lab;
    }

    public void setLab(String lab) {
        this.lab = lab;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }


    public String getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(String requestCode) {
        this.requestCode = requestCode;
    }
    public String getRequestUnit() {
        return requestUnit;
    }

    public void setRequestUnit(String requestUnit) {
        this.requestUnit = requestUnit;
    }
    public String getRequestQuantity() {
        return requestQuantity;
    }

    public void setRequestQuantity(String requestQuantity) {
        this.requestQuantity = requestQuantity;
    }


    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }


    public String getRequester() {
        return requester;
    }

    public void setRequester(String requester) {
        this.requester = requester;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public void setProjectCode(String projectCode) {
        this.projectCode = projectCode;
    }


    public String getChinName() {
        return chinName;
    }

    public void setChinName(String chinName) {
        this.chinName = chinName;
    }

    public String getBottleType() {
        return bottleType;
    }

    public void setBottleType(String bottleType) {
        this.bottleType = bottleType;
    }

    public String getPurity() {
        return purity;
    }

    public void setPurity(String purity) {
        this.purity = purity;
    }

    public String getChemName() {
        return chemName;
    }

    public void setChemName(String chemName) {
        this.chemName = chemName;
    }

    public String getCasNumber() {
        return cASNumber;
    }

    public void setCasNumber(String cASNumber) {
        this.cASNumber = cASNumber;
    }

    public String getMdlNumber() {
        return mDLNumber;
    }

    public void setMdlNumber(String mDLNumber) {
        this.mDLNumber = mDLNumber;
    }


    public String getApproveState() {
        return approveState;
    }

    public void setApproveState(String approveState) {
        this.approveState = approveState;
    }


    public String getFlowNodeId() {
        return flowNodeId;
    }

    public void setFlowNodeId(String flowNodeId) {
        this.flowNodeId = flowNodeId;
    }

    public String getApproveUser() {
        return ApproveUser;
    }

    public void setApproveUser(String approveUser) {
        ApproveUser = approveUser;
    }

    /**
     * getRequestDate and setRequestDate read and write requestDates, the same field as
     * getRequestDates and setRequestDates, so either pair sees the other's value.
     */
    public String getRequestDate() {
        return requestDates;
    }

    public void setRequestDate(String requestDates) {
        this.requestDates = requestDates;
    }



}
