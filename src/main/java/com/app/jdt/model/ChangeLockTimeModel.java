/*
 * Holds lock-time change inputs as public fields plus a list of LockHouseBean.
 */
package com.app.jdt.model;

import com.app.jdt.entity.LockHouseBean;

import java.util.List;

/**
 * Every field except result is public, so code can bypass the setters; the getters and setters add
 * no checks either way.
 */
public class ChangeLockTimeModel extends BaseModel {
	/**
	 * 更换原因 
	 */
	public String remarks;
	public String guid;
	/**
	 * 更换时间 日期 null表示取消
	 */
	public String unlockTime;
	/**
	 * 房间id
	 */
	public String userId;// 房间id
	/**
	 * 房间号 房间编号
	 */
	public String userName;// 房间号 房间编号
	/**
	 * The only private field, reachable just through its accessors; it is null until set.
	 */
	private List<LockHouseBean> result;

	public String getGuid() {
		return guid;
	}

	public String getRemarks() {
		return remarks;
	}

	public List<LockHouseBean> getResult() {
		return result;
	}

	public String getUnlockTime() {
		return unlockTime;
	}

	public String getUserId() {
		return userId;
	}

	public String getUserName() {
		return userName;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public void setResult(List<LockHouseBean> result) {
		this.result = result;
	}

	public void setUnlockTime(String unlockTime) {
		this.unlockTime = unlockTime;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

}
