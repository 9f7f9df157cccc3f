/*
 * Holds a second-level list of bottle or stock rows, nested inside each FavBean.RowsBean: a total,
 * a code, a message and a list of RowsBean entries. Each entry is built through one 41-argument
 * constructor that sets every field at once, and setters can change single fields afterwards.
 * Quantities are mixed in type: initial and current quantities are floats, while the available
 * quantity, the weights, the price and the density are kept as unparsed strings. The category code
 * is converted through Utils on get and on set, but not when it comes in through the constructor.
 */
package com.velrorix.bean;

import com.velrorix.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class FavSubBean {

    private int total;
    private int code;
    private String message;
    /**
     * Starts as an empty ArrayList, so getRows returns a list that can be iterated or added to
     * right away. It is null only if setRows(null) is called.
     */
    private List<RowsBean> rows = new ArrayList<>();

    public int getTotal() {
        return total;
    }

    /**
     * Nothing here ties total to rows.size(); the two are set independently.
     */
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
     * Has only the all-fields constructor and no no-argument one, so every instance must supply
     * all 41 values up front.
     */
    public static class RowsBean {
        private int ID;
        private int CompoundId;
        private int MaterielId;
        private String MaterielNumber;
        private String CategoryCode;
        private String Barcode;
        private String BottleName;
        /**
         * Initial and current quantities are floats, while AvailableQuantity below is a String, so
         * arithmetic between them needs a parse first.
         */
        private float InitialQuantity;
        private float CurrentQuantity;
        private String AvailableQuantity;
        private String Unit;
        private String PackingUnit;
        private String Purity;
        private String BottleType;
        /**
         * Weight, price, boiling point and density are kept as raw strings, with no parsing or
         * unit handling in this class.
         */
        private String BottleWeight;
        private String BottleWeightUnit;
        private String ExpiryDate;
        private String PhysicalState;
        private String Supplier;
        private String Producer;
        private String UnitPrice;
        private int WarehouseId;
        private String WarehouseName;
        private String LotNumber;
        private String PONumber;
        private String Sublocation;
        private String CatalogNumber;
        private String Origin;
        private String BoilingPoint;
        private String Density;
        /**
         * State and IsInit are plain ints with no range or meaning enforced here; they default to
         * 0 only if the constructor is given 0.
         */
        private int State;
        private String DoubleCheck;
        private int IsInit;
        private String Comments;
        private String CreateUser;
        private int CreateUserId;
        private String CreateTime;
        private String OrganCode;
        private String ChinName;
        private String CASNumber;
        private String MDLNumber;

        /**
         * The arguments are positional and start with availableQuantity before ID, which is not
         * the field order. Many neighbouring parameters are Strings, so two swapped values still
         * compile. For example, passing a barcode where the bottle name goes stores each in the
         * other's field without any error.
         */
        public RowsBean(String availableQuantity, int ID, int compoundId, int materielId, String materielNumber, String categoryCode, String barcode, String bottleName, float initialQuantity, float currentQuantity, String unit, String packingUnit, String purity, String bottleType, String bottleWeight, String bottleWeightUnit, String expiryDate, String physicalState, String supplier, String producer, String unitPrice, int warehouseId, String warehouseName, String lotNumber, String PONumber, String sublocation, String catalogNumber, String origin, String boilingPoint, String density, int state, String doubleCheck, int isInit, String comments, String createUser, int createUserId, String createTime, String organCode, String chinName, String CASNumber, String MDLNumber) {
            AvailableQuantity = availableQuantity;
            this.ID = ID;
            CompoundId = compoundId;
            MaterielId = materielId;
            MaterielNumber = materielNumber;
            // Assigns the category code raw, unlike setCategoryCode, which stores
            // Utils.putCategoryCode(categoryCode). A code given here is therefore read back as
            // Utils.getCategoryName(raw), while one given to the setter is read back as
            // Utils.getCategoryName(Utils.putCategoryCode(raw)).
            CategoryCode = categoryCode;
            this.Barcode = barcode;
            this.BottleName = bottleName;
            InitialQuantity = initialQuantity;
            CurrentQuantity = currentQuantity;
            Unit = unit;
            PackingUnit = packingUnit;
            Purity = purity;
            BottleType = bottleType;
            BottleWeight = bottleWeight;
            BottleWeightUnit = bottleWeightUnit;
            ExpiryDate = expiryDate;
            PhysicalState = physicalState;
            this.Supplier = supplier;
            Producer = producer;
            UnitPrice = unitPrice;
            WarehouseId = warehouseId;
            WarehouseName = warehouseName;
            LotNumber = lotNumber;
            this.PONumber = PONumber;
            Sublocation = sublocation;
            CatalogNumber = catalogNumber;
            Origin = origin;
            BoilingPoint = boilingPoint;
            Density = density;
            State = state;
            DoubleCheck = doubleCheck;
            IsInit = isInit;
            Comments = comments;
            CreateUser = createUser;
            CreateUserId = createUserId;
            CreateTime = createTime;
            OrganCode = organCode;
            ChinName = chinName;
            this.CASNumber = CASNumber;
            this.MDLNumber = MDLNumber;
        }

        public String getAvailableQuantity() {
            // Returned exactly as stored; no check compares it with InitialQuantity or
            // CurrentQuantity.
            return AvailableQuantity;
        }

        public void setAvailableQuantity(String AvailableQuantity) {
            this.AvailableQuantity = AvailableQuantity;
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

        public void setMaterielNumber(String materielNumber) {
            MaterielNumber = materielNumber;
        }

        public String getCategoryCode() {
            // Every read converts the stored field through Utils.getCategoryName, so callers never
            // receive the raw stored code from this getter.
            return Utils.getCategoryName(CategoryCode);
        }

        public void setCategoryCode(String categoryCode) {
            // Converts before storing, so later reads apply getCategoryName to the converted value
            // rather than to the argument.
            CategoryCode = Utils.putCategoryCode(categoryCode);
        }

        public String getBarcode() {
            return Barcode;
        }

        public void setBarcode(String barcode) {
            Barcode = barcode;
        }

        public String getBottleName() {
            return BottleName;
        }

        public void setBottleName(String bottleName) {
            BottleName = bottleName;
        }

        public float getInitialQuantity() {
            return InitialQuantity;
        }

        public void setInitialQuantity(float initialQuantity) {
            InitialQuantity = initialQuantity;
        }

        public float getCurrentQuantity() {
            return CurrentQuantity;
        }

        public void setCurrentQuantity(float currentQuantity) {
            // Plain assignment with no bound: a value above InitialQuantity or below zero is kept
            // as given.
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

        public String getBottleWeight() {
            return BottleWeight;
        }

        public void setBottleWeight(String bottleWeight) {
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
            // The expiry date stays a String; nothing here parses or compares dates.
            ExpiryDate = expiryDate;
        }

        public String getPhysicalState() {
            return PhysicalState;
        }

        public void setPhysicalState(String physicalState) {
            PhysicalState = physicalState;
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

        public String getUnitPrice() {
            return UnitPrice;
        }

        public void setUnitPrice(String UnitPrice) {
            this.UnitPrice = UnitPrice;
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

        public void setSublocation(String sublocation) {
            Sublocation = sublocation;
        }

        public String getCatalogNumber() {
            return CatalogNumber;
        }

        public void setCatalogNumber(String CatalogNumber) {
            this.CatalogNumber = CatalogNumber;
        }

        public String getOrigin() {
            return Origin;
        }

        public void setOrigin(String origin) {
            Origin = origin;
        }

        public String getBoilingPoint() {
            return BoilingPoint;
        }

        public void setBoilingPoint(String boilingPoint) {
            BoilingPoint = boilingPoint;
        }

        public String getDensity() {
            return Density;
        }

        public void setDensity(String density) {
            Density = density;
        }

        public int getState() {
            return State;
        }

        public void setState(int state) {
            // Any int is accepted and kept; the class defines no set of allowed states.
            State = state;
        }

        public String getDoubleCheck() {
            return DoubleCheck;
        }

        public void setDoubleCheck(String doubleCheck) {
            DoubleCheck = doubleCheck;
        }

        public int getIsInit() {
            return IsInit;
        }

        public void setIsInit(int isInit) {
            IsInit = isInit;
        }

        public String getComments() {
            return Comments;
        }

        public void setComments(String comments) {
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

        public String getMDLNumber() {
            return MDLNumber;
        }

        public void setMDLNumber(String MDLNumber) {
            this.MDLNumber = MDLNumber;
        }
    }
}
