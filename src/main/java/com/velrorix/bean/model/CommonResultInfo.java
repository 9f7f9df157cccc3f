/*
 * Read-only code and message pair with no payload and no setters.
 */
package com.velrorix.bean.model;

/**
 * Plain result of Picks/PickingFailed.
 */
public class CommonResultInfo {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
