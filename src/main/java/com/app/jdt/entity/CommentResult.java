/*
 * Serializable holder for one piece of comment content: its guid, its content string, a content
 * type and a wlguid, along with four string constants that name content kinds.
 */
package com.app.jdt.entity;

import java.io.Serializable;

public class CommentResult implements Serializable {
	/**
	 * No code in this class uses these constants, and setContenttype accepts any string, including
	 * values outside this set.
	 */
	public static final String	TYPE_TXT	= "txt";
	public static final String	TYPE_IMG	= "img";
	public static final String	TYPE_MP3	= "mp3";
	public static final String	TYPE_MP4	= "mp4";
	private String				guid;
	private String				content;
	private String				contenttype;
	private String				wlguid;
	public String getGuid() {
		return guid;
	}
	public void setGuid(String guid) {
		this.guid = guid;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getContenttype() {
		return contenttype;
	}
	public void setContenttype(String contenttype) {
		this.contenttype = contenttype;
	}
	public String getWlguid() {
		return wlguid;
	}
	public void setWlguid(String wlguid) {
		this.wlguid = wlguid;
	}
	
}
