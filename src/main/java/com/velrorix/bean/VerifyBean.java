/*
 * Wraps a verification reply: a status code, a message and one ResponseBean describing a single
 * bottle request and its delivery. ResponseBean stores its text fields unchanged except
 * CategoryCode. That value is converted by Utils.putCategoryCode on the way in and by
 * Utils.getCategoryName on the way out.
 */
package com.velrorix.bean;

import com.velrorix.util.Utils;

public class VerifyBean {

    private int code;
    private String message;
    /**
     * A single record, not a list, and null until setResponse is called.
     */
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
     * Static nested, so it can be built and filled without a VerifyBean instance, then attached
     * through setResponse.
     */
    public static class ResponseBean {

        private String Requester;
        private String Purity;
        private String Barcode;
        private String BottleType;
        /**
         * RequestDate and DeliveryDate are plain text; nothing here checks their format or
         * compares them.
         */
        private String RequestDate;
        private String CASNumber;
        private String ProjectCode;
        private String Lab;
        private String CategoryCode;
        private String ChinName;
        private String MaterielNumber;
        private String Deliverer;
        private String DeliveryDate;
        /**
         * Quantity and unit are kept as separate strings, and nothing here parses the quantity.
         */
        private String RequestQuantity;
        private String RequestUnit;

        public void setRequestUnit(String requestUnit) {
            RequestUnit = requestUnit;
        }
        public String getRequestUnit() {
            return RequestUnit;
        }

        public void setRequestQuantity(String requestQuantity) {
            RequestQuantity = requestQuantity;
        }
        public String getRequestQuantity() {
            return RequestQuantity;
        }

        public String getBottleName() {
            return BottleName;
        }

        public void setBottleName(String bottleName) {
            BottleName = bottleName;
        }

        /**
         * Declared after its accessors, which Java allows because a field is visible to every
         * method of its class wherever it is declared. With no initializer it starts as null.
         */
        private String BottleName;

        public String getChinName() {
            return ChinName;
        }

        public void setChinName(String chinName) {
            ChinName = chinName;
        }


        /**
         * Returns Utils.getCategoryName applied to the stored value, not the stored value itself.
         * The raw stored code can be reached only inside this class.
         */
        public String getCategoryCode() {
            return Utils.getCategoryName(CategoryCode);
        }

        /**
         * Stores the result of Utils.putCategoryCode. Setting a value and reading it back
         * therefore runs it through both Utils methods and may not return the original string.
         */
        public void setCategoryCode(String categoryCode) {
            CategoryCode = Utils.putCategoryCode(categoryCode);
        }

        public String getMaterielNumber() {
            return MaterielNumber;
        }

        public void setMaterielNumber(String MaterielNumber) {
            this.MaterielNumber = MaterielNumber;
        }

        public String getCASNumber() {
            return CASNumber;
        }

        public void setCASNumber(String CASNumber) {
            this.CASNumber = CASNumber;
        }

        public String getBarcode() {
            return Barcode;
        }

        public void setBarcode(String Barcode) {
            this.Barcode = Barcode;
        }

        public String getBottleType() {
            return BottleType;
        }

        public void setBottleType(String BottleType) {
            this.BottleType = BottleType;
        }

        public String getPurity() {
            return Purity;
        }

        public void setPurity(String Purity) {
            this.Purity = Purity;
        }

        public String getRequester() {
            return Requester;
        }

        public void setRequester(String Requester) {
            this.Requester = Requester;
        }

        public String getRequestDate() {
            return RequestDate;
        }

        public void setRequestDate(String RequestDate) {
            this.RequestDate = RequestDate;
        }

        public String getProjectCode() {
            return ProjectCode;
        }

        public void setProjectCode(String ProjectCode) {
            this.ProjectCode = ProjectCode;
        }

        public String getLab() {
            return Lab;
        }

        public void setLab(String Lab) {
            this.Lab = Lab;
        }

        public String getDeliverer() {
            return Deliverer;
        }

        public void setDeliverer(String Deliverer) {
            this.Deliverer = Deliverer;
        }

        public String getDeliveryDate() {
            return DeliveryDate;
        }

        public void setDeliveryDate(String DeliveryDate) {
            this.DeliveryDate = DeliveryDate;
        }
    }
}
