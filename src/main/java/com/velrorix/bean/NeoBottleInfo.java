/*
 * Holds the detail of a single bottle: name, barcode, initial quantity, bottle weight and its
 * unit, expiry, origin, purity, bottle type, suppliers, current warehouse and a few physical
 * values. Every field is a String with a plain getter and setter and no conversion, so weights,
 * quantities and dates go in and come out as text. The BottleWeight value only makes sense
 * together with BottleWeightUnit.
 */
package com.velrorix.bean;

/**
 * 瓶子详情
 *
 */

public class NeoBottleInfo {

	private String  ChinName; //化学品中文名称
	/**
	 * 初始数量
	 */
	private String InitialQuantity;
	
	/**
	 * 瓶重
	 */
	private String BottleWeight;
	
	/**
	 * 瓶重单位
	 */
	private String BottleWeightUnit;
	
	/**
	 * 过期时间
	 */
	private String ExpiryDate;
	
	/**
	 * 产品来源
	 */
	private String Origin;
	
	/**
	 * 条码号
	 */
	private String Barcode;
	
	/**
	 * 纯度
	 */
	private String Purity;
	
	/**
	 * 瓶型
	 */
	private String BottleType;
	
	/**
	 * 供应商
	 */
	private String Supplier;
	
	/**
	 * 目前所在仓位
	 */
	private String WarehouseName;
	/**
	 * Density has no Javadoc but follows the same accessor pattern, getDensity and setDensity.
	 */
	private String Density;
	
	
	public String getBopoint() {
		return Bopoint;
	}
	public void setBopoint(String bopoint) {
		Bopoint = bopoint;
	}
	public String getDensity() {
		return Density;
	}
	public void setDensity(String density) {
		Density = density;
	}
	/**
	 * Several fields from here on are declared after their accessors; Java resolves fields
	 * anywhere in the class, so the order has no effect.
	 */
	private String Bopoint;//沸点
	private String PurchlPirce;//采购单位
	private String DWPrice;//分装单位
	private String CSupplier;//商家
     
	
	
	public String getPurchlPirce() {
		return PurchlPirce;
	}
	public void setPurchlPirce(String purchlPirce) {
		PurchlPirce = purchlPirce;
	}
	/**
	 * The parameter dWPrice differs in case from the field DWPrice, which lets the assignment
	 * without this. reach the field.
	 */
	public String getDWPrice() {
		return DWPrice;
	}
	public void setDWPrice(String dWPrice) {
		DWPrice = dWPrice;
	}
	/**
	 * Supplier and CSupplier are separate fields with separate accessors; setting one leaves the
	 * other unchanged.
	 */
	public String getSupplier() {
		return Supplier;
	}
	public void setSupplier(String supplier) {
		Supplier = supplier;
	}
	public String getCSupplier() {
		return CSupplier;
	}
	public void setCSupplier(String cSupplier) {
		CSupplier = cSupplier;
	}
	public String getPhao() {
		return Phao;
	}
	public void setPhao(String phao) {
		Phao = phao;
	}
	private String Phao;//ph值
	public String getBarcode() {
		return Barcode;
	}
	public void setBarcode(String barcode) {
		Barcode = barcode;
	}
	public String getChinName() {
		return ChinName;
	}
	public void setChinName(String chinName) {
		ChinName = chinName;
	}
	public String getWarehouseName() {
		return WarehouseName;
	}
	public void setWarehouseName(String warehouseName) {
		WarehouseName = warehouseName;
	}



	public String getInitialQuantity() {
		return InitialQuantity;
	}
	public void setInitialQuantity(String initialQuantity) {
		InitialQuantity = initialQuantity;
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
	public String getOrigin() {
		return Origin;
	}
	public void setOrigin(String origin) {
		Origin = origin;
	}
	public String getBottleType() {
		return BottleType;
	}
	public void setBottleType(String bottleType) {
		BottleType = bottleType;
	}

	public String getPurity() {
		return Purity;
	}
	public void setPurity(String purity) {
		Purity = purity;
	}
	
	
}
