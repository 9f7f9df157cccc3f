/*
 * Holds only the outcome fields; code stays 0 if parsing finds none, which differs from the
 * success value.
 */
package com.velrorix.bean;

/**
 * Plain result of the picking / out-stock calls: code (100 = success) and message.
 */
public class CurrencyBean {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
