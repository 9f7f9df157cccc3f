/*
 * Holds only the code and message of the check; with no setters, both stay 0 / null unless parsing
 * fills them.
 */
package com.velrorix.bean;

/**
 * Envelope of the authorization check; AuthBean adds the response.
 */
public class AuthBaseBean {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
