/*
 * Holds one lifecycle record of state, comment and creation time, all kept as strings with plain
 * accessors and no conversion or checks.
 */
package com.velrorix.bean;

/**                   	
 * 物品生命周期实体类
 */
public class NeoLife {

	private String State;
	
	private String Comment;
	
	private String CreateTime;

	public String getState() {
		return State;
	}

	public void setState(String state) {
		State = state;
	}

	public String getComment() {
		return Comment;
	}

	public void setComment(String comment) {
		Comment = comment;
	}

	public String getCreateTime() {
		return CreateTime;
	}

	public void setCreateTime(String createTime) {
		CreateTime = createTime;
	}
	
	
}
