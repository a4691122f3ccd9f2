/*
 * Carries one chat packet: an untyped content payload plus routing and status fields such as guid,
 * token, restUrl and sendTime. The typed getters for message, messageUser, group, groupInfoList,
 * msgHistory, userList and offlineMessages each parse content.toString() with fastjson on their
 * first call and cache the result, so one payload can be read as whichever shape a route needs.
 * Fields marked serialize = false, including these cached views, are left out when fastjson writes
 * the packet. setRestUrl also fills pushType from ImUtil.getPushType unless pushType was set
 * first.
 */
package com.sm.im.chat.entity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.sm.im.chat.ImUtil;

import java.io.Serializable;
import java.util.List;

/**
 * 聊天信息类
 */
public class MsgPack implements Serializable {

	/**
	 * 在线或是离线状态信息
	 */
	public static final String ISONLINE_2001     = "2001";

	/**
	 * Login state codes run as strings from 1001 to 1012, so they must be compared with equals,
	 * not by number.
	 */
	public static final String LOGIN_STATE_1     = "1001";

	public static final String LOGIN_STATE_2     = "1002";

	public static final String LOGIN_STATE_3     = "1003";

	public static final String LOGIN_STATE_4     = "1004";
	public static final String LOGIN_STATE_5     = "1005";
	public static final String LOGIN_STATE_6     = "1006";
	public static final String LOGIN_STATE_7     = "1007";
	public static final String LOGIN_STATE_8     = "1008";
	public static final String LOGIN_STATE_9     = "1009";
	public static final String LOGIN_STATE_10     = "1010";
	public static final String LOGIN_STATE_11     = "1011";
	public static final String LOGIN_STATE_12     = "1012";

	/**
	 * 消息为空
	 */
	public static final String BLANK_MSG         = "4000";

	public static final String BLANK_RECEIVER    = "4001";

	private String guid;
	/**
	 * Cache for getMessage; it stays null until content parses as a Message.
	 */
	@JSONField(serialize = false)
	private Message message;

	/**
	 * 单用户消息
	 */
	@JSONField(serialize = false)
	private MessageUser messageUser;

	@JSONField(serialize = false)
	private List<Message> msgHistory;

	@JSONField(serialize = false)
	private List<GroupInfo> groupInfoList;

	@JSONField(serialize = false)
	private List<MessageUser> userList;

	@JSONField(serialize = false)
	private String msgGuid;

	private String bMessage;

	private String bStatus;

	/**
	 * Raw payload; only its toString() text is parsed, so it may hold a JSON string or any object
	 * whose toString yields JSON.
	 */
	private Object content;

	/**
	 * May be null; getStatus reports null as 0.
	 */
	private Integer status;

	private String token;

	private String msgReply;

	private String sendTime;

	private String restUrl;
	/**
	 * Not written to JSON; setRestUrl fills it when it is still null or empty.
	 */
	@JSONField(serialize = false)
	private String pushType;

	@JSONField(serialize = false)
	private GroupInfo group;

	@JSONField(serialize = false)
	private OfflineMessages offlineMessages;

	public Object getContent() {
		return content;
	}

	public GroupInfo getGroup() {
		// Parses only while group is still null. A successful parse caches the object. A failed
		// parse prints the stack trace, returns null and is tried again on the next call.
		if (content != null && group == null) {
			try {
				this.group = JSON.parseObject(this.content.toString(), GroupInfo.class);
			
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return group;
	}

	public List<GroupInfo> getGroupInfoList() {
		// Uses the same lazy parse as getGroup but reads content as a JSON array of GroupInfo; the
		// list is built once and then reused.
		if (content != null && groupInfoList == null) {
			try {
				this.groupInfoList = JSON.parseArray(this.content.toString(), GroupInfo.class);
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
		return groupInfoList;
	}

	public String getGuid() {
		return guid;
	}

	public Message getMessage() {
		if (this.content != null && this.message == null) {
			try {
				this.message = JSON.parseObject(this.content.toString(), Message.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return this.message;
	}

	public MessageUser getMessageUser() {
		if (this.content != null && this.messageUser == null) {
			try {
				this.messageUser = JSON.parseObject(this.content.toString(), MessageUser.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return messageUser;
	}

	public String getMsgGuid() {
		return msgGuid;
	}

	public List<Message> getMsgHistory() {
		if (this.content != null && this.msgHistory == null) {

			try {
				this.msgHistory = JSON.parseArray(this.content.toString(), Message.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return msgHistory;
	}

	public String getMsgReply() {
		return msgReply;
	}

	public OfflineMessages getOfflineMessages() {
		// fastjson fills OfflineMessages through its setters, so count, start and step stay 0 when
		// the JSON lacks them.
		if (this.content != null && this.offlineMessages == null) {
			try {
				this.offlineMessages = JSON.parseObject(this.content.toString(), OfflineMessages.class);
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
		return this.offlineMessages;
	}

	public String getPushType() {
		return pushType;
	}

	public String getRestUrl() {
		return restUrl;
	}

	public String getSendTime() {
		return sendTime;
	}

	public Integer getStatus() {
		// An unset status reads as 0; a packet built without setStatus returns 0, never null.
		return this.status == null ? 0 : this.status;
	}

	public String getToken() {
		return this.token;
	}

	public List<MessageUser> getUserList() {
		if (this.content != null && this.userList == null) {
			try {
				this.userList = JSON.parseArray(this.content.toString(), MessageUser.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return userList;
	}

	public String getbMessage() {
		return bMessage;
	}

	public String getbStatus() {
		return bStatus;
	}

	/**
	 * Replacing content does not clear views already parsed, so a getter called before this keeps
	 * returning the old object.
	 */
	public void setContent(Object content) {
		this.content = content;
	}

	public void setGroupInfoList(List<GroupInfo> groupInfoList) {
		this.groupInfoList = groupInfoList;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public void setMessageUser(MessageUser messageUser) {
		this.messageUser = messageUser;
	}

	public void setMsgGuid(String msgGuid) {
		this.msgGuid = msgGuid;
	}

	public void setMsgHistory(List<Message> msgHistory) {
		this.msgHistory = msgHistory;
	}

	public void setMsgReply(String msgReply) {
		this.msgReply = msgReply;
	}

	public void setOfflineMessages(OfflineMessages offlineMessages) {
		this.offlineMessages = offlineMessages;
	}

	public void setPushType(String pushType) {
		this.pushType = pushType;
	}

	public void setRestUrl(String restUrl) {
		this.restUrl = restUrl;
		// pushType is derived only when it is still null or empty. Calling setPushType(x) then
		// setRestUrl(u) keeps x, while setRestUrl(u) alone sets it to ImUtil.getPushType(u).
		if (this.pushType == null || this.pushType.isEmpty()) {

			this.setPushType(ImUtil.getPushType(restUrl));
		}
	}

	public void setSendTime(String sendTime) {
		this.sendTime = sendTime;
	}

	public void setStatus(Integer status) {
		this.status = status;

	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setUserList(List<MessageUser> userList) {
		this.userList = userList;
	}

	public void setbMessage(String bMessage) {
		this.bMessage = bMessage;
	}

	public void setbStatus(String bStatus) {
		this.bStatus = bStatus;
	}

}
