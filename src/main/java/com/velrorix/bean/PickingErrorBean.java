/*
 * Holds a paged result of stock items: a total, a status code, a message of any type, a
 * ResponseBean and a list of RowsBean rows. Each row carries one item's quantities, identifiers,
 * packing and bottle details, state and descriptive text, plus a Select flag. Accessors read and
 * write fields directly, with no checks or conversions. So CategoryCode and CategoryName are both
 * kept exactly as given, unlike OutTimeInfoBean, which runs its category code through Utils.
 */
package com.velrorix.bean;

import java.util.List;

public class PickingErrorBean {

    /**
     * Nothing ties total to rows, and setRows leaves it unchanged, so it can differ from
     * rows.size().
     */
    private int total;
    /**
     * A plain int that reads 0 both when unset and when set to 0.
     */
    private int code;
    /**
     * Typed Object, so readers must check the runtime type before casting.
     */
    private Object message;
    private ResponseBean response;
    /**
     * The list reference is shared with the caller and is null until setRows is called. Adding to
     * or removing from it through getRows changes this bean's rows.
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

    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Declares no members, so an instance carries no data. The only thing getResponse tells a
     * reader is whether a ResponseBean was set (non-null) or not.
     */
    public static class ResponseBean {
    }

    /**
     * One stock item. Unlike OutTimeInfoBean.RowsBean, its quantities and unit price are doubles,
     * while several descriptive fields are typed Object.
     */
    public static class RowsBean {

        private String WarehouseName;
        /**
         * CurrentQuantity, InitialQuantity and AvailableQuantity are independent doubles, and no
         * rule between them is enforced. For example, after setInitialQuantity(500) and
         * setCurrentQuantity(120), AvailableQuantity still reads 0.0 until it is set. Equality
         * tests on them are subject to binary rounding.
         */
        private double CurrentQuantity;
        private String Unit;
        private String ExpiryDate;
        private int ID;
        private int MaterielId;
        private String MaterielNumber;
        /**
         * CategoryCode and CategoryName are separate fields. Setting one does not update the
         * other, so they stay consistent only if both are set.
         */
        private String CategoryCode;
        private String CategoryName;
        private String Barcode;
        private String OrganCode;
        /**
         * An Object here but a String in OutTimeInfoBean.RowsBean.
         */
        private Object Supplier;
        private String ChinName;
        private String CASNumber;
        private String BottleName;
        private int CompoundId;
        private String CreateTime;
        private String CreateUser;
        /**
         * An int flag with no meaning enforced here. Its getter is getIsInit, not an is-prefixed
         * boolean getter.
         */
        private int IsInit;
        private int CreateUserId;
        private double InitialQuantity;
        private double AvailableQuantity;
        private String PackingUnit;
        private String Purity;
        private String BottleType;
        /**
         * BottleWeight is an Object while BottleWeightUnit is a String. They are set separately,
         * so a unit can be present with no weight.
         */
        private Object BottleWeight;
        private String BottleWeightUnit;
        private Object Producer;
        private Object DoubleCheck;
        /**
         * State and StateDescription are set separately. Changing State does not refresh the
         * description.
         */
        private int State;
        private String StateDescription;
        private String Origin;
        private Object OriginDescription;
        private String Sublocation;
        /**
         * Density and the other Object fields that follow accept any type, so readers must check
         * it before casting.
         */
        private Object Density;
        private int WarehouseId;
        /**
         * UnitText, PackingUnitText and BottleTypeText are Objects kept apart from the String
         * Unit, PackingUnit and BottleType fields. Nothing copies one into the other.
         */
        private Object UnitText;
        private Object PackingUnitText;
        private Object BottleTypeText;
        private String Comments;
        /**
         * A String here but an Object in OutTimeInfoBean.RowsBean.
         */
        private String MDLNumber;
        private Object PhysicalState;
        private Object TabooCode;
        private Object TabooName;
        /**
         * A double, so totals of price times quantity can show binary rounding.
         */
        private double UnitPrice;
        private Object CatalogNumber;
        private Object LotNumber;
        private Object PONumber;
        private Object BoilingPoint;


        /**
         * Every new row starts with this set to false. No setter other than setSelect touches it.
         */
        private boolean Select;//true被选中，false没有被选中

        public void setSelect(boolean select) {
            Select = select;
        }

        /**
         * Uses the is-prefix for a boolean getter, so setSelect and isSelect together form one
         * property named select.
         */
        public boolean isSelect() {
            return Select;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }

        public void setWarehouseName(String WarehouseName) {
            this.WarehouseName = WarehouseName;
        }

        public double getCurrentQuantity() {
            return CurrentQuantity;
        }

        public void setCurrentQuantity(double CurrentQuantity) {
            this.CurrentQuantity = CurrentQuantity;
        }

        public String getUnit() {
            return Unit;
        }

        public void setUnit(String Unit) {
            this.Unit = Unit;
        }

        public String getExpiryDate() {
            return ExpiryDate;
        }

        public void setExpiryDate(String ExpiryDate) {
            this.ExpiryDate = ExpiryDate;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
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

        public String getCategoryCode() {
            return CategoryCode;
        }

        public void setCategoryCode(String CategoryCode) {
            this.CategoryCode = CategoryCode;
        }

        public String getCategoryName() {
            return CategoryName;
        }

        public void setCategoryName(String CategoryName) {
            this.CategoryName = CategoryName;
        }

        public String getBarcode() {
            return Barcode;
        }

        public void setBarcode(String Barcode) {
            this.Barcode = Barcode;
        }

        public String getOrganCode() {
            return OrganCode;
        }

        public void setOrganCode(String OrganCode) {
            this.OrganCode = OrganCode;
        }

        public Object getSupplier() {
            return Supplier;
        }

        public void setSupplier(Object Supplier) {
            this.Supplier = Supplier;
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

        public String getBottleName() {
            return BottleName;
        }

        public void setBottleName(String BottleName) {
            this.BottleName = BottleName;
        }

        public int getCompoundId() {
            return CompoundId;
        }

        public void setCompoundId(int CompoundId) {
            this.CompoundId = CompoundId;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getCreateUser() {
            return CreateUser;
        }

        public void setCreateUser(String CreateUser) {
            this.CreateUser = CreateUser;
        }

        public int getIsInit() {
            return IsInit;
        }

        public void setIsInit(int IsInit) {
            this.IsInit = IsInit;
        }

        public int getCreateUserId() {
            return CreateUserId;
        }

        public void setCreateUserId(int CreateUserId) {
            this.CreateUserId = CreateUserId;
        }

        public double getInitialQuantity() {
            return InitialQuantity;
        }

        public void setInitialQuantity(double InitialQuantity) {
            this.InitialQuantity = InitialQuantity;
        }

        public double getAvailableQuantity() {
            return AvailableQuantity;
        }

        public void setAvailableQuantity(double AvailableQuantity) {
            this.AvailableQuantity = AvailableQuantity;
        }

        public String getPackingUnit() {
            return PackingUnit;
        }

        public void setPackingUnit(String PackingUnit) {
            this.PackingUnit = PackingUnit;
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

        public Object getBottleWeight() {
            return BottleWeight;
        }

        public void setBottleWeight(Object BottleWeight) {
            this.BottleWeight = BottleWeight;
        }

        public String getBottleWeightUnit() {
            return BottleWeightUnit;
        }

        public void setBottleWeightUnit(String BottleWeightUnit) {
            this.BottleWeightUnit = BottleWeightUnit;
        }

        public Object getProducer() {
            return Producer;
        }

        public void setProducer(Object Producer) {
            this.Producer = Producer;
        }

        public Object getDoubleCheck() {
            return DoubleCheck;
        }

        public void setDoubleCheck(Object DoubleCheck) {
            this.DoubleCheck = DoubleCheck;
        }

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }

        public String getStateDescription() {
            return StateDescription;
        }

        public void setStateDescription(String StateDescription) {
            this.StateDescription = StateDescription;
        }

        public String getOrigin() {
            return Origin;
        }

        public void setOrigin(String Origin) {
            this.Origin = Origin;
        }

        public Object getOriginDescription() {
            return OriginDescription;
        }

        public void setOriginDescription(Object OriginDescription) {
            this.OriginDescription = OriginDescription;
        }

        public String getSublocation() {
            return Sublocation;
        }

        public void setSublocation(String Sublocation) {
            this.Sublocation = Sublocation;
        }

        public Object getDensity() {
            return Density;
        }

        public void setDensity(Object Density) {
            this.Density = Density;
        }

        public int getWarehouseId() {
            return WarehouseId;
        }

        public void setWarehouseId(int WarehouseId) {
            this.WarehouseId = WarehouseId;
        }

        public Object getUnitText() {
            return UnitText;
        }

        public void setUnitText(Object UnitText) {
            this.UnitText = UnitText;
        }

        public Object getPackingUnitText() {
            return PackingUnitText;
        }

        public void setPackingUnitText(Object PackingUnitText) {
            this.PackingUnitText = PackingUnitText;
        }

        public Object getBottleTypeText() {
            return BottleTypeText;
        }

        public void setBottleTypeText(Object BottleTypeText) {
            this.BottleTypeText = BottleTypeText;
        }

        public String getComments() {
            return Comments;
        }

        public void setComments(String Comments) {
            this.Comments = Comments;
        }

        public String getMDLNumber() {
            return MDLNumber;
        }

        public void setMDLNumber(String MDLNumber) {
            this.MDLNumber = MDLNumber;
        }

        public Object getPhysicalState() {
            return PhysicalState;
        }

        public void setPhysicalState(Object PhysicalState) {
            this.PhysicalState = PhysicalState;
        }

        public Object getTabooCode() {
            return TabooCode;
        }

        public void setTabooCode(Object TabooCode) {
            this.TabooCode = TabooCode;
        }

        public Object getTabooName() {
            return TabooName;
        }

        public void setTabooName(Object TabooName) {
            this.TabooName = TabooName;
        }

        public double getUnitPrice() {
            return UnitPrice;
        }

        public void setUnitPrice(double UnitPrice) {
            this.UnitPrice = UnitPrice;
        }

        public Object getCatalogNumber() {
            return CatalogNumber;
        }

        public void setCatalogNumber(Object CatalogNumber) {
            this.CatalogNumber = CatalogNumber;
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

        public Object getBoilingPoint() {
            return BoilingPoint;
        }

        public void setBoilingPoint(Object BoilingPoint) {
            this.BoilingPoint = BoilingPoint;
        }
    }
}
