/*
 * Four string fields on top of BaseModel, a guid, group name, leader phone and group leader, each
 * read and written directly; nothing checks the phone format, and unset fields read as null.
 */
package com.app.jdt.model;

public class SelectiveMoldel extends BaseModel {
	
	/**业务GUID*/
	private String guid;
	/**组名称*/
	private String groupName;
	/**组长号码*/
	private String leaderPhone;
	/**组长*/
	private String groupLeader;
	
	
	public String getGuid() {
		return guid;
	}
	public String getGroupName() {
		return groupName;
	}
	public String getLeaderPhone() {
		return leaderPhone;
	}
	public String getGroupLeader() {
		return groupLeader;
	}
	public void setGuid(String guid) {
		this.guid = guid;
	}
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}
	public void setLeaderPhone(String leaderPhone) {
		this.leaderPhone = leaderPhone;
	}
	public void setGroupLeader(String groupLeader) {
		this.groupLeader = groupLeader;
	}
}
