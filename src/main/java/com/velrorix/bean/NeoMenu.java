/*
 * Holds one menu row: identifier, name, URL, parent link, icon, sort number and enable flag, all
 * kept as strings through plain accessors.
 */
package com.velrorix.bean;

/**
 * 菜单列表实体类
 */
public class NeoMenu {

	private String ID;

	private String MenuName;

	private String MenuUrl;

	private String ParentId;

	private String MenuIcon;

	/**
	 * Kept as text, so a string comparison puts "10" before "9"; parse it to a number before
	 * ordering by it.
	 */
	private String SortNumber;

	private String IsEnable;

	public String getID() {
		return ID;
	}

	public void setID(String id) {
		ID = id;
	}

	public String getMenuName() {
		return MenuName;
	}

	public void setMenuName(String menuName) {
		MenuName = menuName;
	}

	public String getMenuUrl() {
		return MenuUrl;
	}

	public void setMenuUrl(String menuUrl) {
		MenuUrl = menuUrl;
	}

	public String getParentId() {
		return ParentId;
	}

	public void setParentId(String parentId) {
		ParentId = parentId;
	}

	public String getMenuIcon() {
		return MenuIcon;
	}

	public void setMenuIcon(String menuIcon) {
		MenuIcon = menuIcon;
	}

	public String getSortNumber() {
		return SortNumber;
	}

	public void setSortNumber(String sortNumber) {
		SortNumber = sortNumber;
	}

	public String getIsEnable() {
		return IsEnable;
	}

	public void setIsEnable(String isEnable) {
		IsEnable = isEnable;
	}

}
