/*
 * Holds one row of a bottle distribution record: the bottle and requester, the lab and project,
 * and who collected it and when. All ten fields are Strings with plain accessors, and dates are
 * kept as text, so any formatting or parsing happens outside this class.
 */
package com.velrorix.bean;

/**
 * 领瓶记录
 *
 */

public class NeoBottleDetail {

	
	//条码编号      化学品名称    MDL   申请人实验室   申请人    请求数量
	private String  chinName;   //化学品名称
	private String cASNumber;//MDL 
	private  String lab;//申请人实验室
	private  String rquester;//申请人
	private String barcode;//条码编号
	private String bottleType;//请求数量
	private String  requestDate;  //申请日期
	private String projectCode; //项目编号
	private String  deliverer; //领瓶人
	private String deliveryDate; //领瓶时间
	
	public String getChinName() {
		return chinName;
	}
	public void setChinName(String chinName) {
		this.chinName = chinName;
	}
	/**
	 * The accessor names follow the field's lower-case first letter, giving getcASNumber and
	 * setcASNumber rather than getCASNumber.
	 */
	public String getcASNumber() {
		return cASNumber;
	}
	public void setcASNumber(String cASNumber) {
		this.cASNumber = cASNumber;
	}
	public String getBottleType() {
		return bottleType;
	}
	public void setBottleType(String bottleType) {
		this.bottleType = bottleType;
	}
	public String getBarcode() {
		return barcode;
	}
	public void setBarcode(String barcode) {
		this.barcode = barcode;
	}
	
	/**
	 * The field and both accessors share the spelling rquester, so callers must use getRquester
	 * and setRquester.
	 */
	public String getRquester() {
		return rquester;
	}
	public void setRquester(String rquester) {
		this.rquester = rquester;
	}
	public String getRequestDate() {
		return requestDate;
	}
	public void setRequestDate(String requestDate) {
		this.requestDate = requestDate;
	}
	public String getProjectCode() {
		return projectCode;
	}
	public void setProjectCode(String projectCode) {
		this.projectCode = projectCode;
	}
	public String getDeliverer() {
		return deliverer;
	}
	public void setDeliverer(String deliverer) {
		this.deliverer = deliverer;
	}
	public String getDeliveryDate() {
		return deliveryDate;
	}
	public void setDeliveryDate(String deliveryDate) {
		this.deliveryDate = deliveryDate;
	}
	public String getLab() {
		return lab;
	}
	public void setLab(String lab) {
		this.lab = lab;
	}
	
}
