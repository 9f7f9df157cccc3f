/*
 * Holds one role record: id, name, code, type, status, system-role marker, memo and owning
 * organization. All eight fields are strings behind plain accessors, so flags such as IsSysRole
 * and Status are compared as text, not as booleans or numbers.
 */
package com.velrorix.bean;

/**
 * 角色信息实体类
 */
public class NeoRoleInfo {	
	
	//主键
	private String ID; 
	//角色名称
	private String RoleName;  
	//角色代码
	private String RoleCode;
	//角色类型
	private String RoleType;
	//状态
	private String Status;
	//是否系统角色
	private String IsSysRole;
	//描述
	private String Memo;
	//所属组织
	private String OrganCode;
	public String getID() {
		return ID;
	}
	/**
	 * The parameter iD differs from the field ID only in case, so the unqualified assignment still
	 * targets the field.
	 */
	public void setID(String iD) {
		ID = iD;
	}
	public String getRoleName() {
		return RoleName;
	}
	public void setRoleName(String roleName) {
		RoleName = roleName;
	}
	public String getRoleCode() {
		return RoleCode;
	}
	public void setRoleCode(String roleCode) {
		RoleCode = roleCode;
	}
	public String getRoleType() {
		return RoleType;
	}
	public void setRoleType(String roleType) {
		RoleType = roleType;
	}
	public String getStatus() {
		return Status;
	}
	public void setStatus(String status) {
		Status = status;
	}
	public String getIsSysRole() {
		return IsSysRole;
	}
	public void setIsSysRole(String isSysRole) {
		IsSysRole = isSysRole;
	}
	public String getMemo() {
		return Memo;
	}
	public void setMemo(String memo) {
		Memo = memo;
	}
	public String getOrganCode() {
		return OrganCode;
	}
	public void setOrganCode(String organCode) {
		OrganCode = organCode;
	}
	
	
}
