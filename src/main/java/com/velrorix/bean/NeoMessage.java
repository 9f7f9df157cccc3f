/*
 * Holds one message: title, detail, link, type, status, receiver id and name, creation time and
 * organization code. Every field is a string that is set and read through plain accessors with no
 * parsing or checks, so status and type values pass through exactly as given.
 */
package com.velrorix.bean;

public class NeoMessage {

	/**
	 * The ID accessors sit above the remaining field declarations; the order of fields in the
	 * class body has no effect on behavior.
	 */
	private String ID;
		
	public String getID() {
		return ID;
	}

	public void setID(String id) {
		ID = id;
	}
	
	private String MessageTitle;
	
	private String MessageDetail;
	
	private String MessageLink;
	
	private String MessageType;
	
	private String MessageStatus; 
	
	private String ReceiverId;
	
	private String Receiver;

	private String CreateTime;
	
	private String OrganCode;
	
	public String getOrganCode() {
		return OrganCode;
	}

	/**
	 * The parameter shares the field's name, so the this. qualifier is what makes the assignment
	 * reach the field rather than the parameter.
	 */
	public void setOrganCode(String OrganCode) {
		this.OrganCode = OrganCode;
	}

	public String getMessageTitle() {
		return MessageTitle;
	}

	public void setMessageTitle(String messageTitle) {
		MessageTitle = messageTitle;
	}

	public String getMessageDetail() {
		return MessageDetail;
	}

	public void setMessageDetail(String messageDetail) {
		MessageDetail = messageDetail;
	}

	public String getMessageLink() {
		return MessageLink;
	}

	public void setMessageLink(String messageLink) {
		MessageLink = messageLink;
	}

	public String getMessageType() {
		return MessageType;
	}

	public void setMessageType(String messageType) {
		MessageType = messageType;
	}

	public String getMessageStatus() {
		return MessageStatus;
	}

	public void setMessageStatus(String messageStatus) {
		MessageStatus = messageStatus;
	}

	public String getReceiverId() {
		return ReceiverId;
	}

	public void setReceiverId(String receiverId) {
		ReceiverId = receiverId;
	}

	public String getReceiver() {
		return Receiver;
	}

	public void setReceiver(String receiver) {
		Receiver = receiver;
	}

	public String getCreateTime() {
		return CreateTime;
	}

	public void setCreateTime(String createTime) {
		CreateTime = createTime;
	}

}
