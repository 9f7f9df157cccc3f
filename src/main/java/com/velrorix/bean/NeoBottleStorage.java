/*
 * Holds one bottle's result in a storage step: its code, whether it is selected and stored, and
 * whether the step succeeded, with a message. Because the boolean fields already begin with Is,
 * the accessors become isIsSelected, setIsSelected and so on. The setters need this. because each
 * parameter has the same name as its field.
 */
package com.velrorix.bean;

public class NeoBottleStorage {
	private boolean IsSelected;
	private String Code;
	private boolean IsStorage;
	private boolean IsSuccess;
	private String Message;

	public boolean isIsSelected() {
		return IsSelected;
	}

	public void setIsSelected(boolean IsSelected) {
		this.IsSelected = IsSelected;
	}

	public String getCode() {
		return Code;
	}

	public void setCode(String Code) {
		this.Code = Code;
	}

	public boolean isIsStorage() {
		return IsStorage;
	}

	public void setIsStorage(boolean IsStorage) {
		this.IsStorage = IsStorage;
	}

	public boolean isIsSuccess() {
		return IsSuccess;
	}

	public void setIsSuccess(boolean IsSuccess) {
		this.IsSuccess = IsSuccess;
	}

	public String getMessage() {
		return Message;
	}

	public void setMessage(String Message) {
		this.Message = Message;
	}
}
