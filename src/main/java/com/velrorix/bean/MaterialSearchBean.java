/*
 * Holds the decoded result of a material search: a status code, message text and total count, an
 * untyped response value, and a list of rows, each pairing one MaterielBean with a list of
 * StockBean records. Every class here is a plain mutable holder filled through its setters. Only
 * the category code accessors in the two nested classes transform data, passing values through
 * Utils on the way in and on the way out. All classes implement Serializable, so the whole tree
 * can go through Java serialization, as long as the runtime objects behind response and the lists
 * are serializable too.
 */
package com.velrorix.bean;

import com.velrorix.util.Utils;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class shape. Adding,
 * removing or renaming a field here or in a nested class makes previously serialized instances
 * fail to read back with an InvalidClassException.
 */
public class MaterialSearchBean implements Serializable {

    /**
     * Set independently of rows. Nothing here keeps it equal to rows.size(), and it reads 0 when
     * never set.
     */
    private int total;
    private int code;
    private String message;
    /**
     * Declared as Object, so any value can be stored. Java serialization of this bean throws
     * NotSerializableException if the stored object is not itself serializable.
     */
    private Object response;
    /**
     * Null until setRows is called. The setter keeps the caller's list reference rather than a
     * copy, so later changes to that list show through getRows.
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

    public Object getResponse(){
        return response;
    }

    public void setResponse(Object response){
        this.response = response;
    }


    /**
     * One search hit: the material description plus the stock entries recorded for it. Both fields
     * start null and are filled only through the setters.
     */
    public static class RowsBean implements Serializable {

        private MaterielBean materiel;
        private List<StockBean> stock;

        public MaterielBean getMateriel() {
            return materiel;
        }

        public void setMateriel(MaterielBean materiel) {
            this.materiel = materiel;
        }

        /**
         * Returns null when no stock list was set. Callers iterating stock entries must handle
         * both null and an empty list.
         */
        public List<StockBean> getStock() {
            return stock;
        }

        public void setStock(List<StockBean> stock) {
            this.stock = stock;
        }

        /**
         * One stock entry. Its ints default to 0 when unset. Quantities, prices, weights, dates
         * and physical values are kept as strings exactly as set, so any arithmetic or date
         * comparison must parse them first and handle text that does not parse.
         */
        public static class StockBean implements Serializable {

            private int ID;

            private int CompoundId;
            /**
             * MaterielId and MaterielNumber are plain values; this class holds no reference to a
             * MaterielBean, so matching a stock entry to its material is up to the caller. Fields
             * repeated in MaterielBean (CASNumber, ChinName, MaterielNumber, Barcode,
             * CategoryCode) are set separately, and nothing keeps the two copies in step.
             */
            private int MaterielId;
            private String MaterielNumber;
            private String CASNumber;
            private String MDLNumber;
            /**
             * Kept as text. Nothing here checks it against InitialQuantity or CurrentQuantity.
             */
            private String AvailableQuantity;


            private String UnitPrice;


            private String  ChinName;
            private int ItemState;

            /**
             * Assigns without this. because the parameter name differs from the field only in
             * case. A parameter named ItemState would shadow the field and turn this line into a
             * self-assignment that leaves the field unchanged.
             */
            public void setItemState(int itemState) {
                ItemState= itemState;
            }

            public int getItemState() {
                return ItemState;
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


            /**
             * Holds whatever Utils.putCategoryCode returned for the last value passed to
             * setCategoryCode, which is not necessarily the raw argument. It is only ever read
             * back through Utils.getCategoryName.
             */
            private String CategoryCode;


            private String Barcode;
            private String BottleName;
            private String InitialQuantity;
            private String CurrentQuantity;
            private String Unit;


            private String Purity;
            private String BottleType;
            private String BottleWeight;
            private String BottleWeightUnit;
            /**
             * Expiry date as a string. Ordering or expiry checks need parsing, since string order
             * matches date order only for fixed-width, year-first formats.
             */
            private String ExpiryDate;
            private String PhysicalState;

            private String Supplier;
            private String Producer;
            private int WarehouseId;
            /**
             * WarehouseId and WarehouseName are set separately. Nothing here checks that they
             * describe the same warehouse.
             */
            private String WarehouseName;


            private String LotNumber;
            private String PONumber;
            private String Sublocation;
            private String CatalogNumber;
            private String Origin;
            private String BoilingPoint;


            private String Density;
            /**
             * State, IsInit and ItemState are ints with no range checks. An unset one reads as 0,
             * which cannot be told apart from an explicit 0.
             */
            private int State;
            private String DoubleCheck;
            private int IsInit;
            private String Comments;
            private String CreateUser;
            private int CreateUserId;
            /**
             * Kept as text like ExpiryDate. Nothing here parses or validates it.
             */
            private String CreateTime;
            private String OrganCode;






            /**
             * Returns Utils.getCategoryName applied to the stored value rather than the field
             * itself, so this getter and setCategoryCode are not a plain round trip. A value that
             * is set and then read passes through putCategoryCode and then getCategoryName. There
             * is no accessor for the stored form.
             */
            public String getCategoryCode() {
                return Utils.getCategoryName(CategoryCode);
            }

            /**
             * Converts on the way in. When no category has been set, the field stays null and
             * getCategoryCode passes null to Utils.getCategoryName.
             */
            public void setCategoryCode(String categoryCode) {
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

            public String getInitialQuantity() {
                return InitialQuantity;
            }

            public void setInitialQuantity(String initialQuantity) {
                InitialQuantity = initialQuantity;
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
             * Returned exactly as set. No currency, rounding or numeric parsing is applied here.
             */
            public String getUnitPrice() {
                return UnitPrice;
            }
            public void setUnitPrice(String unitPrice) {
                UnitPrice = unitPrice;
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

            public void setLotNumber(String lotNumber) {
                LotNumber = lotNumber;
            }

            public String getPONumber() {
                return PONumber;
            }

            /**
             * The parameter shares the field's name, so this. is required. Without it the
             * parameter would be assigned to itself and the field would stay unchanged; the same
             * holds for every setter below that uses this.
             */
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


            public String getMDLNumber() {
                return MDLNumber;
            }

            public void setMDLNumber(String MDLNumber) {
                this.MDLNumber = MDLNumber;
            }

            public String getAvailableQuantity() {
                return AvailableQuantity;
            }

            public void setAvailableQuantity(String AvailableQuantity) {
                this.AvailableQuantity = AvailableQuantity;
            }

        }

        /**
         * Describes one material. The seven int fields from Dangerous to Narcotic are independent
         * values with no check between them, and each reads 0 until set.
         */
        public static class MaterielBean implements Serializable {
            private int ID;
            private String MaterielNumber;
            private String ChinName;
            private String ChemName;
            private String Alias;
            private String CASNumber;
            private String CategoryCode;
            private String Comments;
            private String Photo;
            private String MolecularWeight;
            private String MolecularFormula;
            private String MSDS;
            private int Dangerous;
            private int Toxic;
            private int Pretoxic;
            private int Explosives;
            private int Psychotropic;
            private int Radioactive;
            private int Narcotic;


            /**
             * StockBean has its own Barcode. The two are set separately and nothing here compares
             * them.
             */
            private String Barcode;

            public int getID() {
                return ID;
            }

            public void setID(int id) {ID = id;}

            public void setExplosives(int explosives) {
                Explosives = explosives;
            }

            public int getExplosives() {
                return Explosives;
            }

            public void setPsychotropic(int psychotropic) {
                Psychotropic = psychotropic;
            }

            public int getPsychotropic() {
                return Psychotropic;
            }

            public void setRadioactive(int radioactive) {
                Radioactive = radioactive;
            }

            public int getRadioactive() {
                return Radioactive;
            }

            public void setNarcotic(int narcotic) {
                Narcotic = narcotic;
            }

            public int getNarcotic() {
                return Narcotic;
            }



            public void setBarcode(String barcode) {
                Barcode = barcode;
            }

            public String getBarcode() {
                return Barcode;
            }

            public String getMaterielNumber() {
                return MaterielNumber;
            }

            public void setMaterielNumber(String materielNumber) {
                MaterielNumber = materielNumber;
            }

            public String getChinName() {
                return ChinName;
            }

            public void setChinName(String chinName) {
                ChinName = chinName;
            }

            public String getChemName() {
                return ChemName;
            }

            public void setChemName(String chemName) {
                ChemName = chemName;
            }

            public String getAlias() {
                return Alias;
            }

            public void setAlias(String alias) {
                Alias = alias;
            }

            public String getCASNumber() {
                return CASNumber;
            }

            public void setCASNumber(String CASNumber) {
                this.CASNumber = CASNumber;
            }


            /**
             * Applies the same conversion as StockBean.getCategoryCode. The stored value passes
             * through Utils.getCategoryName on every call, so the result depends on that method at
             * read time, not at set time.
             */
            public String getCategoryCode() {
                return Utils.getCategoryName(CategoryCode);
            }

            /**
             * Stores the output of Utils.putCategoryCode, the same conversion StockBean applies to
             * its own category code.
             */
            public void setCategoryCode(String categoryCode) {
                CategoryCode = Utils.putCategoryCode(categoryCode);
            }

            public String getComments() {
                return Comments;
            }

            public void setComments(String comments) {
                Comments = comments;
            }

            public String getPhoto() {
                return Photo;
            }

            public void setPhoto(String photo) {
                Photo = photo;
            }

            public String getMolecularWeight() {
                return MolecularWeight;
            }

            public void setMolecularWeight(String molecularWeight) {
                MolecularWeight = molecularWeight;
            }

            public String getMolecularFormula() {
                return MolecularFormula;
            }

            public void setMolecularFormula(String molecularFormula) {
                MolecularFormula = molecularFormula;
            }

            public String getMSDS() {
                return MSDS;
            }

            public void setMSDS(String MSDS) {
                this.MSDS = MSDS;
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

        }


    }
}
