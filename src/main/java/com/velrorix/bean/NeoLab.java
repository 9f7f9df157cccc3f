/*
 * Holds one lab entry with two naming pairs (Code/Name and labCode/labName), plus project and lab
 * identifiers, an MCode and a checked flag. Several accessors read the same fields:
 * getProjectCode, isProjectCode, GetValue and toString all return projectCode, and GetID returns
 * labId.
 */
package com.velrorix.bean;

/**
 * 实验室列表实体类
 */
public class NeoLab {

	private String Code;

	private String Name;
	
	private String labName;
	
	private String labCode;
	
	private String projectCode;	
	
	private String labId;
	
	private String MCode;
	
	private boolean checked;

	public String getProjectCode() {
		return projectCode;
	}
	
	public String getLabId() {
		return labId;
	}

	public void setLabId(String labId) {
		this.labId = labId;
	}

	public String getMCode() {
		return MCode;
	}

	public void setMCode(String mCode) {
		MCode = mCode;
	}

	public String getCode() {
		return Code;
	}

	public void setCode(String code) {
		Code = code;
	}

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}

	/**
	 * Returns projectCode despite the is- prefix, exactly as getProjectCode does.
	 */
	public String isProjectCode() {
		return projectCode;
	}

	public void setProjectCode(String projectCode) {
		this.projectCode = projectCode;
	}

	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}
	
	public String getLabName() {
		return labName;
	}

	public void setLabName(String labName) {
		this.labName = labName;
	}
	
	public String getLabCode() {
		return labCode;
	}

	public void setLabCode(String labCode) {
		this.labCode = labCode;
	}

	public String GetID()
    {
        return labId;
    }

    public String GetValue()
    {
        return projectCode;
    }
    
    /**
     * The text shown for this object is projectCode, so it is null whenever projectCode was never
     * set.
     */
    @Override
    public String toString() {
    	return projectCode;
    }
	
}
