/*
 * Holds one compound: id, names, code, formula, molecular weight, CAS number, remaining total and
 * bottle count, plus favourite, expanded and data-loaded flags and an image with its URL. Totals
 * and counts are Strings, so summing or comparing them needs parsing by the caller. The accessors
 * only read and write fields, and nothing ties the Bitmap to its URL: changing the URL does not
 * clear an image that was already set.
 */
package com.velrorix.bean;

import android.graphics.Bitmap;

public class NeoCompound {

	/**
	 * 通用唯一识别码
	 */
	private String Id;

	/**
	 * 样品名称
	 */

	private String proName;
	private String proEnName;
	/**
	 * 样品编号
	 */
	private String proCode;
	/**
	 * 分子式
	 */
	private String formula;
	/**
	 * 分子量
	 */
	private String molecula;
	/**
	 * CAS号
	 */
	private String casNumber;
	/**
	 * 剩余总量
	 */
	private String sumQuantity;
	/**
	 * 化学品瓶子数
	 */
	private String bottleNumber;
	/**
	 * 收藏
	 */
	private boolean isCollection;

	private boolean isExpand;

	/**
	 * Starts false, and the class never changes it, so it holds only what a caller last passed to
	 * setLoadData.
	 */
	private boolean isLoadData;

	/**
	 * Stores the Bitmap object itself, not a copy, so the image stays reachable for as long as
	 * this compound object is.
	 */
	private Bitmap NeoCompoundImg;

	private String NeoCompoundImgURL;

	public String getNeoCompoundImgURL() {
		return NeoCompoundImgURL;
	}

	public void setNeoCompoundImgURL(String neoCompoundImgURL) {
		NeoCompoundImgURL = neoCompoundImgURL;
	}

	public String getBottleNumber() {
		return bottleNumber;
	}

	public void setBottleNumber(String bottleNumber) {
		this.bottleNumber = bottleNumber;
	}

	public boolean isCollection() {
		return isCollection;
	}

	public void setCollection(boolean isCollection) {
		this.isCollection = isCollection;
	}

	public boolean isLoadData() {
		return isLoadData;
	}

	public void setLoadData(boolean isLoadData) {
		this.isLoadData = isLoadData;
	}

	public Bitmap getNeoCompoundImg() {
		return NeoCompoundImg;
	}

	public void setNeoCompoundImg(Bitmap neoCompoundImg) {
		NeoCompoundImg = neoCompoundImg;
	}

	public boolean isExpand() {
		return isExpand;
	}

	public void setExpand(boolean isExpand) {
		this.isExpand = isExpand;
	}

	public String getId() {
		return Id;
	}

	public void setId(String id) {
		Id = id;
	}

	public String getProName() {
		return proName;
	}

	public String getProEnName() {
		return proEnName;
	}

	public void setProEnName(String proEnName) {
		this.proEnName = proEnName;
	}

	public void setProName(String proName) {
		this.proName = proName;
	}

	public String getProCode() {
		return proCode;
	}

	public void setProCode(String proCode) {
		this.proCode = proCode;
	}

	public String getFormula() {
		return formula;
	}

	public void setFormula(String formula) {
		this.formula = formula;
	}

	public String getMolecula() {
		return molecula;
	}

	public void setMolecula(String molecula) {
		this.molecula = molecula;
	}

	public String getCasNumber() {
		return casNumber;
	}

	public void setCasNumber(String casNumber) {
		this.casNumber = casNumber;
	}

	public String getSumQuantity() {
		return sumQuantity;
	}

	public void setSumQuantity(String sumQuantity) {
		this.sumQuantity = sumQuantity;
	}

}
