/*
 * Serializable tree node for the room-status view. Each group has a GUID, a name, a list of
 * StatusHouseChild rooms, and a list of child groups of its own type, so groups can nest to any
 * depth.
 */
package com.app.jdt.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 房控-房态-楼栋
 */

public class StatusHouseGroup implements Serializable {

	private String dayFlag; 

	private String guid; //楼栋guid

	private String hymc; //楼栋名字

	private List<StatusHouseChild> roomSituactionInfoList; //楼层

	/**
	 * Null until setSubs is called, so code walking the tree must check for null as well as an
	 * empty list before recursing; roomSituactionInfoList starts null in the same way.
	 */
	private List<StatusHouseGroup> subs; //子节点，

	public String getDayFlag() {
		return dayFlag;
	}

	public String getGuid() {
		return guid;
	}

	public String getHymc() {
		return hymc;
	}

	public List<StatusHouseChild> getRoomSituactionInfoList() {
		return roomSituactionInfoList;
	}

	public List<StatusHouseGroup> getSubs() {
		return subs;
	}

	public void setDayFlag(String dayFlag) {
		this.dayFlag = dayFlag;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public void setHymc(String hymc) {
		this.hymc = hymc;
	}

	public void setRoomSituactionInfoList(List<StatusHouseChild> roomSituactionInfoList) {
		this.roomSituactionInfoList = roomSituactionInfoList;
	}

	public void setSubs(List<StatusHouseGroup> subs) {
		this.subs = subs;
	}
}
