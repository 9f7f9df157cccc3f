/*
 * Result code and message, with the setting kept as a String, so a check compares text, for
 * example "1".equals(getResponse()), which also copes with a null response.
 */
package com.velrorix.bean;

/**
 * Organization setting isTheGrossWeightRequired: response "1" means required.
 */
public class isGrossWeightRequiredBean {

    private int code;
    private String message;
    private String response;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getResponse() {
        return response;
    }
}
