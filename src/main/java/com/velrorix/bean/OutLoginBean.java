/*
 * Holds only the code and message of the logout reply, both set solely by parsing.
 */
package com.velrorix.bean;

/**
 * Result of Account/Logout.
 */
public class OutLoginBean {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
