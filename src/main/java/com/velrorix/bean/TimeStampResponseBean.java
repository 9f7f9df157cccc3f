/*
 * Read-only result code and message text; the type declares no further payload field.
 */
package com.velrorix.bean;

/**
 * Result of Account/TimeStamp.
 */
public class TimeStampResponseBean {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
