/*
 * Holds a response made of a count, a status code, a message and a list of compound records, where
 * each record is a nested RowsBean of chemical, physical and safety attributes. Both classes are
 * plain mutable holders. Every field is private, is read through a getter, and is written through
 * a setter that assigns its argument with no check, copy or conversion. Nothing links one field to
 * another, and no call has to come before any other. An untouched instance reads 0 or 0.0 for
 * numbers and null for the strings and the list.
 */
package com.velrorix.bean;

import java.util.List;

public class CompoundInfoBean {

    /**
     * total is independent of rows: setting rows to a list of three elements leaves total at its
     * earlier value (0 on a new instance), so the number of records actually held comes from
     * getRows().size() after a null check.
     */
    private int total;
    /**
     * code and message are stored exactly as given; this class gives no meaning to any code value
     * and never fills in message itself.
     */
    private int code;
    private String message;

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

    /**
     * rows is declared below the other accessors but is an ordinary instance field; it stays null
     * until setRows is called, so a bean whose list was never set differs from one holding an
     * empty list, and iterating getRows() without a null check throws NullPointerException.
     */
    private List<RowsBean> rows;

    /**
     * Returns the very list object held in the field, not a copy, so adding to or removing from
     * the returned list changes this bean's contents.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Keeps the caller's reference, so later edits the caller makes to that list show up here;
     * passing null puts the bean back into the no-rows state.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Static nested type for one compound; being static, it needs no enclosing CompoundInfoBean
     * and can be built with new CompoundInfoBean.RowsBean(). It is a distinct type from the
     * RowsBean classes nested in CompoundListInfoBean and CompoundListResponseBean, despite the
     * matching names, so a value of one cannot be assigned to a variable of another without
     * copying field by field.
     */
    public static class RowsBean {
        /**
         * Field names start with a capital letter, and each accessor pair is get or set followed
         * by the field name unchanged, for example CASNumber with getCASNumber and setCASNumber;
         * keeping that one-to-one naming matters when adding or renaming a field.
         */
        private String RealName;
        private int ID;
        private String ChemName;
        private String ChinName;
        private String CASNumber;
        /**
         * Measured quantities such as MolecularWeight, BoilingPoint, Density and the point and
         * pressure fields below are held as text, so no number format or unit is enforced; code
         * doing arithmetic must parse them and handle null or non-numeric text itself, since
         * nothing here parses.
         */
        private String MolecularWeight;
        private String MolecularFormula;
        private String Alias;
        private String RiskPhrases;
        private String SafetyPhrases;
        private String RiskSymbol;
        private String HazardInfo;
        private String StorageRequirement;
        private String WarningQuantity;
        private String WarningUnit;
        private String Origin;
        private String MDLNumber;
        private String OHSNumber;
        private String OHSName;
        private String BoilingPoint;
        private String Density;
        private String StorageCondition;
        private String SelfNumber;
        private String MeltlingPoint;
        /**
         * Category is an int here, so an unset record reads 0; the RowsBean in
         * CompoundListResponseBean holds Category as a String instead.
         */
        private int Category;
        /**
         * ExactMass, PSA and LogP are doubles that default to 0.0, so a record where they were
         * never set cannot be told apart from one whose real value is zero.
         */
        private double ExactMass;
        /**
         * PSA is a double here, while CompoundListInfoBean.RowsBean stores it as a float.
         */
        private double PSA;
        private double LogP;
        private String FlashPoint;
        private String RefractiveIndex;
        private String VapourPressure;
        private String Stability;
        private String AppearanceCharacter;
        private String Symbol;
        private String ToxicityInfo;
        private String WarningStatement;
        private String SteroisomerDesc;
        /**
         * Toxic, Pretoxic, IsQC, PreciousMetal and Dangerous are plain ints with no range check:
         * setToxic(7) or setDangerous(-1) is stored as is, and an unset value reads 0.
         */
        private int Toxic;
        private int Pretoxic;
        private String CompoundType;
        private int IsQC;
        private int PreciousMetal;
        private int Dangerous;
        private String MSDS;
        private String Comments;
        /**
         * CreateUserId is an int here, whereas CompoundListResponseBean.RowsBean stores it as a
         * String.
         */
        private int CreateUserId;
        /**
         * DeleteFlag is only a stored number; no method in this class hides, filters or removes a
         * record based on it.
         */
        private int DeleteFlag;
        private String ChemAlias;

        public String getRealName() {
            return RealName;
        }

        public void setRealName(String RealName) {
            this.RealName = RealName;
        }

        /**
         * ID is a primitive int, so a record whose ID was never set reads 0 rather than null.
         */
        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getChemName() {
            return ChemName;
        }

        public void setChemName(String ChemName) {
            this.ChemName = ChemName;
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

        public String getMolecularWeight() {
            return MolecularWeight;
        }

        public void setMolecularWeight(String MolecularWeight) {
            this.MolecularWeight = MolecularWeight;
        }

        public String getMolecularFormula() {
            return MolecularFormula;
        }

        public void setMolecularFormula(String MolecularFormula) {
            this.MolecularFormula = MolecularFormula;
        }

        public String getAlias() {
            return Alias;
        }

        public void setAlias(String Alias) {
            this.Alias = Alias;
        }

        public String getRiskPhrases() {
            return RiskPhrases;
        }

        public void setRiskPhrases(String RiskPhrases) {
            this.RiskPhrases = RiskPhrases;
        }

        public String getSafetyPhrases() {
            return SafetyPhrases;
        }

        public void setSafetyPhrases(String SafetyPhrases) {
            this.SafetyPhrases = SafetyPhrases;
        }

        public String getRiskSymbol() {
            return RiskSymbol;
        }

        public void setRiskSymbol(String RiskSymbol) {
            this.RiskSymbol = RiskSymbol;
        }

        public String getHazardInfo() {
            return HazardInfo;
        }

        public void setHazardInfo(String HazardInfo) {
            this.HazardInfo = HazardInfo;
        }

        public String getStorageRequirement() {
            return StorageRequirement;
        }

        public void setStorageRequirement(String StorageRequirement) {
            this.StorageRequirement = StorageRequirement;
        }

        /**
         * Returns the int Category; moving it into CompoundListResponseBean.RowsBean needs a
         * conversion such as String.valueOf(3), giving "3".
         */
        public int getCategory() {
            return Category;
        }

        public void setCategory(int Category) {
            this.Category = Category;
        }

        public String getWarningQuantity() {
            return WarningQuantity;
        }

        public void setWarningQuantity(String WarningQuantity) {
            this.WarningQuantity = WarningQuantity;
        }

        public String getWarningUnit() {
            return WarningUnit;
        }

        public void setWarningUnit(String WarningUnit) {
            this.WarningUnit = WarningUnit;
        }

        public String getOrigin() {
            return Origin;
        }

        public void setOrigin(String Origin) {
            this.Origin = Origin;
        }

        public String getMDLNumber() {
            return MDLNumber;
        }

        public void setMDLNumber(String MDLNumber) {
            this.MDLNumber = MDLNumber;
        }

        public String getOHSNumber() {
            return OHSNumber;
        }

        public void setOHSNumber(String OHSNumber) {
            this.OHSNumber = OHSNumber;
        }

        public String getOHSName() {
            return OHSName;
        }

        public void setOHSName(String OHSName) {
            this.OHSName = OHSName;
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

        public String getStorageCondition() {
            return StorageCondition;
        }

        public void setStorageCondition(String StorageCondition) {
            this.StorageCondition = StorageCondition;
        }

        public String getSteroisomerDesc() {
            return SteroisomerDesc;
        }

        public void setSteroisomerDesc(String SteroisomerDesc) {
            this.SteroisomerDesc = SteroisomerDesc;
        }

        public String getSelfNumber() {
            return SelfNumber;
        }

        public void setSelfNumber(String SelfNumber) {
            this.SelfNumber = SelfNumber;
        }

        /**
         * Returns whatever int was last passed to setToxic, or 0 if none was.
         */
        public int getToxic() {
            return Toxic;
        }

        public void setToxic(int Toxic) {
            this.Toxic = Toxic;
        }

        public int getPretoxic() {
            return Pretoxic;
        }

        public void setPretoxic(int Pretoxic) {
            this.Pretoxic = Pretoxic;
        }

        public String getMeltlingPoint() {
            return MeltlingPoint;
        }

        public void setMeltlingPoint(String MeltlingPoint) {
            this.MeltlingPoint = MeltlingPoint;
        }

        public String getCompoundType() {
            return CompoundType;
        }

        public void setCompoundType(String CompoundType) {
            this.CompoundType = CompoundType;
        }

        public int getIsQC() {
            return IsQC;
        }

        public void setIsQC(int IsQC) {
            this.IsQC = IsQC;
        }

        public int getPreciousMetal() {
            return PreciousMetal;
        }

        public void setPreciousMetal(int PreciousMetal) {
            this.PreciousMetal = PreciousMetal;
        }

        public int getDangerous() {
            return Dangerous;
        }

        public void setDangerous(int Dangerous) {
            this.Dangerous = Dangerous;
        }

        public String getMSDS() {
            return MSDS;
        }

        public void setMSDS(String MSDS) {
            this.MSDS = MSDS;
        }

        public String getComments() {
            return Comments;
        }

        public void setComments(String Comments) {
            this.Comments = Comments;
        }

        public int getCreateUserId() {
            return CreateUserId;
        }

        public void setCreateUserId(int CreateUserId) {
            this.CreateUserId = CreateUserId;
        }

        /**
         * Reads back the stored flag unchanged; the other getters here do not consult it, so a
         * record with a nonzero DeleteFlag still returns all its other values.
         */
        public int getDeleteFlag() {
            return DeleteFlag;
        }

        public void setDeleteFlag(int DeleteFlag) {
            this.DeleteFlag = DeleteFlag;
        }

        public String getChemAlias() {
            return ChemAlias;
        }

        public void setChemAlias(String ChemAlias) {
            this.ChemAlias = ChemAlias;
        }

        public String getAppearanceCharacter() {
            return AppearanceCharacter;
        }

        public void setAppearanceCharacter(String AppearanceCharacter) {
            this.AppearanceCharacter = AppearanceCharacter;
        }

        public String getWarningStatement() {
            return WarningStatement;
        }

        public void setWarningStatement(String WarningStatement) {
            this.WarningStatement = WarningStatement;
        }

        public double getExactMass() {
            return ExactMass;
        }

        /**
         * Stores the double unchanged; NaN or infinite values are accepted as well, since there is
         * no check.
         */
        public void setExactMass(double ExactMass) {
            this.ExactMass = ExactMass;
        }

        public double getPSA() {
            return PSA;
        }

        /**
         * Accepts a double; passing the result of getPSA to CompoundListInfoBean.RowsBean.setPSA
         * needs a cast to float, which keeps only about seven significant digits.
         */
        public void setPSA(double PSA) {
            this.PSA = PSA;
        }

        public double getLogP() {
            return LogP;
        }

        /**
         * LogP is kept as any double, negative values included, with no bound applied.
         */
        public void setLogP(double LogP) {
            this.LogP = LogP;
        }

        public String getFlashPoint() {
            return FlashPoint;
        }

        public void setFlashPoint(String FlashPoint) {
            this.FlashPoint = FlashPoint;
        }

        public String getRefractiveIndex() {
            return RefractiveIndex;
        }

        public void setRefractiveIndex(String RefractiveIndex) {
            this.RefractiveIndex = RefractiveIndex;
        }

        public String getVapourPressure() {
            return VapourPressure;
        }

        public void setVapourPressure(String VapourPressure) {
            this.VapourPressure = VapourPressure;
        }

        public String getStability() {
            return Stability;
        }

        public void setStability(String Stability) {
            this.Stability = Stability;
        }

        public String getSymbol() {
            return Symbol;
        }

        public void setSymbol(String Symbol) {
            this.Symbol = Symbol;
        }

        public String getToxicityInfo() {
            return ToxicityInfo;
        }

        /**
         * Like every setter here, this assigns directly, so a later call with null wipes an
         * earlier value instead of being ignored.
         */
        public void setToxicityInfo(String ToxicityInfo) {
            this.ToxicityInfo = ToxicityInfo;
        }
    }
}
