/*
 * Holds a list response made of a count, a status code, a message and a list of compound records,
 * each a nested RowsBean. The record keeps a smaller set of attributes than the RowsBean in
 * CompoundInfoBean. It has no ExactMass, PSA, LogP, FlashPoint, RefractiveIndex, VapourPressure,
 * Stability, Symbol or ToxicityInfo, and it stores Category and CreateUserId as Strings. It also
 * adds subItemShowCount, which starts at 5. Every setter assigns its argument with no check, and
 * nothing links total to the list.
 */
package com.velrorix.bean;

import java.util.List;

public class CompoundListResponseBean {

    /**
     * total is set separately from rows; a list of four records leaves total at its prior value, 0
     * on a new instance.
     */
    private int total;
    private int code;
    /**
     * message is stored as given and starts as null; this class never writes it on its own.
     */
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
     * Stays null until setRows, so an unset list and an empty list must be told apart before
     * iterating.
     */
    private List<RowsBean> rows;

    /**
     * Returns the held list itself; modifying it modifies this bean.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Keeps the reference passed in, not a copy; null removes the rows again.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Static nested record, buildable as new CompoundListResponseBean.RowsBean(), and a different
     * type from the RowsBean classes of the other two beans, so values cannot be assigned across
     * them directly.
     */
    public static class RowsBean {
        private String RealName;
        private int ID;
        private String ChemName;
        private String ChinName;
        private String CASNumber;
        /**
         * Measured properties such as MolecularWeight, BoilingPoint and Density are free text; any
         * parsing, and handling of null or non-numeric strings, is left to the caller.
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
         * Category is a String here, so it can be null or non-numeric; turning it into the int
         * used by the other RowsBean types with Integer.parseInt throws NumberFormatException on
         * text like "A" and on null.
         */
        private String Category;
        private String WarningStatement;
        private String SteroisomerDesc;
        /**
         * Toxic, Pretoxic, IsQC, PreciousMetal, Dangerous and DeleteFlag are ints with no range
         * check, and each reads 0 when unset.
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
         * CreateUserId is a String here, unlike the int in the other two RowsBean classes, so an
         * unset value reads null instead of 0.
         */
        private String CreateUserId;
        private int DeleteFlag;
        private String ChemAlias;
        private String AppearanceCharacter;

        /**
         * Starts at 5 for each new record, so unlike the other ints an untouched record reads 5,
         * not 0; it is also the one field whose name starts lower-case.
         */
        private int subItemShowCount = 5;

        public int getSubItemShowCount() {
            return subItemShowCount;
        }

        /**
         * Accepts any int, including 0 or a negative number, without clamping; a later call
         * replaces the default of 5 outright.
         */
        public void setSubItemShowCount(int subItemShowCount) {
            this.subItemShowCount = subItemShowCount;
        }

        public String getRealName() {
            return RealName;
        }

        public void setRealName(String RealName) {
            this.RealName = RealName;
        }

        /**
         * ID is primitive, so an unset record reports 0.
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
         * Returns the stored text or null; no numeric form of Category is offered.
         */
        public String getCategory() {
            return Category;
        }

        public void setCategory(String Category) {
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

        /**
         * Returns a String that is null until set, so comparing it against an int ID needs a
         * conversion and a null check first.
         */
        public String getCreateUserId() {
            return CreateUserId;
        }

        public void setCreateUserId(String CreateUserId) {
            this.CreateUserId = CreateUserId;
        }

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

        /**
         * Last accessor pair; it overwrites unconditionally, so a null argument erases an earlier
         * statement.
         */
        public void setWarningStatement(String WarningStatement) {
            this.WarningStatement = WarningStatement;
        }
    }
}
