/*
 * Models a paged listing of stock-return applications: total holds a count, rows holds RowsDTO
 * entries, and code and message sit beside them. Each RowsDTO describes one returned container
 * with its warehouse, material, quantities, hazard flags and timestamps. Every accessor reads or
 * writes its field directly, including the category code, which here has plain accessors and a
 * separate CategoryName field. The nested types are static, so they can be built without an outer
 * instance.
 */
package com.velrorix.bean;

import java.util.List;

public class ReturnStockApplicationBean {

    /**
     * total is set independently of rows and may differ from rows.size(), for example a total of
     * 57 with 20 rows on one page; nothing here keeps the two in step.
     */
    private int total;
    private int code;
    private String message;
    private ResponseDTO response;
    /**
     * Null until setRows is called. The setter stores the caller's list reference rather than a
     * copy, so changes to that list show through getRows.
     */
    private List<RowsDTO> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RowsDTO> getRows() {
        return rows;
    }

    public void setRows(List<RowsDTO> rows) {
        this.rows = rows;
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

    public ResponseDTO getResponse() {
        return response;
    }

    public void setResponse(ResponseDTO response) {
        this.response = response;
    }

    /**
     * Has no fields or methods, so a ResponseDTO instance carries no data; the listing is read
     * through rows and total.
     */
    public static class ResponseDTO {
    }

    public static class RowsDTO {

        /**
         * ID is a String here but an int in ReturnStockCurrentBean.ResponseBean. Moving a value
         * between them needs a conversion such as Integer.parseInt, which throws
         * NumberFormatException on non-numeric text.
         */
        private String ID;
        private String RequestCode;
        private String Applicant;
        private String ApplicationTime;
        private int WarehouseId;
        private String WarehouseName;
        private String MaterielNumber;
        private String Barcode;
        private String CategoryCode;
        private String CategoryName;
        private String ChinName;
        /**
         * Boxed Float, so a missing weight stays null, and unboxing it, as in float w =
         * getGrossWeight(), then throws NullPointerException.
         */
        private Float GrossWeight;
        private String BottleName;
        private int State;
        /**
         * CurrentQuantity is a String while InitialQuantity is a double, so comparing or
         * subtracting them requires parsing first; for example, Double.parseDouble("2.5") yields
         * 2.5 to set against InitialQuantity.
         */
        private String CurrentQuantity;
        private String Unit;
        private String PackingUnit;
        private double InitialQuantity;
        private String Purity;
        private String Sublocation;
        /**
         * Supplier, CASNumber, MDLNumber and Lab are typed Object, so readers check the runtime
         * type or call toString, and a null check comes first because the fields are null when
         * unset.
         */
        private Object Supplier;
        private Object CASNumber;
        private Object MDLNumber;
        private Object Lab;
        /**
         * EstimatedAmount is a double here but a float in RequestPendingDetailBean, so copying it
         * into that bean narrows it to about seven significant digits.
         */
        private double EstimatedAmount;
        /**
         * ExpiryDate, ApplicationTime and CompleteTime are Strings stored as given, with no date
         * parsing or validation.
         */
        private String ExpiryDate;
        private String StateDescription;
        /**
         * Each hazard field is a plain int that accepts any value and reads as 0 when it was never
         * set.
         */
        private int Dangerous;
        private int Toxic;
        private int Pretoxic;
        private int Explosives;
        private int Psychotropic;
        private int Radioactive;
        private int Narcotic;
        private String Comments;
        private String CompleteTime;
        private String OrganCode;

        public String getBarcode() {
            return Barcode;
        }

        public void setBarcode(String barcode) {
            Barcode = barcode;
        }

        public Float getGrossWeight() {
            return GrossWeight;
        }

        public void setGrossWeight(Float grossWeight) {
            GrossWeight = grossWeight;
        }

        public String getChinName() {
            return ChinName;
        }

        public void setChinName(String chinName) {
            ChinName = chinName;
        }

        public String getBottleName() {
            return BottleName;
        }

        public void setBottleName(String bottleName) {
            BottleName = bottleName;
        }

        public int getState() {
            return State;
        }

        public void setState(int state) {
            State = state;
        }

        public String getCurrentQuantity() {
            return CurrentQuantity;
        }

        public void setCurrentQuantity(String currentQuantity) {
            CurrentQuantity = currentQuantity;
        }

        public String getUnit() {
            return Unit;
        }

        public void setUnit(String unit) {
            Unit = unit;
        }

        public String getPackingUnit() {
            return PackingUnit;
        }

        public void setPackingUnit(String packingUnit) {
            PackingUnit = packingUnit;
        }

        public double getInitialQuantity() {
            return InitialQuantity;
        }

        public void setInitialQuantity(double initialQuantity) {
            InitialQuantity = initialQuantity;
        }

        public String getPurity() {
            return Purity;
        }

        public void setPurity(String purity) {
            Purity = purity;
        }

        public int getWarehouseId() {
            return WarehouseId;
        }

        public void setWarehouseId(int warehouseId) {
            WarehouseId = warehouseId;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }

        public void setWarehouseName(String warehouseName) {
            WarehouseName = warehouseName;
        }

        public String getSublocation() {
            return Sublocation;
        }

        public void setSublocation(String sublocation) {
            Sublocation = sublocation;
        }

        public Object getSupplier() {
            return Supplier;
        }

        public void setSupplier(Object supplier) {
            Supplier = supplier;
        }

        public Object getCASNumber() {
            return CASNumber;
        }

        public void setCASNumber(Object CASNumber) {
            this.CASNumber = CASNumber;
        }

        public Object getMDLNumber() {
            return MDLNumber;
        }

        public void setMDLNumber(Object MDLNumber) {
            this.MDLNumber = MDLNumber;
        }

        public Object getLab() {
            return Lab;
        }

        public void setLab(Object lab) {
            Lab = lab;
        }

        public double getEstimatedAmount() {
            return EstimatedAmount;
        }

        public void setEstimatedAmount(double estimatedAmount) {
            EstimatedAmount = estimatedAmount;
        }

        public String getExpiryDate() {
            return ExpiryDate;
        }

        public void setExpiryDate(String expiryDate) {
            ExpiryDate = expiryDate;
        }

        /**
         * Unlike the category accessors in the other response beans, this getter returns the
         * stored string unchanged and the setter stores its argument unchanged. CategoryName is a
         * separate field, so neither value is derived from the other.
         */
        public String getCategoryCode() {
            return CategoryCode;
        }

        public void setCategoryCode(String categoryCode) {
            CategoryCode = categoryCode;
        }

        public String getMaterielNumber() {
            return MaterielNumber;
        }

        public void setMaterielNumber(String materielNumber) {
            MaterielNumber = materielNumber;
        }

        public String getCategoryName() {
            return CategoryName;
        }

        public void setCategoryName(String categoryName) {
            CategoryName = categoryName;
        }

        public String getStateDescription() {
            return StateDescription;
        }

        public void setStateDescription(String stateDescription) {
            StateDescription = stateDescription;
        }

        public int getDangerous() {
            return Dangerous;
        }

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

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getApplicant() {
            return Applicant;
        }

        public void setApplicant(String applicant) {
            Applicant = applicant;
        }

        public String getApplicationTime() {
            return ApplicationTime;
        }

        public void setApplicationTime(String applicationTime) {
            ApplicationTime = applicationTime;
        }

        public String getRequestCode() {
            return RequestCode;
        }

        public void setRequestCode(String requestCode) {
            RequestCode = requestCode;
        }

        public String getComments() {
            return Comments;
        }

        public void setComments(String comments) {
            Comments = comments;
        }

        public String getCompleteTime() {
            return CompleteTime;
        }

        public void setCompleteTime(String completeTime) {
            CompleteTime = completeTime;
        }

        public String getOrganCode() {
            return OrganCode;
        }

        public void setOrganCode(String organCode) {
            OrganCode = organCode;
        }
    }
}
