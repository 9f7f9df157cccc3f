/*
 * Holds the full detail of one compound: ID, name, formula, CAS and MDL numbers, molecular weight,
 * density, melting and boiling points, storage condition and requirement, type, hazard and risk
 * data, toxicity and safety phrases. Every field is a String with a plain accessor and no parsing,
 * so numeric properties such as weight and density stay as text. Toxic here is a String, while
 * NeoBottle keeps its Toxic flag as an int.
 */
package com.velrorix.bean;

/**
 * 化学品详情
 *
 */

public class NeoCompoundInfo {

	private String ID;
	private String ChinName;
	private String MolecularFormula;// 分子式
	private String CASNumber;// cas号
	private String MDLNumber;// MDL号
	private String MolecularWeight;// 分子量
	private String Density;// 密度
	private String MeltlingPoint;// 熔点
	private String BoilingPoint;// 沸点
	private String StorageCondition;// 储存条件
	private String CompoundType;// 化合物类型
	private String HazardInfo;// 危险度
	/**
	 * HazardInfo and RiskSymbol are separate fields; setting one never updates the other.
	 */
	private String RiskSymbol;// 危险度
	
	
	
	
	
	public String getToxic() {
		return Toxic;
	}

	public void setToxic(String toxic) {
		Toxic = toxic;
	}

	public String getStorageRequirement() {
		return StorageRequirement;
	}

	public void setStorageRequirement(String storageRequirement) {
		StorageRequirement = storageRequirement;
	}

	public String getSafetyPhrases() {
		return SafetyPhrases;
	}

	public void setSafetyPhrases(String safetyPhrases) {
		SafetyPhrases = safetyPhrases;
	}

	/**
	 * These three fields come after their accessors; Java finds fields anywhere in the class, so
	 * moving them changes nothing.
	 */
	private String Toxic;//有否毒
	private String StorageRequirement;//储存要求
	private String SafetyPhrases;//安全措施描述

	public String getID() {
		return ID;
	}

	/**
	 * The parameter iD differs in case from the field ID, which lets the assignment without this.
	 * reach the field; every setter in this class follows the same pattern.
	 */
	public void setID(String iD) {
		ID = iD;
	}

	public String getChinName() {
		return ChinName;
	}

	public void setChinName(String chinName) {
		ChinName = chinName;
	}

	public String getMolecularFormula() {
		return MolecularFormula;
	}

	public void setMolecularFormula(String molecularFormula) {
		MolecularFormula = molecularFormula;
	}

	public String getCASNumber() {
		return CASNumber;
	}

	public void setCASNumber(String cASNumber) {
		CASNumber = cASNumber;
	}

	public String getMDLNumber() {
		return MDLNumber;
	}

	public void setMDLNumber(String mDLNumber) {
		MDLNumber = mDLNumber;
	}

	public String getMolecularWeight() {
		return MolecularWeight;
	}

	public void setMolecularWeight(String molecularWeight) {
		MolecularWeight = molecularWeight;
	}

	public String getDensity() {
		return Density;
	}

	public void setDensity(String density) {
		Density = density;
	}

	public String getMeltlingPoint() {
		return MeltlingPoint;
	}

	public void setMeltlingPoint(String meltlingPoint) {
		MeltlingPoint = meltlingPoint;
	}

	public String getBoilingPoint() {
		return BoilingPoint;
	}

	public void setBoilingPoint(String boilingPoint) {
		BoilingPoint = boilingPoint;
	}

	public String getStorageCondition() {
		return StorageCondition;
	}

	public void setStorageCondition(String storageCondition) {
		StorageCondition = storageCondition;
	}

	public String getCompoundType() {
		return CompoundType;
	}

	public void setCompoundType(String compoundType) {
		CompoundType = compoundType;
	}

	public String getHazardInfo() {
		return HazardInfo;
	}

	public void setHazardInfo(String hazardInfo) {
		HazardInfo = hazardInfo;
	}

	public String getRiskSymbol() {
		return RiskSymbol;
	}

	public void setRiskSymbol(String riskSymbol) {
		RiskSymbol = riskSymbol;
	}

}
