/*
 * Holds one row of a chat list. A row is either a time separator or a text, picture, voice or
 * video message drawn on the left or right, and it carries sender details, media locations, a send
 * status and an upload progress value. The constructors pick the row kind. The date-only
 * constructor always makes a time row, and the other two leave the type at its given or default
 * value. timeStr turns the stored time count into a label capped at 60.
 */
package com.app.jdt.entity;

/**
 * 聊天的条目实体
 */

public class ChatType extends BaseBean{
	/**
	 * The message kinds come in left/right pairs. TYPE_TIME is 0, which is also the default of the
	 * type field, so a row that is never given a type reads as a time row.
	 */
	public static final int TYPE_TEXT_LEFT = 1;
	public static final int TYPE_TEXT_RIGHT = 2;
	public static final int TYPE_PIC_LEFT = 3;
	public static final int TYPE_PIC_RIGHT = 4;
	public static final int TYPE_VOICE_LEFT = 5;
	public static final int TYPE_VOICE_RIGHT = 6;
	public static final int TYPE_VIDEO_LEFT = 7;
	public static final int TYPE_VIDEO_RIGHT = 8;
	public static final int TYPE_TIME = 0;
	
	public static final int STATUS_1_ = -1;
	public static final int STATUS_2_ = -2;
	public static final int STATUS_50 = 50;
	public static final int STATUS_60 = 60;
	
	private String name;
	private String guid, headerUrl;
	private String date;
	private String message;
	private String imageUrl, localImageFileUrl;
	private int time;
	private int type, sendStatus;
	private int localVoiceIsRead;// 本地语音是否已读
	private String fileUrl;
	/**
	 * Starts at -1, while every other int field here starts at 0, so a new row reports -1 until
	 * setFileUpdateProgress is called.
	 */
	private int fileUpdateProgress = -1;
	
	public ChatType() {
	}

	/**
	 * Time separator row: only date is set, and type is forced to TYPE_TIME.
	 */
	public ChatType(String date) {
		this();
		this.date = date;
		this.type = TYPE_TIME;
	}
	
	/**
	 * The type is stored unchecked, so any int is accepted, including values outside the constants
	 * above.
	 */
	public ChatType(String guid, int type) {
		this();
		this.guid = guid;
		this.type = type;
	}
	/**
	 * type is not set here, so it stays 0 (TYPE_TIME) unless setType is called afterwards.
	 */
	public ChatType(String guid, String name, String headerUrl, String date) {
		this();
		this.guid = guid;
		this.name = name;
		this.headerUrl = headerUrl;
		this.date = date;
	}
	
	/**
	 * A value above 60 becomes "60 ″ ". For 0..60, time%61 equals time, so 45 gives "45 ″ ". A
	 * negative value keeps its sign, so -5 gives "-5 ″ ".
	 */
	public String timeStr(){
		return time>60 ? "60 ″ " : time%61+" ″ ";  
	}
	
	/**************** get set ****************/

	public String getDate() {
		return date;
	}
	public int getFileUpdateProgress() {
		return fileUpdateProgress;
	}
	public String getFileUrl() {
		return fileUrl;
	}
	
	public String getGuid() {
		return guid;
	}
	public String getHeaderUrl() {
		return headerUrl;
	}
	public String getImageUrl() {
		return imageUrl;
	}
	public String getLocalImageFileUrl() {
		return localImageFileUrl;
	}
	public int getLocalVoiceIsRead() {
		return localVoiceIsRead;
	}
	public String getMessage() {
		return message;
	}
	public String getName() {
		return name;
	}
	public int getSendStatus() {
		return sendStatus;
	}
	public int getTime() {
		return time;
	}
	public int getType() {
		return type;
	}
	
	public void setDate(String date) {
		this.date = date;
	}
	public void setFileUpdateProgress(int fileUpdateProgress) {
		this.fileUpdateProgress = fileUpdateProgress;
	}
	public void setFileUrl(String fileUrl) {
		this.fileUrl = fileUrl;
	}
	
	public void setGuid(String guid) {
		this.guid = guid;
	}
	public void setHeaderUrl(String headerUrl) {
		this.headerUrl = headerUrl;
	}
	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
	public void setLocalImageFileUrl(String localImageFileUrl) {
		this.localImageFileUrl = localImageFileUrl;
	}
	public void setLocalVoiceIsRead(int localVoiceIsRead) {
		this.localVoiceIsRead = localVoiceIsRead;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setSendStatus(int sendStatus) {
		this.sendStatus = sendStatus;
	}
	public void setTime(int time) {
		this.time = time;
	}
	public void setType(int type) {
		this.type = type;
	}
	
	
}
