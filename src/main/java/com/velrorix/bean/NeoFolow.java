/*
 * Holds one step of an approval flow: record ID, flow and flow-link IDs, approving users and their
 * names, order number and status, and organization code. All eight fields are Strings with plain
 * accessors. approveUsers and ApproveUsersNames are stored separately, so changing either one
 * leaves the other unchanged.
 */
package com.velrorix.bean;

/**
 * 流程图
 *
 */

public class NeoFolow {

	private String ApproveUsersNames;
	private String ID;
	private String flowId;
	private String flowLinkId;
	private String approveUsers;
	private String orderNumber;
	private String orderStatus;
	private String organCode;

	public String getApproveUsersNames() {
		return ApproveUsersNames;
	}

	/**
	 * The parameter differs in case from the field ApproveUsersNames, so the assignment reaches
	 * the field without this.
	 */
	public void setApproveUsersNames(String approveUsersNames) {
		ApproveUsersNames = approveUsersNames;
	}

	public String getID() {
		return ID;
	}

	public void setID(String iD) {
		ID = iD;
	}

	public String getFlowId() {
		return flowId;
	}

	public void setFlowId(String flowId) {
		this.flowId = flowId;
	}

	public String getFlowLinkId() {
		return flowLinkId;
	}

	public void setFlowLinkId(String flowLinkId) {
		this.flowLinkId = flowLinkId;
	}

	public String getApproveUsers() {
		return approveUsers;
	}

	public void setApproveUsers(String approveUsers) {
		this.approveUsers = approveUsers;
	}

	public String getOrderNumber() {
		return orderNumber;
	}

	public void setOrderNumber(String orderNumber) {
		this.orderNumber = orderNumber;
	}

	public String getOrderStatus() {
		return orderStatus;
	}

	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}

	public String getOrganCode() {
		return organCode;
	}

	public void setOrganCode(String organCode) {
		this.organCode = organCode;
	}

}
