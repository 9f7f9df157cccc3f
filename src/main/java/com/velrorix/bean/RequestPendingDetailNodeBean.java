/*
 * Keeps only code and message; no node data is held, so callers see only the outcome.
 */
package com.velrorix.bean;

/**
 * Approval flow nodes of an order.
 */
public class RequestPendingDetailNodeBean {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
