/*
 * Wraps one compound's detail record under a status code and message. The response carries
 * identifiers (ID, CAS, MDL, OHS), names and aliases, formula and weight, and structure data as
 * SMILES and a mol file. It also holds physical constants, safety phrases, hazard text and a set
 * of int flags for regulatory classes. Almost every accessor is a direct field read or write;
 * getMSDS is the one exception, replacing an empty value with an empty string through StringUtil.
 * Numeric-looking properties such as molecular weight, boiling point, density and flash point are
 * held as strings, while exact mass, PSA and LogP are doubles.
 */
package com.velrorix.bean;

import zuo.biao.library.util.StringUtil;

public class CompoundDetailBean {
    /**
     * Status code and message sit beside response; this class does not check code before response
     * is read.
     */
    private int code;
    private String message;
    /**
     * Null until setResponse is called, so callers reading compound fields through getResponse()
     * must handle that case.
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
     * Nested static type, so it can be created without an enclosing CompoundDetailBean.
     */
    public static class ResponseBean {

        /**
         * An int, so an unset ID reads as 0 rather than null.
         */
        private int ID;
        private String CASNumber;
        private String ChemName;
        private String ChinName;
        /**
         * Kept as text, so any units or ranges in the value pass through untouched; no parsing
         * happens here.
         */
        private String MolecularWeight;
        private String MolecularFormula;
        private String Symbol;
        private String Alias;
        /**
         * RiskPhrases, SafetyPhrases, HazardInfo and WarningStatement are each free text that is
         * stored and returned as given.
         */
        private String RiskPhrases;
        private String SafetyPhrases;
        private String OHSNumber;
        private String OHSName;
        private String StorageCondition;
        private String SteroisomerDesc;
        private String Comments;
        /**
         * Toxic and Pretoxic are plain ints that read as 0 when unset, the same as an explicit 0,
         * so a missing value cannot be told apart from a stored 0.
         */
        private int Toxic;
        private int Pretoxic;
        private String HazardInfo;
        private String Stability;
        private String RiskSymbol;
        private String MeltlingPoint;
        private String BoilingPoint;
        private String Density;
        private String VapourPressure;
        private String StorageRequirement;
        private String MDLNumber;
        private String AppearanceCharacter;
        private String CompoundType;
        /**
         * PreciousMetal through Dangerous are ints like Toxic, so any integer is accepted; nothing
         * here limits them to 0 and 1.
         */
        private int PreciousMetal;
        private int Narcotic;
        private int Psychotropic;
        private int Explosives;
        private int Radioactive;
        private int Dangerous;
        /**
         * The raw value as set. Read it through getMSDS, which replaces an empty value with an
         * empty string.
         */
        private String MSDS;
        /**
         * MolFile and Smiles are independent structure fields; setting one neither derives nor
         * clears the other.
         */
        private String MolFile;
        private int DeleteFlag;
        private String Smiles;
        private String ChemAlias;
        private String WarningStatement;
        /**
         * Doubles that read as 0.0 when unset, so a compound without a LogP value reads the same
         * as one whose LogP is 0.0.
         */
        private double ExactMass;
        private double PSA;
        private double LogP;
        private String FlashPoint;
        private String RefractiveIndex;
        private String ToxicityInfo;

        /**
         * These setters assign without this. because the lower-case parameter differs from the
         * field name. Renaming the parameter to the field's exact name would make the assignment
         * set the parameter to itself and leave the field untouched.
         */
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

        public void setPsychotropic(int psychotropic) {
            Psychotropic = psychotropic;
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

        public String getMolFile() {
            return MolFile;
        }

        public void setMolFile(String molFile) {
            MolFile = molFile;
        }

        public String getSmiles() {
            return Smiles;
        }

        public void setSmiles(String smiles) {
            Smiles = smiles;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getCASNumber() {
            return CASNumber;
        }

        public void setCASNumber(String CASNumber) {
            this.CASNumber = CASNumber;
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

        /**
         * Whenever StringUtil.isEmpty reports the stored value as empty, a new empty string is
         * returned instead of the field. Any other value comes back unchanged.
         */
        public String getMSDS() {

            if (StringUtil.isEmpty(MSDS)){
                return "";
            }
            return MSDS;
        }

        /**
         * Stores the value without the empty check, so the field itself can still hold what
         * getMSDS replaces on reading.
         */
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
         * DeleteFlag is exposed like any other field; this bean does not exclude records by it.
         */
        public int getDeleteFlag() {
            return DeleteFlag;
        }

        public void setDeleteFlag(int DeleteFlag) {
            this.DeleteFlag = DeleteFlag;
        }

        /**
         * ChemAlias is a field separate from Alias; the two are set and read independently.
         */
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

        public void setExactMass(double ExactMass) {
            this.ExactMass = ExactMass;
        }

        public double getPSA() {
            return PSA;
        }

        public void setPSA(double PSA) {
            this.PSA = PSA;
        }

        public double getLogP() {
            return LogP;
        }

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

        /**
         * ToxicityInfo is free text, while Toxic is an int flag; neither is updated when the other
         * changes.
         */
        public String getToxicityInfo() {
            return ToxicityInfo;
        }

        public void setToxicityInfo(String ToxicityInfo) {
            this.ToxicityInfo = ToxicityInfo;
        }
    }
}
