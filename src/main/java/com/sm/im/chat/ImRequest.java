/*
 * Wraps one outgoing MsgPack with its delivery settings: callback, guid, repeat count, socket
 * timeout, reply flag and the Rx lifecycle owners. New requests start with 0 repeats and an 8000
 * timeout. setMsgPack copies the pack's guid into the request. toReqJson serialises the pack with
 * fastjson and returns an empty string when no pack is set.
 */
package com.sm.im.chat;

import com.alibaba.fastjson.JSON;
import com.sm.im.chat.entity.MsgPack;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

public class ImRequest {
	private WsCallBack callBack;
	private String guid;
	private boolean isReply;
	/**
	 * Starts at 0 in the constructor.
	 */
	private int maxRepeat;
	private MsgPack msgPack;
	private RxFragment rxFragment;
	private RxFragmentActivity rxFragmentActivity;
	/**
	 * Set to 8000 in the constructor.
	 */
	private int socketTimeOut;

	private ImRequest() {
		maxRepeat=0;
		socketTimeOut=8000;
	}

	public static ImRequest builder(WsCallBack callBack) {
		ImRequest request=new ImRequest();
		request.callBack=callBack;
		return request;
	}

	public WsCallBack getCallBack() {
		return callBack;
	}

	public String getGuid() {
		return guid;
	}

	public int getMaxRepeat() {
		return maxRepeat;
	}

	public MsgPack getMsgPack() {
		return msgPack;
	}

	public RxFragment getRxFragment() {
		return rxFragment;
	}

	public RxFragmentActivity getRxFragmentActivity() {
		return rxFragmentActivity;
	}

	public int getSocketTimeOut() {
		return socketTimeOut;
	}

	public boolean isReply() {
		return isReply;
	}

	public MsgPack parseMsg(String json) {
		// Parses into the runtime class of the current pack, so setMsgPack must have been called
		// first.
		return JSON.parseObject(json, msgPack.getClass());
	}

	public void setCallBack(WsCallBack callBack) {
		this.callBack = callBack;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public void setMaxRepeat(int maxRepeat) {
		this.maxRepeat = maxRepeat;
	}

	public void setMsgPack(MsgPack msgPack) {
		this.msgPack = msgPack;
		// The request guid tracks the pack's guid at this moment, so the pack's guid must be set
		// beforehand.
		this.setGuid(msgPack.getGuid());
	}

	public void setReply(boolean isReply) {
		this.isReply = isReply;
	}

	public void setRxFragment(RxFragment rxFragment) {
		this.rxFragment = rxFragment;
	}

	public void setRxFragmentActivity(RxFragmentActivity rxFragmentActivity) {
		this.rxFragmentActivity = rxFragmentActivity;
	}

	public void setSocketTimeOut(int socketTimeOut) {
		this.socketTimeOut = socketTimeOut;
	}

	public String toReqJson() {
		// With no pack set, the result is an empty string rather than JSON.
		if(msgPack!=null)
			return JSON.toJSONString(msgPack);
		return "";
	}

}
