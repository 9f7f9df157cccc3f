/*
 * Holds the response part of a parsed reply, which carries two strings about the organization's
 * barcode prefix. The class has getters only, so the values come from deserialization.
 */
package com.velrorix.app.bluePrint.bean;

/**
 * Barcode prefix rule of the organization.
 */
public class CodeInfoBean {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {

        private String BarcodePrefix;
        private String BarcodePrefixRule;

        public String getBarcodePrefix() {
            return BarcodePrefix;
        }

        public String getBarcodePrefixRule() {
            return BarcodePrefixRule;
        }
    }
}
