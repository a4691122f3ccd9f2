/*
 * Data bean for one file attached to a comment or a consult, with its URLs, type, duration and a
 * UI playing flag. durationStr turns the duration into display text.
 */
package com.app.jdt.entity;

public class MemberHouseCommentFile extends BaseBean {

    /**
     * 父评论GUID
     */
    private String commentGuid;
    private int duration;
    private int fileType;
    private String guid;
    private String csId;
    private String url;
    /**
     * Stored apart from url; neither is built from the other here.
     */
    private String fullUrl;
    /**
     * UI state only; nothing in this class sets it.
     */
    private boolean isPlaying;

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    /**
     * Limits duration to at most 60 before formatting: 75 gives "60 ″" and 42 gives "42 ″".
     * Because sec is then at most 60, the % 61 step leaves non-negative values as they are. A
     * negative duration is not clamped and keeps its sign, so -70 gives -9.
     */
    public String durationStr() {
        int sec = duration > 60 ? 60 : duration;
        int senT=sec % 61;
        return senT+" ″";
    }

    public String getCommentGuid() {
        return commentGuid;
    }

    public int getDuration() {
        return duration;
    }

    public int getFileType() {
        return fileType;
    }

    public String getGuid() {
        return guid;
    }

    public String getCsId() {
        return csId;
    }

    public String getUrl() {
        return url;
    }

    public String getFullUrl() {
        return fullUrl;
    }

    public void setCommentGuid(String commentGuid) {
        this.commentGuid = commentGuid;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setCsId(String csId) {
        this.csId = csId;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setFullUrl(String fullUrl) {
        this.fullUrl = fullUrl;
    }
    /**
     * 咨询GUID
     */

    private String consultGuid;

    public String getConsultGuid() {
        return consultGuid;
    }

    public void setConsultGuid(String consultGuid) {
        this.consultGuid = consultGuid;
    }
}
