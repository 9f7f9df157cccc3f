/*
 * Mutable holder with a setter for every field, so it can be built step by step: an int result
 * code and message, a success flag, several JSON-text fields, and a login response kept as a typed
 * object instead of text.
 */
package com.velrorix.bean;

/**
 * Result wrapper of the raw-JSON calls (CimsServices, JsonTools): the envelope values are kept as
 * text, response and rows holding the JSON of the nested object or list.
 */
public class ResultInfo {

    private int resultcode;
    private String resultmessage;
    /**
     * Read through getIsSuccess, not isSuccess; the flag is independent of resultcode, so a caller
     * must set both to keep them consistent.
     */
    private boolean isSuccess;
    private String response;
    private String rows;
    /**
     * Kept apart from rows, which is text, and not derived from the row count, so a caller sets it
     * itself.
     */
    private int total;
    private String ApprovalHistory;
    /**
     * BottleInfo through Unit have setters only; nothing in this class reads them back.
     */
    private String BottleInfo;
    private String CompoundInfo;
    private String LifecycleInfo;
    private String RequestInfo;
    private String Unit;
    private LoginResponse loginResponse;

    public int getResultcode() {
        return resultcode;
    }

    public void setResultcode(int resultcode) {
        this.resultcode = resultcode;
    }

    public String getResultmessage() {
        return resultmessage;
    }

    public void setResultmessage(String resultmessage) {
        this.resultmessage = resultmessage;
    }

    public boolean getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public String getRows() {
        return rows;
    }

    public void setRows(String rows) {
        this.rows = rows;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getApprovalHistory() {
        return ApprovalHistory;
    }

    public void setApprovalHistory(String ApprovalHistory) {
        this.ApprovalHistory = ApprovalHistory;
    }

    public void setBottleInfo(String BottleInfo) {
        this.BottleInfo = BottleInfo;
    }

    public void setCompoundInfo(String CompoundInfo) {
        this.CompoundInfo = CompoundInfo;
    }

    public void setLifecycleInfo(String LifecycleInfo) {
        this.LifecycleInfo = LifecycleInfo;
    }

    public void setRequestInfo(String RequestInfo) {
        this.RequestInfo = RequestInfo;
    }

    public void setUnit(String Unit) {
        this.Unit = Unit;
    }

    public LoginResponse getLoginResponse() {
        return loginResponse;
    }

    public void setLoginResponse(LoginResponse loginResponse) {
        this.loginResponse = loginResponse;
    }
}
