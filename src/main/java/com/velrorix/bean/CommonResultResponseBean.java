/*
 * Same envelope as BaseModel but with response typed as Object, so callers must check its runtime
 * type and cast it themselves; all three fields are read-only here.
 */
package com.velrorix.bean;

/**
 * Plain result envelope: code (100 = success), message, and an untyped response.
 */
public class CommonResultResponseBean {

    private int code;
    private String message;
    private Object response;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Object getResponse() {
        return response;
    }
}
