/*
 * Data bean for one member's comment on a house within an order: the text, the author, counts, the
 * scores, a reply, and attached media and consult lists. It also holds a UI flag, isExpand, which
 * starts true. All other members are plain field accessors. The media lists and commentConsultList
 * stay null until set, so readers must check for null before iterating.
 */
package com.app.jdt.entity;

import java.util.List;

public class MemberHouseComment extends BaseBean {
    private String content;
    private String guid;
    private String csId;
    /**
     * Held as a full object while kquId is also stored on its own; the two are not synchronized.
     */
    private MemberUser  memberUser;
    private int kquId;
    private String orderGuid;
    private String houseGuid;
    /**
     * The like count is an int, while praised below is a separate String; neither is derived from
     * the other.
     */
    private int praise;
    /**
     * Spelling kept as visable; the getter and setter use the same name, so renaming the field
     * breaks every caller.
     */
    private int visable;
    private int browse;
    /**
     * Stored as given; nothing here averages any scores.
     */
    private double avgScore;
    private String praised;
    private String response;
    /**
     * responseTime, createTime and rzrq are kept as unparsed strings, so any ordering or date
     * maths must parse them first.
     */
    private String responseTime;
    private String createTime;
    /**
     * house and fwddzb sit beside houseGuid and orderGuid; setting an object does not update its
     * guid field.
     */
    private House house;
    private Fwddzb fwddzb;
    private String rzrq;
    /**
     * pictureList, audioList and videoList all hold MemberHouseCommentFile. What decides which
     * list an item belongs in is up to the caller, not this class.
     */
    private List<MemberHouseCommentFile> pictureList;
    private List<MemberHouseCommentFile> audioList;
    private List<MemberHouseCommentFile> videoList;
    private List<CommentConsult> commentConsultList;
    /**
     * The only field here with an initial value other than the default, so a new comment shows as
     * expanded until setExpand(false) is called.
     */
    private boolean isExpand =true;

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }
    public String getContent() {
        return content;
    }

    public String getGuid() {
        return guid;
    }

    public String getCsId() {
        return csId;
    }

    public MemberUser getMemberUser() {
        return memberUser;
    }

    public int getKquId() {
        return kquId;
    }

    public String getOrderGuid() {
        return orderGuid;
    }

    public String getHouseGuid() {
        return houseGuid;
    }

    public int getPraise() {
        return praise;
    }

    public int getVisable() {
        return visable;
    }

    public int getBrowse() {
        return browse;
    }

    public double getAvgScore() {
        return avgScore;
    }

    public String getPraised() {
        return praised;
    }

    public String getResponse() {
        return response;
    }

    public String getResponseTime() {
        return responseTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public House getHouse() {
        return house;
    }

    public Fwddzb getFwddzb() {
        return fwddzb;
    }

    public String getRzrq() {
        return rzrq;
    }

    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public List<MemberHouseCommentFile> getPictureList() {
        return pictureList;
    }

    public List<MemberHouseCommentFile> getAudioList() {
        return audioList;
    }

    public List<MemberHouseCommentFile> getVideoList() {
        return videoList;
    }

    public List<CommentConsult> getCommentConsultList() {
        return commentConsultList;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setCsId(String csId) {
        this.csId = csId;
    }

    public void setMemberUser(MemberUser memberUser) {
        this.memberUser = memberUser;
    }

    public void setKquId(int kquId) {
        this.kquId = kquId;
    }

    public void setOrderGuid(String orderGuid) {
        this.orderGuid = orderGuid;
    }

    public void setHouseGuid(String houseGuid) {
        this.houseGuid = houseGuid;
    }

    public void setPraise(int praise) {
        this.praise = praise;
    }

    public void setVisable(int visable) {
        this.visable = visable;
    }

    public void setBrowse(int browse) {
        this.browse = browse;
    }

    public void setAvgScore(double avgScore) {
        this.avgScore = avgScore;
    }

    public void setPraised(String praised) {
        this.praised = praised;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setResponseTime(String responseTime) {
        this.responseTime = responseTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setHouse(House house) {
        this.house = house;
    }

    public void setFwddzb(Fwddzb fwddzb) {
        this.fwddzb = fwddzb;
    }

    public void setRzrq(String rzrq) {
        this.rzrq = rzrq;
    }

    public void setPictureList(List<MemberHouseCommentFile> pictureList) {
        this.pictureList = pictureList;
    }

    public void setAudioList(List<MemberHouseCommentFile> audioList) {
        this.audioList = audioList;
    }

    public void setVideoList(List<MemberHouseCommentFile> videoList) {
        this.videoList = videoList;
    }

    public void setCommentConsultList(List<CommentConsult> commentConsultList) {
        this.commentConsultList = commentConsultList;
    }
}
