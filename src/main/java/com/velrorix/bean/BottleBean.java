/*
 * Holds a status code, a message and one ResponseBean describing a single bottle, mostly as plain
 * fields with direct getters and setters. Two properties break that pattern: the category code is
 * converted through Utils on the way in and again on the way out, and the CAS number getter falls
 * back to the materiel number and then to an empty string. ResponseBean also carries an isChecked
 * flag, initialised to false and set only through setChecked.
 */
package com.velrorix.bean;

import com.velrorix.util.Utils;

import zuo.biao.library.util.StringUtil;

/**
 * Outer envelope for one bottle; unlike BarcodeBottleInfoBean, message is typed as String here.
 */
public class BottleBean {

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
     * Bottle record whose quantities, weight and price are floats rather than strings or Objects,
     * so they read 0.0f when unset and can be used in arithmetic directly.
     */
    public static class ResponseBean {

        private int ID;
        private int CompoundId;
        private String ChinName;
        private String Barcode;
        private String Unit;
        private float UnitPrice;
        private String Purity;
        private float CurrentQuantity;
        private float InitialQuantity;
        private float BottleWeight;
        private String BottleWeightUnit;
        private String ExpiryDate;
        private String PhysicalState;
        private String Supplier;
        private String Producer;
        private int WarehouseId;
        private String WarehouseName;
        private String LotNumber;
        private String PONumber;
        private String Sublocation;
        private String CatalogNumber;
        private String BottleType;
        private String Origin;
        private String BoilingPoint;
        private String Density;
        private int State;
        private String DoubleCheck;
        private int IsInit;
        private String Comments;
        private String CreateUser;
        private int CreateUserId;
        private String CreateTime;
        private String OrganCode;
        private String CategoryCode;
        /**
         * Passed through unchanged by its accessors, unlike CategoryCode.
         */
        private String IncompatibilityCode;
        private String MaterielNumber;         //物料编码
        private String CASNumber;             //CAS编号
        private String MDLNumber;
        private String BottleName;

        /**
         * Because the getter is is-prefixed and the setter is setChecked, JavaBeans naming gives
         * the property name checked, while the field itself is called isChecked.
         */
        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        /**
         * Starts false on every new instance and changes only through setChecked.
         */
        private boolean isChecked = false;


        /**
         * Does not return the stored field: it passes CategoryCode through Utils.getCategoryName
         * and returns that result, so the value read back after setCategoryCode(x) is
         * getCategoryName(putCategoryCode(x)), not x itself. No accessor exposes the stored form.
         */
        public String getCategoryCode() {
            return Utils.getCategoryName(CategoryCode);
        }

        /**
         * Stores the output of Utils.putCategoryCode instead of the argument, so copying a
         * category from one ResponseBean to another with get and then set runs both conversions
         * again.
         */
        public void setCategoryCode(String categoryCode) {
            CategoryCode = Utils.putCategoryCode(categoryCode);
        }

        public String getIncompatibilityCode() {
            return IncompatibilityCode;
        }

        public void setIncompatibilityCode(String incompatibilityCode) {
            IncompatibilityCode = incompatibilityCode;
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

        public String getChinName() {
            return ChinName;
        }

        public void setChinName(String ChinName) {
            this.ChinName = ChinName;
        }

        public String getBarcode() {
            return Barcode;
        }

        public void setBarcode(String Barcode) {
            this.Barcode = Barcode;
        }

        public String getUnit() {
            return Unit;
        }

        public void setUnit(String Unit) {
            this.Unit = Unit;
        }

        /**
         * Reads 0.0f when never set, the same as an explicit zero price.
         */
        public float getUnitPrice() {
            return UnitPrice;
        }

        public void setUnitPrice(float UnitPrice) {
            this.UnitPrice = UnitPrice;
        }

        public String getPurity() {
            return Purity;
        }

        public void setPurity(String Purity) {
            this.Purity = Purity;
        }

        /**
         * A float here, while the matching field in BarcodeBottleInfoBean.BottleInfoDTO is a
         * String, so copying between the two needs a parse or formatting step.
         */
        public float getCurrentQuantity() {
            return CurrentQuantity;
        }

        public void setCurrentQuantity(float CurrentQuantity) {
            this.CurrentQuantity = CurrentQuantity;
        }

        public float getInitialQuantity() {
            return InitialQuantity;
        }

        public void setInitialQuantity(float InitialQuantity) {
            this.InitialQuantity = InitialQuantity;
        }

        public float getBottleWeight() {
            return BottleWeight;
        }

        public void setBottleWeight(float BottleWeight) {
            this.BottleWeight = BottleWeight;
        }

        public String getBottleWeightUnit() {
            return BottleWeightUnit;
        }

        public void setBottleWeightUnit(String BottleWeightUnit) {
            this.BottleWeightUnit = BottleWeightUnit;
        }

        public String getExpiryDate() {
            return ExpiryDate;
        }

        public void setExpiryDate(String ExpiryDate) {
            this.ExpiryDate = ExpiryDate;
        }

        public String getPhysicalState() {
            return PhysicalState;
        }

        public void setPhysicalState(String PhysicalState) {
            this.PhysicalState = PhysicalState;
        }

        public String getSupplier() {
            return Supplier;
        }

        public void setSupplier(String Supplier) {
            this.Supplier = Supplier;
        }

        public String getProducer() {
            return Producer;
        }

        public void setProducer(String Producer) {
            this.Producer = Producer;
        }

        public int getWarehouseId() {
            return WarehouseId;
        }

        public void setWarehouseId(int WarehouseId) {
            this.WarehouseId = WarehouseId;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }

        public void setWarehouseName(String WarehouseName) {
            this.WarehouseName = WarehouseName;
        }

        public String getLotNumber() {
            return LotNumber;
        }

        public void setLotNumber(String LotNumber) {
            this.LotNumber = LotNumber;
        }

        public String getPONumber() {
            return PONumber;
        }

        public void setPONumber(String PONumber) {
            this.PONumber = PONumber;
        }

        public String getSublocation() {
            return Sublocation;
        }

        public void setSublocation(String Sublocation) {
            this.Sublocation = Sublocation;
        }

        public String getCatalogNumber() {
            return CatalogNumber;
        }

        public void setCatalogNumber(String CatalogNumber) {
            this.CatalogNumber = CatalogNumber;
        }

        public String getBottleType() {
            return BottleType;
        }

        public void setBottleType(String BottleType) {
            this.BottleType = BottleType;
        }

        public String getOrigin() {
            return Origin;
        }

        public void setOrigin(String Origin) {
            this.Origin = Origin;
        }

        public String getBoilingPoint() {
            return BoilingPoint;
        }

        public void setBoilingPoint(String BoilingPoint) {
            this.BoilingPoint = BoilingPoint;
        }

        public String getDensity() {
            return Density;
        }

        public void setDensity(String Density) {
            this.Density = Density;
        }

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }

        public String getDoubleCheck() {
            return DoubleCheck;
        }

        public void setDoubleCheck(String DoubleCheck) {
            this.DoubleCheck = DoubleCheck;
        }

        public int getIsInit() {
            return IsInit;
        }

        public void setIsInit(int IsInit) {
            this.IsInit = IsInit;
        }

        public String getComments() {
            return Comments;
        }

        public void setComments(String Comments) {
            this.Comments = Comments;
        }

        public String getCreateUser() {
            return CreateUser;
        }

        public void setCreateUser(String CreateUser) {
            this.CreateUser = CreateUser;
        }

        public int getCreateUserId() {
            return CreateUserId;
        }

        public void setCreateUserId(int CreateUserId) {
            this.CreateUserId = CreateUserId;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getOrganCode() {
            return OrganCode;
        }

        public void setOrganCode(String OrganCode) {
            this.OrganCode = OrganCode;
        }

        /**
         * Falls back in order: CASNumber if non-empty, otherwise MaterielNumber if non-empty,
         * otherwise "". Example: CASNumber "" with MaterielNumber "M-100" returns "M-100"; with
         * both empty it returns "". StringUtil.isEmpty decides emptiness at each step.
         */
        public String getCASNumber() {
            return StringUtil.isEmpty(CASNumber)?
                    StringUtil.isEmpty(MaterielNumber)?"": MaterielNumber
                    :CASNumber;
        }

        public String getMaterielNumber() {
            return MaterielNumber;
        }

        /**
         * Changing MaterielNumber also changes what getCASNumber returns whenever CASNumber is
         * empty.
         */
        public void setMaterielNumber(String materielNumber) {
            MaterielNumber = materielNumber;
        }

        /**
         * Stores the raw value. Because the getter substitutes MaterielNumber, setting an empty
         * CAS number and reading it back can return the materiel number instead.
         */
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
    }
}
