/*
 * Holds just code and message with getters; with no setters, values come only from parsing and
 * default to 0 and null.
 */
package com.velrorix.bean;

/**
 * Overdue stock count result: code 200 means overdue stock exists and message describes it.
 */
public class OutTimeBean {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
