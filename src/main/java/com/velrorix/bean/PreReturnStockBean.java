/*
 * Keeps only the code and message of the call, read through getters with no setters.
 */
package com.velrorix.bean;

/**
 * Result of Bottles/preReturnStock.
 */
public class PreReturnStockBean {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
