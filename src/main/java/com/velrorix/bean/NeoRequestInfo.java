/*
 * Holds one item request row: numeric-key id, request code, project code, quantity, unit,
 * requester, date and approval state. Every value, including the quantity and the date, is stored
 * as a string with plain accessors, so nothing here parses or validates it.
 */
package com.velrorix.bean;

/**
 * 申请物品实体
 */
public class NeoRequestInfo {

	//数字主键
	private String Id;
	
	private String RequestCode;							//物品申请单号
	
	private String ProjectCode;							//项目编号
	
	/**
	 * Stored as text, not a number: a value such as "2.5" must be parsed by the caller before
	 * arithmetic, and a non-numeric string is accepted here unchanged.
	 */
	private String RequestQuantity;						//申请样品数量
	
	private String RequestUnit;							//申请单位
	
	private String Requester;							//申请人
	
	private String RequestDate;							//申请日期
	
	private String ApproveState;						//审批状态
	
	public String getId() {
		return Id;
	}

	public void setId(String id) {
		Id = id;
	}
	
	public String getApproveState() {
		return ApproveState;
	}

	public void setApproveState(String approveState) {
		ApproveState = approveState;
	}
	
	public String getRequestCode() {
		return RequestCode;
	}

	public void setRequestCode(String requestCode) {
		RequestCode = requestCode;
	}
	
	public String getProjectCode() {
		return ProjectCode;
	}

	public void setProjectCode(String projectCode) {
		ProjectCode = projectCode;
	}
	
	public String getRequestQuantity() {
		return RequestQuantity;
	}

	public void setRequestQuantity(String requestQuantity) {
		RequestQuantity = requestQuantity;
	}
	
	public String getRequestUnit() {
		return RequestUnit;
	}

	public void setRequestUnit(String requestUnit) {
		RequestUnit = requestUnit;
	}
	
	public String getRequester() {
		return Requester;
	}

	public void setRequester(String requester) {
		Requester = requester;
	}
	
	public String getRequestDate() {
		return RequestDate;
	}

	public void setRequestDate(String requestDate) {
		RequestDate = requestDate;
	}
	
}
