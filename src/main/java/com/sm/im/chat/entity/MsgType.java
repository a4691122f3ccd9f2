/*
 * Maps each request-path regular expression from PattenConstant to the route name that handles it,
 * in the static map PattenMap, which is built once when the class loads. Several patterns share
 * one route; for example, both chat forms lead to CHAT, so a caller that finds a matching key gets
 * a route constant back. PING and LOGOUT are declared but have no pattern entry in the map.
 */
package com.sm.im.chat.entity;

import java.util.HashMap;

public class MsgType {

	public static final String CHAT            = "/chat";
	public static final String CHAT_HISTOTRY   = "/history";
	public static final String GET_EMPLOYEE = "/csiddept/employee";
	public static final String GET_GUEST    = "/csiddept/guest";
	public static final String GET_OFFLINEMSG  = "/getofflinemsg";
	public static final String GET_USERINFO    = "/userinfo/get";
	public static final String GROUP_ADD       = "/group/add";
	public static final String GROUP_DELET     = "/group/delete";
	public static final String GROUP_GETALL    = "/group/getall";
	public static final String GROUP_GROUPINFO = "/group/groupinfo";
	public static final String GROUPCREAT      = "/group/create";
	public static final String GROUP_LOGOUT    = "/group/logout";
	public static final String LOGIN           = "/login";
	public static final String LOGOUT          = "/logout";
	public static final String PUSH            = "/push";
	public static final String PUSH_LOGOUT     = "/push/logout";
	/**
	 * Public, static and not final, so any code can replace or modify it; HashMap gives no fixed
	 * iteration order, so scanning its keys does not follow the put order below.
	 */
	public static HashMap<String, String> PattenMap;
	public static final String PING            = "/ping";
	/**
	 * GROUP_HISTORY and CHAT_GROUP are the group counterparts of CHAT_HISTOTRY and CHAT, and each
	 * is fed by two patterns.
	 */
	public static final String GROUP_HISTORY   ="/ghistory";
	public static final String CHAT_GROUP      ="/zchat";
	
	static {
		PattenMap = new HashMap<String, String>();
		PattenMap.put(PattenConstant.Patten_Chat1, MsgType.CHAT);
		PattenMap.put(PattenConstant.Patten_Chat2, MsgType.CHAT);
		PattenMap.put(PattenConstant.Patten_Push1, MsgType.PUSH);
		PattenMap.put(PattenConstant.Patten_Push2, MsgType.PUSH);
		PattenMap.put(PattenConstant.Patten_LOGIN, MsgType.LOGIN);
		PattenMap.put(PattenConstant.Patten_CHAT_HISTORY1, MsgType.CHAT_HISTOTRY);
		PattenMap.put(PattenConstant.Patten_CHAT_HISTORY2, MsgType.CHAT_HISTOTRY);
		PattenMap.put(PattenConstant.Patten_PUSH_LOGOUT, MsgType.PUSH_LOGOUT);
		PattenMap.put(PattenConstant.Patten_GROUP_HISTORY1, MsgType.GROUP_HISTORY);
		PattenMap.put(PattenConstant.Patten_GROUP_HISTORY2, MsgType.GROUP_HISTORY);
		PattenMap.put(PattenConstant.Patten_GROUP_CREAT, MsgType.GROUPCREAT);
		PattenMap.put(PattenConstant.Patten_GROUP_INFO, MsgType.GROUP_GROUPINFO);
		PattenMap.put(PattenConstant.Patten_GROUP_ADD, MsgType.GROUP_ADD);
		PattenMap.put(PattenConstant.Patten_GROUP_DEL, MsgType.GROUP_DELET);
		PattenMap.put(PattenConstant.Patten_GROUP_LOGOUT, MsgType.GROUP_LOGOUT);
		PattenMap.put(PattenConstant.Patten_GROUP_GETALL, MsgType.GROUP_GETALL);
		PattenMap.put(PattenConstant.Patten_ChatGRoup1, MsgType.CHAT_GROUP);
		PattenMap.put(PattenConstant.Patten_ChatGRoup2, MsgType.CHAT_GROUP);
		PattenMap.put(PattenConstant.Patten_GETOFFLINEMSG, MsgType.GET_OFFLINEMSG);
		PattenMap.put(PattenConstant.Patten_USERINFOGET, MsgType.GET_USERINFO);
		PattenMap.put(PattenConstant.Patten_GETEMPLOYEE, MsgType.GET_EMPLOYEE);
		PattenMap.put(PattenConstant.Patten_USERGUEST, MsgType.GET_GUEST);
		
	}

}
