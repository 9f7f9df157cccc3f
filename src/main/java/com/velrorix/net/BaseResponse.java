package com.velrorix.net;

/**
 * Result envelope with a typed response.
 */
public class BaseResponse<T> {

    private int code;
    private String message;
    private T response;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getResponse() {
        return response;
    }
}
