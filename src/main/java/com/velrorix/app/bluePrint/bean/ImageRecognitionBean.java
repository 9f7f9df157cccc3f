/*
 * Holds a numeric status code and a message alongside a nested ResponseBean of item fields such as
 * OCRWords, Alias, CASNumber and the bottle details. The classes only get and set values, except
 * getAlias, which turns an empty alias into "". Both classes are Serializable, so an instance and
 * its ResponseBean can be written out together through Java serialization.
 */
package com.velrorix.app.bluePrint.bean;

import java.io.Serializable;

import zuo.biao.library.util.StringUtil;

/**
 * code, message and response are set independently, and nothing here checks that response is
 * non-null, so callers reading ResponseBean fields must allow for a null response.
 */
public class ImageRecognitionBean implements Serializable {

    /**
     * Primitive int, so it reads 0 until setCode is called.
     */
    private int code;
    private String message;
    private ResponseBean response;


    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    /**
     * getResponse returns the held reference, so changes made to the returned ResponseBean are
     * seen through the outer object too.
     */
    public static class ResponseBean implements Serializable{

        public int getDangerous() {
            return Dangerous;
        }

        /**
         * The parameter is lower-case while the field is capitalised, so the plain assignment
         * reaches the field without this; every setter below follows this pattern except
         * setOCRWords and setCASNumber, whose parameters share the field name and so need this.
         */
        public void setDangerous(int dangerous) {
            Dangerous = dangerous;
        }

        public int getToxic() {
            return Toxic;
        }

        public void setToxic(int toxic) {
            Toxic = toxic;
        }

        public int getPretoxic() {
            return Pretoxic;
        }

        public void setPretoxic(int pretoxic) {
            Pretoxic = pretoxic;
        }

        public int getExplosives() {
            return Explosives;
        }

        public void setExplosives(int explosives) {
            Explosives = explosives;
        }

        public int getPsychotropic() {
            return Psychotropic;
        }

        public void setPsychotropic(int psychotropic) {
            Psychotropic = psychotropic;
        }

        public int getRadioactive() {
            return Radioactive;
        }

        public void setRadioactive(int radioactive) {
            Radioactive = radioactive;
        }

        public int getNarcotic() {
            return Narcotic;
        }

        public void setNarcotic(int narcotic) {
            Narcotic = narcotic;
        }

        /**
         * The seven int flags read 0 until set, so an unset flag cannot be told apart from one set
         * to 0.
         */
        private int Dangerous;
        private int Toxic;
        private int Pretoxic;
        private int Explosives;
        private int Psychotropic;
        private int Radioactive;
        private int Narcotic;
        /**
         * String fields stay null until set; only Alias is guarded in its getter, so the other
         * string getters can return null.
         */
        private String OCRWords;
        private String Alias;
        private String Supplier;
        private String CASNumber;
        private String BottleType;
        private String Purity;
        private String BottleName;
        private String BottleTypeUnit;
        private String BottleTypeQuantity;

        /**
         * Returns "" when StringUtil.isEmpty reports Alias empty and the stored value otherwise; a
         * null Alias yields "", so callers can concatenate or display it without a null check.
         */
        public String getAlias() {
            if(StringUtil.isEmpty(Alias)){
                return "";
            }
            return Alias;
        }

        public void setAlias(String alias) {
            Alias = alias;
        }

        public String getOCRWords() {
            return OCRWords;
        }

        public void setOCRWords(String OCRWords) {
            this.OCRWords = OCRWords;
        }

        public String getBottleTypeQuantity() {
            return BottleTypeQuantity;
        }

        public void setBottleTypeQuantity(String bottleTypeQuantity) {
            BottleTypeQuantity = bottleTypeQuantity;
        }

        public String getBottleTypeUnit() {
            return BottleTypeUnit;
        }

        public void setBottleTypeUnit(String bottleTypeUnit) {
            BottleTypeUnit = bottleTypeUnit;
        }

        public String getBottleName() {
            return BottleName;
        }

        public void setBottleName(String bottleName) {
            BottleName = bottleName;
        }

        public String getCASNumber() {
            return CASNumber;
        }

        public void setCASNumber(String CASNumber) {
            this.CASNumber = CASNumber;
        }

        public String getPurity() {
            return Purity;
        }

        public void setPurity(String purity) {
            Purity = purity;
        }

        public String getBottleType() {
            return BottleType;
        }

        public void setBottleType(String bottleType) {
            BottleType = bottleType;
        }

        public String getSupplier() {
            return Supplier;
        }

        public void setSupplier(String supplier) {
            Supplier = supplier;
        }
    }

}
