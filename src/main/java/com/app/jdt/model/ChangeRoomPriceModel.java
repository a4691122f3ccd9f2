package com.app.jdt.model;

/**
 * Extends PayRoomModel, so it carries all payment fields plus the change-room remark and guids.
 */
public class ChangeRoomPriceModel extends PayRoomModel {
	private String logRemark;// 换房备注
	private String ptxxGuid;// 换 房 单 的 普 通 信 息guid
	private String xydwGuid;// 折 扣 信 息 guid

	public String getLogRemark() {
		return logRemark;
	}

	public String getPtxxGuid() {
		return ptxxGuid;
	}

	public String getXydwGuid() {
		return xydwGuid;
	}

	public void setLogRemark(String logRemark) {
		this.logRemark = logRemark;
	}

	public void setPtxxGuid(String ptxxGuid) {
		this.ptxxGuid = ptxxGuid;
	}

	public void setXydwGuid(String xydwGuid) {
		this.xydwGuid = xydwGuid;
	}

}
