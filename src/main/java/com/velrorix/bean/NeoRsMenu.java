/*
 * Groups two lists of NeoLab entries with an id, code, name, an S-prefixed code and name pair, and
 * an all-selected flag. The list setters store the list reference they receive, so later changes
 * to that list show through the getters.
 */
package com.velrorix.bean;

import java.util.List;

/**
 * 菜单列表实体类
 */
public class NeoRsMenu {
	
	private List<NeoLab> ListLab;
	
	public  List<NeoLab> getListLab() {
		return ListLab;
	}

	public void setListLab(List<NeoLab> listLab) {
		ListLab = listLab;
	}
	
	private List<NeoLab> ListPartLab;
	
	public  List<NeoLab> getListPartLab() {
		return ListPartLab;
	}

	public void setListPartLab(List<NeoLab> listPartLab) {
		ListPartLab = listPartLab;
	}
	

	private String ID;
	
	private String Code;
	
	private String Name;
	
	private String SCode;
	
	private String SName;
	
	private boolean isAll;
	
	/**
	 * In bean terms this boolean property is named all: the accessors are isAll and setAll over
	 * the isAll field.
	 */
	public boolean isAll() {
		return isAll;
	}

	public void setAll(boolean isAll) {
		this.isAll = isAll;
	}

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}

	public String getSName() {
		return SName;
	}

	public void setSName(String sName) {
		SName = sName;
	}

	public String getSCode() {
		return SCode;
	}

	public void setSCode(String sCode) {
		SCode = sCode;
	}

	public String getID() {
		return ID;
	}

	public void setID(String id) {
		ID = id;
	}

	public String getCode() {
		return Code;
	}

	public void setCode(String code) {
		Code = code;
	}

}
