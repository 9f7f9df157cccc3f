/*
 * Holds a code, a name, an int Image value and the isJurisdiction flag for one icon, and prints
 * all four through toString.
 */
package com.velrorix.bean;

public class NeoIcon {

	private String Code;
	private String Name;
	private int Image;
	private boolean isJurisdiction;

	public String getCode() {
		return Code;
	}

	public void setCode(String code) {
		Code = code;
	}

	public boolean isJurisdiction() {
		return isJurisdiction;
	}

	public void setJurisdiction(boolean isJurisdiction) {
		this.isJurisdiction = isJurisdiction;
	}

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}

	public int getImage() {
		return Image;
	}

	public void setImage(int image) {
		Image = image;
	}

	/**
	 * Example: Code "A", Name "B", Image 3 and isJurisdiction true give NeoIcon{Code='A',
	 * Name='B', Image=3, isJurisdiction=true}; a null Code prints as Code='null'.
	 */
	@Override
	public String toString() {
		return "NeoIcon{" +
				"Code='" + Code + '\'' +
				", Name='" + Name + '\'' +
				", Image=" + Image +
				", isJurisdiction=" + isJurisdiction +
				'}';
	}
}
