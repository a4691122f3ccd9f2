/*
 * Holds one consult entry tied to a comment: string ids, a type, content and a creation time, plus
 * three lists of MemberHouseCommentFile for audio, video and pictures. All access is plain get and
 * set. A list returned by a getter is the object the bean holds, so changes made through it show
 * in the bean.
 */
package com.app.jdt.entity;

import java.util.List;

public class CommentConsult extends BaseBean {
	private String	guid;
	private String	csId;
	private String	type;
	private String	content;
	private String	createTime;
	/**
	 * commentGuid is a bare string and the bean keeps no comment object, so joining a consult to
	 * its comment relies only on this value.
	 */
	private String	commentGuid;
	/**
	 * The three media lists share one element type and are told apart only by the field that holds
	 * them. Each starts null, not empty, so callers must check before iterating.
	 */
	private List<MemberHouseCommentFile> audioList;
	private List<MemberHouseCommentFile> videoList;
	private List<MemberHouseCommentFile> pictureList;
	public String getGuid() {
		return guid;
	}
	public void setGuid(String guid) {
		this.guid = guid;
	}
	public String getCsId() {
		return csId;
	}
	public void setCsId(String csId) {
		this.csId = csId;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getCreateTime() {
		return createTime;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public String getCommentGuid() {
		return commentGuid;
	}
	public void setCommentGuid(String commentGuid) {
		this.commentGuid = commentGuid;
	}
	public List<MemberHouseCommentFile> getAudioList() {
		return audioList;
	}
	public void setAudioList(List<MemberHouseCommentFile> audioList) {
		this.audioList = audioList;
	}
	public List<MemberHouseCommentFile> getVideoList() {
		return videoList;
	}
	public void setVideoList(List<MemberHouseCommentFile> videoList) {
		this.videoList = videoList;
	}
	public List<MemberHouseCommentFile> getPictureList() {
		return pictureList;
	}
	public void setPictureList(List<MemberHouseCommentFile> pictureList) {
		this.pictureList = pictureList;
	}
	
}
