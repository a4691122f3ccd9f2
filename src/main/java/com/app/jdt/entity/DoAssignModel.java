/*
 * Carries guids, eaGuids, a sendMsg flag and a list of result strings on top of BaseModel. sendMsg
 * is a boxed Integer, so it is null rather than 0 until set, and result stays null until a list is
 * assigned.
 */
package com.app.jdt.entity;

import com.app.jdt.model.BaseModel;

import java.util.List;

public class DoAssignModel extends BaseModel{
	/**房态表guid*/
	private String guids;
	/**结果集合*/
	private List<String> result;
	/**清洁单guid*/
	private String eaGuids;
	/**是否发送信息*/
	private Integer sendMsg;

	public String getEaGuids() {
		return eaGuids;
	}

	public String getGuids() {
		return guids;
	}

	public List<String> getResult() {
		return result;
	}

	public Integer getSendMsg() {
		return sendMsg;
	}

	public void setEaGuids(String eaGuids) {
		this.eaGuids = eaGuids;
	}

	public void setGuids(String guids) {
		this.guids = guids;
	}

	public void setResult(List<String> result) {
		this.result = result;
	}

	public void setSendMsg(Integer sendMsg) {
		this.sendMsg = sendMsg;
	}
	
}
