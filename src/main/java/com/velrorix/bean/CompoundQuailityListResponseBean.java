/*
 * Keeps only the code and message of the reply; no quantity values are held here.
 */
package com.velrorix.bean;

/**
 * Inventory quantities of several compounds.
 */
public class CompoundQuailityListResponseBean {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
