/*
 * Holds one user record: id, mobile phone, email, password, real name, photo, registration time
 * and last login time. All fields are strings with plain accessors, so times arrive and leave as
 * text in whatever format the caller supplies, with no parsing here.
 */
package com.velrorix.bean;

/**
 * 用户实体列表实体类
 */
public class NeoUserInfo {

	private String ID;
	
	private String MobilePhone;
	
	private String Email;
	
	/**
	 * Kept exactly as given; this class does no hashing or masking.
	 */
	private String Password;
	
	private String RealName;
	
	private String Photo;
	
	private String RegTime;
	
	private String LastLoginTime;

	public String getID() {
		return ID;
	}

	public void setID(String id) {
		ID = id;
	}

	public String getMobilePhone() {
		return MobilePhone;
	}

	public void setMobilePhone(String mobilePhone) {
		MobilePhone = mobilePhone;
	}

	public String getEmail() {
		return Email;
	}

	public void setEmail(String email) {
		Email = email;
	}

	public String getPassword() {
		return Password;
	}

	public void setPassword(String password) {
		Password = password;
	}

	public String getRealName() {
		return RealName;
	}

	public void setRealName(String realName) {
		RealName = realName;
	}

	public String getPhoto() {
		return Photo;
	}

	public void setPhoto(String photo) {
		Photo = photo;
	}

	public String getRegTime() {
		return RegTime;
	}

	public void setRegTime(String regTime) {
		RegTime = regTime;
	}

	public String getLastLoginTime() {
		return LastLoginTime;
	}

	public void setLastLoginTime(String lastLoginTime) {
		LastLoginTime = lastLoginTime;
	}
	
}
