/*
 * Holds a total count, a status code and message, and a list of RowsBean entries. RowsBean shares
 * most field names with InStockParm, but holds quantities as Strings and several optional fields
 * as plain Object, and adds AvailableQuantity, MDLNumber and a Checked flag. As in InStockParm,
 * CategoryCode goes through Utils.putCategoryCode on the way in and Utils.getCategoryName on the
 * way out; every other accessor stores and returns its value unchanged. Neither class is
 * Serializable, unlike ImageRecognitionBean and InStockBean.
 */
package com.velrorix.app.bluePrint.bean;

import com.velrorix.util.Utils;

import java.util.List;

public class PrintInfosBean {

    /**
     * Stored independently of rows; nothing here keeps total equal to rows.size(), so the two can
     * differ.
     */
    private int total;
    private int code;
    private String message;
    /**
     * Null until setRows is called; getRows does not replace it with an empty list, so check for
     * null before iterating.
     */
    private List<RowsBean> rows;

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

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Static nested, so rows can be created and stored without an outer PrintInfosBean.
     */
    public static class RowsBean {

        /**
         * Int identifiers read 0 until set.
         */
        private int ID;
        private int CompoundId;
        private int MaterielId;
        private String MaterielNumber;
        /**
         * Holds Utils.putCategoryCode of the value passed in, not that value itself.
         */
        private String CategoryCode;
        private String Barcode;
        private String BottleName;
        /**
         * Quantities are Strings here, while InStockParm keeps InitialQuantity and CurrentQuantity
         * as doubles; any arithmetic needs parsing first.
         */
        private String InitialQuantity;
        private String CurrentQuantity;
        private String Unit;
        private String PackingUnit;
        private String Purity;
        private String BottleType;
        /**
         * Typed Object, as are PhysicalState, LotNumber, PONumber, CatalogNumber, BoilingPoint,
         * Density, DoubleCheck, Comments and MDLNumber; their getters return whatever was stored,
         * so callers must test the runtime type or call toString before using the value, and must
         * allow for null.
         */
        private Object BottleWeight;
        private String BottleWeightUnit;
        private String ExpiryDate;
        private Object PhysicalState;
        private String Supplier;
        private String Producer;
        /**
         * Primitive double defaulting to 0.0, whereas InStockParm.UnitPrice is a boxed Double that
         * can be null.
         */
        private double UnitPrice;
        private int WarehouseId;
        private String WarehouseName;
        private Object LotNumber;
        private Object PONumber;
        private String Sublocation;
        private Object CatalogNumber;
        private String Origin;
        private Object BoilingPoint;
        private Object Density;
        private int State;
        private Object DoubleCheck;
        private int IsInit;
        private Object Comments;
        private String CreateUser;
        private int CreateUserId;
        private String CreateTime;
        private String OrganCode;
        /**
         * Not present in InStockParm; it is a String like the other quantity fields here.
         */
        private String AvailableQuantity;
        private String ChinName;
        private String CASNumber;
        private Object MDLNumber;
        /**
         * A plain flag, false until setChecked(true); nothing else in this class reads or changes
         * it.
         */
        private boolean Checked;

        public boolean isChecked() {
            return Checked;
        }

        public void setChecked(boolean checked) {
            Checked = checked;
        }

        public String getAvailableQuantity() {
            return AvailableQuantity;
        }

        public void setAvailableQuantity(String availableQuantity) {
            AvailableQuantity = availableQuantity;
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

        public void setCompoundId(int compoundId) {
            CompoundId = compoundId;
        }

        public int getMaterielId() {
            return MaterielId;
        }

        public void setMaterielId(int materielId) {
            MaterielId = materielId;
        }

        public String getMaterielNumber() {
            return MaterielNumber;
        }

        /**
         * The parameter shadows the field of the same name, so this is needed; the other setters
         * here whose parameter is capitalised follow the same pattern.
         */
        public void setMaterielNumber(String MaterielNumber) {
            this.MaterielNumber = MaterielNumber;
        }

        /**
         * Returns Utils.getCategoryName of the stored code, so the value read is not the raw
         * field.
         */
        public String getCategoryCode() {
            return Utils.getCategoryName(CategoryCode);
        }

        /**
         * Converts on the way in with Utils.putCategoryCode; reading back applies
         * Utils.getCategoryName, so a set and get pass through both conversions.
         */
        public void setCategoryCode(String categoryCode) {
            CategoryCode = Utils.putCategoryCode(categoryCode);
        }

        public String getBarcode() {
            return Barcode;
        }

        public void setBarcode(String Barcode) {
            this.Barcode = Barcode;
        }

        public String getBottleName() {
            return BottleName;
        }

        public void setBottleName(String BottleName) {
            this.BottleName = BottleName;
        }

        public String getInitialQuantity() {
            return InitialQuantity;
        }

        public void setInitialQuantity(String InitialQuantity) {
            this.InitialQuantity = InitialQuantity;
        }

        public String getCurrentQuantity() {
            return CurrentQuantity;
        }

        public void setCurrentQuantity(String CurrentQuantity) {
            this.CurrentQuantity = CurrentQuantity;
        }

        public String getUnit() {
            return Unit;
        }

        public void setUnit(String Unit) {
            this.Unit = Unit;
        }

        public String getPackingUnit() {
            return PackingUnit;
        }

        public void setPackingUnit(String packingUnit) {
            PackingUnit = packingUnit;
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

        public void setBottleType(String bottleType) {
            BottleType = bottleType;
        }

        /**
         * Returns the Object as stored, so its runtime type is whatever was passed to
         * setBottleWeight.
         */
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

        /**
         * ExpiryDate and CreateTime are Strings; no date format is checked here.
         */
        public String getExpiryDate() {
            return ExpiryDate;
        }

        public void setExpiryDate(String ExpiryDate) {
            this.ExpiryDate = ExpiryDate;
        }

        public Object getPhysicalState() {
            return PhysicalState;
        }

        public void setPhysicalState(Object physicalState) {
            PhysicalState = physicalState;
        }

        public String getSupplier() {
            return Supplier;
        }

        public void setSupplier(String supplier) {
            Supplier = supplier;
        }

        public String getProducer() {
            return Producer;
        }

        public void setProducer(String producer) {
            Producer = producer;
        }

        /**
         * Returns 0.0 when never set, since the field is primitive.
         */
        public double getUnitPrice() {
            return UnitPrice;
        }

        public void setUnitPrice(double UnitPrice) {
            this.UnitPrice = UnitPrice;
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

        public Object getLotNumber() {
            return LotNumber;
        }

        public void setLotNumber(Object LotNumber) {
            this.LotNumber = LotNumber;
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

        public void setSublocation(String Sublocation) {
            this.Sublocation = Sublocation;
        }

        public Object getCatalogNumber() {
            return CatalogNumber;
        }

        public void setCatalogNumber(Object CatalogNumber) {
            this.CatalogNumber = CatalogNumber;
        }

        public String getOrigin() {
            return Origin;
        }

        public void setOrigin(String Origin) {
            this.Origin = Origin;
        }

        public Object getBoilingPoint() {
            return BoilingPoint;
        }

        public void setBoilingPoint(Object BoilingPoint) {
            this.BoilingPoint = BoilingPoint;
        }

        public Object getDensity() {
            return Density;
        }

        public void setDensity(Object Density) {
            this.Density = Density;
        }

        /**
         * State and IsInit are ints that read 0 until set.
         */
        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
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

        public String getChinName() {
            return ChinName;
        }

        public void setChinName(String ChinName) {
            this.ChinName = ChinName;
        }

        public String getCASNumber() {
            return CASNumber;
        }

        public void setCASNumber(String CASNumber) {
            this.CASNumber = CASNumber;
        }

        /**
         * Returns the stored Object, null until setMDLNumber is called.
         */
        public Object getMDLNumber() {
            return MDLNumber;
        }

        public void setMDLNumber(Object MDLNumber) {
            this.MDLNumber = MDLNumber;
        }

    }

}
