/*
 * Holds the strings csId, guid, response and visable together with an optional list of
 * CommonReplyBean results. Setters keep references as given, and result stays null when nothing
 * was set.
 */
package com.app.jdt.model;

import com.app.jdt.entity.BaseBean;

import java.util.List;

public class HotelCommentOperationModel extends BaseModel {

	private String csId;
	private String guid;
	private String response;
	/** 操作成功后可能返回的录入的数据*/
	private List<CommonReplyBean> result;
	private String visable;

	public String getCsId() {
		return csId;
	}

	public String getGuid() {
		return guid;
	}

	public String getResponse() {
		return response;
	}

	public List<CommonReplyBean> getResult() {
		return result;
	}

	public String getVisable() {
		return visable;
	}

	public void setCsId(String csId) {
		this.csId = csId;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public void setResponse(String response) {
		this.response = response;
	}

	public void setResult(List<CommonReplyBean> result) {
		this.result = result;
	}

	public void setVisable(String visable) {
		this.visable = visable;
	}

	/**
	 * Each entry pairs a content string with its own guid, which is a separate field from the
	 * outer model's guid.
	 */
	public static class CommonReplyBean extends BaseBean {
		private String content;
		private String guid;

		public String getContent() {
			return content;
		}

		public String getGuid() {
			return guid;
		}

		public void setContent(String content) {
			this.content = content;
		}

		public void setGuid(String guid) {
			this.guid = guid;
		}
	}
}
