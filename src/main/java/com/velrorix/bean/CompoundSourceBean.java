/*
 * Holds one reply made of a status code, a message and a single nested compound record, with no
 * logic beyond getters and setters. The outer bean carries the status pair and the ResponseBean.
 * The nested class carries the record's descriptive text, its numeric category flags and a delete
 * marker. Every field starts at its Java default until a setter runs: 0 for int and null for
 * String. Callers must therefore handle null text, and cannot tell an unset int from a real 0.
 */
package com.velrorix.bean;

public class CompoundSourceBean {

    /**
     * Status number of the reply, held as given with no interpretation here; it reads 0 if never
     * set.
     */
    private int code;
    private String message;
    /**
     * Null until set, so code reading record fields through getResponse() needs a null check
     * first.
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

    /**
     * Static nested class, so it can be created without an outer instance; it has only the
     * implicit no-argument constructor.
     */
    public static class ResponseBean {

        /**
         * Numeric record id; it reads 0 when absent.
         */
        private int ID;
        private String ChemName;
        private String ChinName;
        private String CASNumber;
        /**
         * Molecular weight and physical values such as BoilingPoint, Density and MeltlingPoint are
         * kept as String, not numbers. They carry whatever text was supplied and need parsing
         * before any arithmetic.
         */
        private String MolecularWeight;
        private String MolecularFormula;
        private String Alias;
        private String RiskPhrases;
        private String SafetyPhrases;
        private String RiskSymbol;
        private String HazardInfo;
        /**
         * StorageRequirement and StorageCondition are two separate text fields; setting one leaves
         * the other untouched.
         */
        private String StorageRequirement;
        private String MDLNumber;
        private String OHSNumber;
        private String OHSName;
        private String BoilingPoint;
        private String Density;
        private String StorageCondition;
        private String SteroisomerDesc;
        /**
         * Toxic, Pretoxic, PreciousMetal, Dangerous and the later Narcotic, Explosives,
         * Psychotropic and Radioactive are ints, not booleans. ControlBean has boolean fields with
         * the same names for seven of them, so any conversion has to decide which int values count
         * as true.
         */
        private int Toxic;
        private int Pretoxic;
        /**
         * The field, getter and setter all use the spelling MeltlingPoint, so the bean property
         * name is meltlingPoint.
         */
        private String MeltlingPoint;
        private String CompoundType;
        private int PreciousMetal;
        private int Dangerous;
        private String MSDS;
        private String Comments;
        /**
         * Creation date kept as plain text; no date parsing or format check is applied here.
         */
        private String CreateDate;
        /**
         * Integer delete marker, held as given; nothing here filters records by it.
         */
        private int DeleteFlag;
        /**
         * Separate from Alias above; the two strings are stored and returned independently.
         */
        private String ChemAlias;
        private int Narcotic;
        private int Explosives;
        private int Psychotropic;
        private int Radioactive;
        private String AppearanceCharacter;
        private String WarningStatement;

        /**
         * These setter parameters are lower-case while the fields are capitalized, so the
         * unqualified assignment still reaches the field. No range check is made on the value.
         */
        public void setNarcotic(int narcotic) {
            Narcotic = narcotic;
        }

        public void setRadioactive(int radioactive) {
            Radioactive = radioactive;
        }

        public void setPsychotropic(int psychotropic) {
            Psychotropic = psychotropic;
        }

        public int getNarcotic() {
            return Narcotic;
        }

        public int getRadioactive() {
            return Radioactive;
        }

        public int getPsychotropic() {
            return Psychotropic;
        }

        public void setExplosives(int explosives) {
            Explosives = explosives;
        }

        public int getExplosives() {
            return Explosives;
        }
        
        public int getID() {
            return ID;
        }

        /**
         * The parameter has exactly the field's name, so this.ID is required; without it the
         * assignment would only overwrite the parameter.
         */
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

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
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

        /**
         * Last field of the record; like the other Strings it is returned exactly as stored, null
         * included.
         */
        public String getWarningStatement() {
            return WarningStatement;
        }

        public void setWarningStatement(String WarningStatement) {
            this.WarningStatement = WarningStatement;
        }
    }
}
