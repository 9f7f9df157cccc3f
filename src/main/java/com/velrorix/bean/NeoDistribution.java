/*
 * Holds a distribution order number, the person on the order and a receiver. The two-argument
 * constructor fills the number and person through the setters and leaves disReceiver null. The
 * empty constructor leaves all three fields null until they are set.
 */
package com.velrorix.bean;

/**
 * 领瓶
 */
public class NeoDistribution {

	private String disOrderNo;//领瓶编号
	private String disOrderPerson;//领瓶人
	
	public NeoDistribution(String disOrderNo, String disOrderPerson) {
		setDisOrderNo(disOrderNo);
		setDisOrderPerson(disOrderPerson);
	}

	
	
	public NeoDistribution() { }



	public String getDisReceiver() {
		return disReceiver;
	}

	public void setDisReceiver(String disReceiver) {
		this.disReceiver = disReceiver;
	}
	private String disReceiver;//领瓶收件人

	public String getDisOrderNo() {
		return disOrderNo;
	}

	public void setDisOrderNo(String disOrderNo) {
		this.disOrderNo = disOrderNo;
	}

	public String getDisOrderPerson() {
		return disOrderPerson;
	}

	public void setDisOrderPerson(String disOrderPerson) {
		this.disOrderPerson = disOrderPerson;
	}
	
}
