/*
 * Holds one stock record as a flat set of fields filled through setters and read back through
 * getters, with only the implicit no-argument constructor. Nearly every accessor stores or returns
 * its field unchanged; the exception is CategoryCode, whose setter stores Utils.putCategoryCode of
 * the argument and whose getter returns Utils.getCategoryName of the stored value, so what is read
 * back is not the raw field. IsCompoundSource is reached through two accessor pairs sharing the
 * same field.
 */
package com.velrorix.app.bluePrint.bean;

import com.velrorix.util.Utils;

public class InStockParm {

    /**
     * Identifier fields are primitive ints and read 0 until set, so an unset MaterielId,
     * WarehouseId, Amount or CompoundSourceId cannot be told apart from an explicit 0.
     */
    private int MaterielId;
    private String MaterielNumber;
    private String ChinName;
    private String CASNumber;
    private String Purity;
    private String WarehouseName;
    private String Barcode;
    private String BottleName;
    /**
     * Quantities are primitive doubles defaulting to 0.0, while the matching fields of
     * PrintInfosBean.RowsBean are Strings, so moving values between the two needs a conversion.
     */
    private double InitialQuantity;
    private double CurrentQuantity;
    private String Unit;
    /**
     * The only boxed number in the class: it stays null until set and getUnitPrice returns that
     * null, so unboxing it into a double without a check throws NullPointerException.
     */
    private Double UnitPrice;
    private int WarehouseId;
    private String Sublocation;
    private int Amount;
    /**
     * Read and written by both isCompoundSource/setCompoundSource and
     * isIsCompoundSource/setIsCompoundSource; either pair changes the same value.
     */
    private boolean IsCompoundSource;
    private boolean FromApp;
    private int CompoundSourceId;
    private String BarcodePrefix;
    private String BarcodePrefixRule;
    private String ProjectCode;
    /**
     * ProjectId and RequisitionId are Strings, unlike MaterielId and WarehouseId, which are ints.
     */
    private String ProjectId;
    private String RequisitionId;



    /**
     * ID and CompoundId default to 0 like the other int identifiers.
     */
    private int ID;
    private int CompoundId;

    /**
     * Holds the value returned by Utils.putCategoryCode, not the text passed to setCategoryCode.
     */
    private String CategoryCode;
    private String PackingUnit;
    private String BottleType;
    /**
     * Primitive double, so 0.0 until set; its unit is kept separately as free text in
     * BottleWeightUnit.
     */
    private double BottleWeight;
    private String BottleWeightUnit;
    /**
     * Dates and times such as ExpiryDate and CreateTime are held as Strings; no format is checked
     * or parsed here.
     */
    private String ExpiryDate;
    private String PhysicalState;
    private String Supplier;
    private String Producer;
    private String LotNumber;
    private String PONumber;
    private String CatalogNumber;
    private String Origin;
    private String BoilingPoint;
    private String Density;
    /**
     * State and IsInit are ints defaulting to 0, whereas DoubleCheck is a String.
     */
    private int State;
    private String DoubleCheck;
    private int IsInit;
    private String Comments;
    private String CreateUser;
    private int CreateUserId;
    private String CreateTime;
    private String OrganCode;
    /**
     * GrossWeight and PerWeightPrice are Strings, unlike BottleWeight and UnitPrice, so no numeric
     * check happens when they are set.
     */
    private String GrossWeight;
    private String ChemName;
    private String PerWeightPrice;

    public String getRequisitionId() {
        return RequisitionId;
    }

    public void setRequisitionId(String requisitionId) {
        RequisitionId = requisitionId;
    }

    /**
     * Reads Requisitioner, which is declared after this accessor; Java lets methods use a field
     * wherever it is declared in the class.
     */
    public String getRequisitioner() {
        return Requisitioner;
    }

    public void setRequisitioner(String requisitioner) {
        Requisitioner = requisitioner;
    }

    private String Requisitioner;


    public String getProjectId() {
        return ProjectId;
    }

    public void setProjectId(String projectId) {
        ProjectId = projectId;
    }

    public String getProjectCode() {
        return ProjectCode;
    }

    public void setProjectCode(String projectCode) {
        ProjectCode = projectCode;
    }

    public String getPerWeightPrice() {
        return PerWeightPrice;
    }

    public void setPerWeightPrice(String perWeightPrice) {
        PerWeightPrice = perWeightPrice;
    }

    public void setGrossWeight(String grossWeight) {
        GrossWeight = grossWeight;
    }

    public String getGrossWeight() {
        return GrossWeight;
    }

    /**
     * Named without the field's Is prefix; isIsCompoundSource below returns the same field.
     */
    public boolean isCompoundSource() {
        return IsCompoundSource;
    }

    public void setCompoundSource(boolean compoundSource) {
        IsCompoundSource = compoundSource;
    }

    public boolean isFromApp() {
        return FromApp;
    }

    public void setFromApp(boolean fromApp) {
        FromApp = fromApp;
    }

    public int getAmount() {
        return Amount;
    }

    public void setAmount(int amount) {
        Amount = amount;
    }

    public String getBarcodePrefix() {
        return BarcodePrefix;
    }

    public void setBarcodePrefix(String barcodePrefix) {
        BarcodePrefix = barcodePrefix;
    }

    public String getBarcodePrefixRule() {
        return BarcodePrefixRule;
    }

    public void setBarcodePrefixRule(String barcodePrefixRule) {
        BarcodePrefixRule = barcodePrefixRule;
    }

    /**
     * Second accessor for the same field as isCompoundSource; a change to how either pair reads or
     * writes the field should be mirrored in the other.
     */
    public boolean isIsCompoundSource() {
        return IsCompoundSource;
    }

    public void setIsCompoundSource(boolean isCompoundSource) {
        IsCompoundSource = isCompoundSource;
    }

    public int getCompoundSourceId() {
        return CompoundSourceId;
    }

    public void setCompoundSourceId(int compoundSourceId) {
        CompoundSourceId = compoundSourceId;
    }

    public String getChemName() {
        return ChemName;
    }

    public void setChemName(String chemName) {
        ChemName = chemName;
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
     * The parameter shares the field's name and shadows it, so this is needed to reach the field;
     * the same holds for every setter here whose parameter is capitalised like its field.
     */
    public void setMaterielNumber(String MaterielNumber) {
        this.MaterielNumber = MaterielNumber;
    }

    /**
     * Passes the stored field through Utils.getCategoryName instead of returning it, so the value
     * read can differ from both the stored code and the text given to setCategoryCode.
     */
    public String getCategoryCode() {
        return Utils.getCategoryName(CategoryCode);
    }

    /**
     * Stores Utils.putCategoryCode(categoryCode) rather than the argument, so a set followed by a
     * get goes through both Utils conversions.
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

    public double getInitialQuantity() {
        return InitialQuantity;
    }

    public void setInitialQuantity(double InitialQuantity) {
        this.InitialQuantity = InitialQuantity;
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

    public double getBottleWeight() {
        return BottleWeight;
    }

    public void setBottleWeight(double bottleWeight) {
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

    public String getPhysicalState() {
        return PhysicalState;
    }

    public void setPhysicalState(String physicalState) {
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
     * Returns the boxed field as stored, null included.
     */
    public Double getUnitPrice() {
        return UnitPrice;
    }

    public void setUnitPrice(Double UnitPrice) {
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

    public String getLotNumber() {
        return LotNumber;
    }

    public void setLotNumber(String lotNumber) {
        LotNumber = lotNumber;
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

    public void setCatalogNumber(String catalogNumber) {
        CatalogNumber = catalogNumber;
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

    public String getChinName() {
        return ChinName;
    }

    public void setChinName(String chinName) {
        ChinName = chinName;
    }

    public String getCASNumber() {
        return CASNumber;
    }

    public void setCASNumber(String CASNumber) {
        this.CASNumber = CASNumber;
    }
}
