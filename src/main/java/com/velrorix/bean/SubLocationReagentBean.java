/*
 * Holds a paged reply envelope with a total, a code, a message, rows and a response, plus a nested
 * record for one reagent bottle. The envelope's response is typed Object, so nothing here ties it
 * to ResponseBean, and a caller must convert or cast it. ResponseBean stores plain fields with two
 * exceptions: the category passes through Utils on both write and read, and bottleStatus starts at
 * 1.
 */
package com.velrorix.bean;

import com.velrorix.util.Utils;

import java.util.List;

public class SubLocationReagentBean {

    private int total;
    private int code;
    private String message;
    /**
     * Wildcard element type, so items read back as Object and only null can be added through this
     * reference.
     */
    private List<?> rows;
    /**
     * Declared as Object rather than ResponseBean, so reading it as a reagent record takes a cast
     * or a conversion by the caller.
     */
    private Object response;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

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

    public List<?> getRows() {
        return rows;
    }

    public void setRows(List<?> rows) {
        this.rows = rows;
    }

    public Object getResponse() {
        return response;
    }

    public void setResponse(Object response) {
        this.response = response;
    }

    /**
     * Static nested, so it can be created without an envelope instance.
     */
    public static class ResponseBean {

        private String ChinName;
        private String Unit;
        /**
         * The two quantities are float, so they default to 0 and an absent value cannot be told
         * apart from zero.
         */
        private float InitialQuantity;
        private String CASNumber;
        private String ExpiryDate;
        private float CurrentQuantity;
        private String CategoryCode;
        private String ChemName;
        /**
         * Starts at 1 rather than Java's default 0, so a record whose setter is never called still
         * reports 1.
         */
        private int bottleStatus = 1;
        private String Purity;
        private String BottleType;
        private String Barcode;

        // Stored as a code, exposed as the display name
        public String getCategoryCode() {
            return Utils.getCategoryName(CategoryCode);
        }

        /**
         * Stores whatever Utils.putCategoryCode returns for the input. A later getCategoryCode
         * then runs that result through Utils.getCategoryName, so it does not hand back the input
         * as given.
         */
        public void setCategoryCode(String CategoryCode) {
            this.CategoryCode = Utils.putCategoryCode(CategoryCode);
        }

        public int getBottleStatus() {
            return bottleStatus;
        }

        public void setBottleStatus(int bottleStatus) {
            this.bottleStatus = bottleStatus;
        }

        public String getBarcode() {
            return Barcode;
        }

        public void setBarcode(String Barcode) {
            this.Barcode = Barcode;
        }

        public String getChinName() {
            return ChinName;
        }

        public void setChinName(String ChinName) {
            this.ChinName = ChinName;
        }

        public String getChemName() {
            return ChemName;
        }

        public void setChemName(String ChemName) {
            this.ChemName = ChemName;
        }

        public String getCASNumber() {
            return CASNumber;
        }

        public void setCASNumber(String CASNumber) {
            this.CASNumber = CASNumber;
        }

        public float getInitialQuantity() {
            return InitialQuantity;
        }

        public void setInitialQuantity(float InitialQuantity) {
            this.InitialQuantity = InitialQuantity;
        }

        public float getCurrentQuantity() {
            return CurrentQuantity;
        }

        public void setCurrentQuantity(float CurrentQuantity) {
            this.CurrentQuantity = CurrentQuantity;
        }

        public String getUnit() {
            return Unit;
        }

        public void setUnit(String Unit) {
            this.Unit = Unit;
        }

        public String getPurity() {
            return Purity;
        }

        public void setPurity(String Purity) {
            this.Purity = Purity;
        }

        public String getBottleType() {
            return BottleType;
        }

        public void setBottleType(String BottleType) {
            this.BottleType = BottleType;
        }

        public String getExpiryDate() {
            return ExpiryDate;
        }

        public void setExpiryDate(String ExpiryDate) {
            this.ExpiryDate = ExpiryDate;
        }
    }
}
