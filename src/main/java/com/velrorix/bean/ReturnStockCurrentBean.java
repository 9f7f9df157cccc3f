/*
 * Wraps one current-stock record for a return: a status code and message around a ResponseBean
 * describing a single container. That container record holds its material identifiers, quantities,
 * weights, location, origin, creator and attachment. Most accessors store or return their field
 * unchanged. The category code instead passes through Utils on both write and read, so what
 * getCategoryCode returns is not the stored field. Fields typed Object or boxed Float stay null
 * when unset, while the int and double fields read as 0.
 */
package com.velrorix.bean;

import com.velrorix.util.Utils;

public class ReturnStockCurrentBean {

    private int code;
    private String message;
    /**
     * Stays null until setResponse is called.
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

    public static class ResponseBean {

        /**
         * ID is an int here but a String in ReturnStockApplicationBean.RowsDTO, so matching a
         * current-stock record to an application row needs a conversion such as
         * String.valueOf(getID()).
         */
        private int ID;
        private int CompoundId;
        private int MaterielId;
        private String MaterielNumber;
        /**
         * Holds the output of Utils.putCategoryCode, not the raw value passed to setCategoryCode.
         */
        private String CategoryCode;
        private String ChinName;
        private String Barcode;
        private String Unit;
        private String PackingUnit;
        /**
         * UnitPrice and the other fields typed Object (BottleWeight, PhysicalState, Supplier,
         * Producer, LotNumber, PONumber, CatalogNumber, BoilingPoint, Density, DoubleCheck,
         * Comments) hold null until set. They also hold whatever runtime type was stored, so a
         * cast such as (String) getSupplier() throws ClassCastException if another type was placed
         * there.
         */
        private Object UnitPrice;
        private String Purity;
        /**
         * CurrentQuantity and InitialQuantity are primitive doubles, unlike the String
         * CurrentQuantity in the application rows, so a missing quantity reads as 0.0 here.
         */
        private double CurrentQuantity;
        private double InitialQuantity;
        private Object BottleWeight;
        /**
         * BottleWeightUnit is stored apart from BottleWeight, and nothing here checks that both
         * are set, so callers pair them themselves when showing or converting a weight.
         */
        private String BottleWeightUnit;
        private String ExpiryDate;
        private Object PhysicalState;
        private Object Supplier;
        private Object Producer;
        private int WarehouseId;
        private String WarehouseName;
        private Object LotNumber;
        private Object PONumber;
        private String Sublocation;
        private Object CatalogNumber;
        private String BottleType;
        private String Origin;
        private Object BoilingPoint;
        private Object Density;
        private int State;
        private Object DoubleCheck;
        /**
         * IsInit is a plain int that accepts any value and defaults to 0.
         */
        private int IsInit;
        private Object Comments;
        private String CreateUser;
        private int CreateUserId;
        /**
         * CreateTime and ExpiryDate are Strings kept as given; no parsing or format check happens
         * here.
         */
        private String CreateTime;
        private String Attachment;
        private String OrganCode;
        /**
         * CASNumber and MDLNumber are Strings here but Object in
         * ReturnStockApplicationBean.RowsDTO, so copying from a row into this bean needs a cast or
         * toString call.
         */
        private String CASNumber;
        private String MDLNumber;
        private String BottleName;

        /**
         * Boxed Float, so it stays null when no weight was set, and unboxing it into a float then
         * throws NullPointerException.
         */
        private Float GrossWeight;

        public void setGrossWeight(Float grossWeight) {
            GrossWeight = grossWeight;
        }

        public Float getGrossWeight() {
            return GrossWeight;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public int getCompoundId() {
            return CompoundId;
        }

        public void setCompoundId(int CompoundId) {
            this.CompoundId = CompoundId;
        }

        public int getMaterielId() {
            return MaterielId;
        }

        public void setMaterielId(int MaterielId) {
            this.MaterielId = MaterielId;
        }

        public String getMaterielNumber() {
            return MaterielNumber;
        }

        public void setMaterielNumber(String MaterielNumber) {
            this.MaterielNumber = MaterielNumber;
        }

        /**
         * Returns Utils.getCategoryName of the stored code, so a value written through
         * setCategoryCode comes back after putCategoryCode and then getCategoryName; no accessor
         * returns the stored form.
         */
        public String getCategoryCode() {
            return Utils.getCategoryName(CategoryCode);
        }

        /**
         * Converts before storing. A write that bypasses this setter, such as direct field access
         * by reflection, leaves the value unconverted, and getCategoryCode then applies
         * getCategoryName to that raw value.
         */
        public void setCategoryCode(String categoryCode) {
            CategoryCode = Utils.putCategoryCode(categoryCode);
        }

        public String getChinName() {
            return ChinName;
        }

        public void setChinName(String chinName) {
            ChinName = chinName;
        }

        public String getBarcode() {
            return Barcode;
        }

        public void setBarcode(String barcode) {
            Barcode = barcode;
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

        public Object getUnitPrice() {
            return UnitPrice;
        }

        public void setUnitPrice(Object unitPrice) {
            UnitPrice = unitPrice;
        }

        public String getPurity() {
            return Purity;
        }

        public void setPurity(String purity) {
            Purity = purity;
        }

        public double getCurrentQuantity() {
            return CurrentQuantity;
        }

        public void setCurrentQuantity(double currentQuantity) {
            CurrentQuantity = currentQuantity;
        }

        public double getInitialQuantity() {
            return InitialQuantity;
        }

        public void setInitialQuantity(double initialQuantity) {
            InitialQuantity = initialQuantity;
        }

        public Object getBottleWeight() {
            return BottleWeight;
        }

        public void setBottleWeight(Object bottleWeight) {
            BottleWeight = bottleWeight;
        }

        public String getBottleWeightUnit() {
            return BottleWeightUnit;
        }

        public void setBottleWeightUnit(String bottleWeightUnit) {
            BottleWeightUnit = bottleWeightUnit;
        }

        public String getExpiryDate() {
            return ExpiryDate;
        }

        public void setExpiryDate(String expiryDate) {
            ExpiryDate = expiryDate;
        }

        public Object getPhysicalState() {
            return PhysicalState;
        }

        public void setPhysicalState(Object physicalState) {
            PhysicalState = physicalState;
        }

        public Object getSupplier() {
            return Supplier;
        }

        public void setSupplier(Object supplier) {
            Supplier = supplier;
        }

        public Object getProducer() {
            return Producer;
        }

        public void setProducer(Object producer) {
            Producer = producer;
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

        public Object getLotNumber() {
            return LotNumber;
        }

        public void setLotNumber(Object lotNumber) {
            LotNumber = lotNumber;
        }

        public Object getPONumber() {
            return PONumber;
        }

        public void setPONumber(Object PONumber) {
            this.PONumber = PONumber;
        }

        public String getSublocation() {
            return Sublocation;
        }

        public void setSublocation(String sublocation) {
            Sublocation = sublocation;
        }

        public Object getCatalogNumber() {
            return CatalogNumber;
        }

        public void setCatalogNumber(Object catalogNumber) {
            CatalogNumber = catalogNumber;
        }

        public String getBottleType() {
            return BottleType;
        }

        public void setBottleType(String bottleType) {
            BottleType = bottleType;
        }

        public String getOrigin() {
            return Origin;
        }

        public void setOrigin(String origin) {
            Origin = origin;
        }

        public Object getBoilingPoint() {
            return BoilingPoint;
        }

        public void setBoilingPoint(Object boilingPoint) {
            BoilingPoint = boilingPoint;
        }

        public Object getDensity() {
            return Density;
        }

        public void setDensity(Object density) {
            Density = density;
        }

        public int getState() {
            return State;
        }

        public void setState(int state) {
            State = state;
        }

        public Object getDoubleCheck() {
            return DoubleCheck;
        }

        public void setDoubleCheck(Object doubleCheck) {
            DoubleCheck = doubleCheck;
        }

        public int getIsInit() {
            return IsInit;
        }

        public void setIsInit(int isInit) {
            IsInit = isInit;
        }

        public Object getComments() {
            return Comments;
        }

        public void setComments(Object comments) {
            Comments = comments;
        }

        public String getCreateUser() {
            return CreateUser;
        }

        public void setCreateUser(String createUser) {
            CreateUser = createUser;
        }

        public int getCreateUserId() {
            return CreateUserId;
        }

        public void setCreateUserId(int createUserId) {
            CreateUserId = createUserId;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public String getOrganCode() {
            return OrganCode;
        }

        public void setOrganCode(String organCode) {
            OrganCode = organCode;
        }

        public String getCASNumber() {
            return CASNumber;
        }

        public void setCASNumber(String CASNumber) {
            this.CASNumber = CASNumber;
        }

        public String getMDLNumber() {
            return MDLNumber;
        }

        public void setMDLNumber(String MDLNumber) {
            this.MDLNumber = MDLNumber;
        }

        public String getBottleName() {
            return BottleName;
        }

        public void setBottleName(String bottleName) {
            BottleName = bottleName;
        }

        public String getAttachment() {
            return Attachment;
        }

        public void setAttachment(String attachment) {
            Attachment = attachment;
        }
    }
}
