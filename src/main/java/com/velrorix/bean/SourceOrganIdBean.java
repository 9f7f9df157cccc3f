/*
 * Read-only pair of a numeric result code and a message text, with no other payload.
 */
package com.velrorix.bean;

/**
 * Result of the mol organ id search.
 */
public class SourceOrganIdBean {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
