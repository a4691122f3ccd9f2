/*
 * Holds the regular-expression strings that MsgType.PattenMap uses as keys to pick a route from a
 * request path. In each, \\S* matches any run of non-space characters, slashes included, so one
 * wildcard can span several path segments.
 */
package com.sm.im.chat.entity;

public class PattenConstant {

	public static final String Patten_Chat1           = "/chat/\\S*/(txt|img|mp4|mp3)";          /* 聊天,发送信息 */
	/**
	 * Differs from Patten_Chat1 only by the trailing \\S*; under a whole-string match,
	 * /chat/u1/txtx fits this one but not Patten_Chat1.
	 */
	public static final String Patten_Chat2           = "/chat/\\S*/(txt|img|mp4|mp3)\\S*";          /* 聊天,发送信息 */
	public static final String Patten_Push1           = "/push/\\S*/\\S*/\\d*/(txt|img|mp4|mp3)\\S*";        /* 推送消息 */
	/**
	 * Because \\S* crosses slashes and \\d* may be empty, a path that fits Patten_Push1 also fits
	 * this one, and /push/a//txt fits it with no digits at all.
	 */
	public static final String Patten_Push2           = "/push/\\S*/\\d*/(txt|img|mp4|mp3)\\S*"; 
	public static final String Patten_LOGIN           = "/login";                                /* 登录 */
	public static final String Patten_CHAT_HISTORY1   = "/history/\\S*/\\S*/\\d*";                  /* 单人聊天历史记录 */
	public static final String Patten_CHAT_HISTORY2   = "/history/\\S*/\\d*";  
	public static final String Patten_PUSH_LOGOUT     = "/push/logout";                          /* 推送登出信息 */
	public static final String Patten_GROUP_GETALL    = "/group/getall";                         /* 获取所有群 */
	public static final String Patten_GROUP_LOGOUT    = "/group/logout/\\S*";                      /* 退群操作 */
	public static final String Patten_GROUP_DEL       = "/group/delete/\\S*/\\S*";                  /* 删除群 */
	public static final String Patten_GROUP_ADD       = "/group/add/\\S*/\\S*";                     /* 加群操作 */
	public static final String Patten_GROUP_INFO      = "/group/groupinfo/\\S*";                   /* 获得群信息 */
	public static final String Patten_GROUP_CREAT     = "/group/create";                         /* 建群 */
	public static final String Patten_GROUP_HISTORY1  = "/ghistory/\\S*/\\S*/\\d*";                /* 群组聊天历史记录 */
	public static final String Patten_GROUP_HISTORY2  = "/ghistory/\\S*/\\d*"; 
	public static final String Patten_ChatGRoup1          = "/zchat/\\S*/(txt|img|mp4|mp3)";          /* 群组，发送信息 */
	public static final String Patten_ChatGRoup2          = "/zchat/\\S*/(txt|img|mp4|mp3)\\S*";   
	/**
	 * Needs two slash-separated parts after the prefix, though either may be empty; for example,
	 * /getofflinemsg// matches.
	 */
	public static final String Patten_GETOFFLINEMSG       = "/getofflinemsg/\\S*/\\S*";
	public static final String Patten_USERINFOGET         = "/userinfo/get/\\S*";
	public static final String Patten_GETEMPLOYEE         = "/csiddept/employee";
	public static final String Patten_USERGUEST         =   "/csiddept/guest";
}
