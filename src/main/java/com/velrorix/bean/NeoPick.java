/*
 * Holds one picked-up item: barcode, picker id and name, pick date and organization code. The
 * three-argument constructor fills barcode, person and date through their setters, while ID,
 * PickerId and OrganCode stay null until they are set.
 */
package com.velrorix.bean;

/**
 * (现场领取)物品实体列表实体类
 */
public class NeoPick {

	private String ID;
		
	public String getID() {
		return ID;
	}

	public void setID(String id) {
		ID = id;
	}
	
	// 物品条码
	private String pickCode;
	
	private String PickerId;

	public String getPickerId() {
		return PickerId;
	}

	public void setPickerId(String pickerId) {
		PickerId = pickerId;
	}

	// 领取人
	private String pickPerson;
	
	// 领取日期
	private String pickDate;
	
	private String OrganCode;
	
	
	public String getOrganCode() {
		return OrganCode;
	}

	public void setOrganCode(String organCode) {
		OrganCode = organCode;
	}

	/**
	 * Calls the setters rather than assigning fields, so any logic later added to setPickCode,
	 * setPickPerson or setPickDate also runs here.
	 */
	public NeoPick(String pickCode, String pickPerson, String pickDate) {
		super();
		setPickCode(pickCode);
		setPickPerson(pickPerson);
		setPickDate(pickDate);
	}
	
	public NeoPick(){
		super();
	}


	public String getPickCode() {
		return pickCode;
	}

	public void setPickCode(String pickCode) {
		this.pickCode = pickCode;
	}

	public String getPickPerson() {
		return pickPerson;
	}

	public void setPickPerson(String pickPerson) {
		this.pickPerson = pickPerson;
	}

	public String getPickDate() {
		return pickDate;
	}

	public void setPickDate(String pickDate) {
		this.pickDate = pickDate;
	}
	
	
}
