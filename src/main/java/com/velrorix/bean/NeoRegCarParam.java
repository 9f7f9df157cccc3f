/*
 * Carries three string parameters (request code, warehouse id and requester id) with plain
 * accessors and no checks, so null or empty values pass through unchanged.
 */
package com.velrorix.bean;

/**
 * 物品车辆登记实体类
 */
public class NeoRegCarParam {

	//申请单号
	private String RequestCode;
	
	//仓库编号
	private String WarehouseId;
	
	//申请人
	private String RequesterId;

	public String getRequesterId() {
		return RequesterId;
	}

	public void setRequesterId(String requesterId) {
		RequesterId = requesterId;
	}

	public String getRequestCode() {
		return RequestCode;
	}

	public void setRequestCode(String requestCode) {
		RequestCode = requestCode;
	}

	public String getWarehouseId() {
		return WarehouseId;
	}

	public void setWarehouseId(String warehouseId) {
		WarehouseId = warehouseId;
	}
	
}
