/*
 * Holds one entry of a cleaning group's room-cleaning schedule: the room, the cleaner and group
 * assigned to it, the responsibility area, room-inspection details, timing fields and the scoring
 * factors used for the work. The class is a plain data holder with no logic. Every field is read
 * and written through a matching getter and setter pair except isChecked, which is a public field.
 * Times and most flags are kept as strings exactly as received, so callers parse or compare them
 * themselves. For fastjson, the score field is bound to the JSON key houseScore.
 */
package com.app.jdt.entity;

import com.alibaba.fastjson.annotation.JSONField;

/********************************
 * 描述： 清扫组清扫安排查询实体类
 ********************************/
public class HotelCleanScheduleDetailsEntity {
	/**
	 * The fields below keep names, login ids and guids for several people (cleaner, assigner,
	 * inspector, responsible person) as separate values. No setter derives one from another, so a
	 * caller changing a person must set the name and the id together to keep them consistent.
	 */
	private String samGroupLoginid;// 所属组
	private String cleanUpStatus; // 清台状态
	private String cleanPersonName; // 清扫员名称
	private String cleanPersonLoginid;// 清扫员名
	private String eaid; // 清扫员企业账号id
	private String compateTime;
	/**
	 * dutyId is a primitive int, so an unset value reads as 0 and can't be told apart from a real
	 * id of 0. The same holds for cleanSort, cleanPercent, score and personalFactor.
	 */
	private int dutyId;
	private String dutyName;// 责任区名称
	private String liablePerson;// 责任人
	private String ddguid;
	/**
	 * Stays null until setHouse is called, so code reading room data through getHouse must handle
	 * null. getHouse returns this same object, so changes made through it are seen by this entity
	 * too.
	 */
	private House house; // 房间id与房间号
	private String houseStatus; // 房间状态. 01:未过房；02:挂账;03:已过房；04:内宿
	private String checkRoomPerson;
	private String checkRoomPersonId;
	private String fwguid;
	private String checkRoomTime;
	private String cleanCheckRemark;// 验房备注
	private int cleanSort; // 清扫顺序
	private String allotPersonName; // 分派清扫员
	private String allotPersonLoginid; // 分派人
	private String expectComplateTime; // 预期完成时间
	private String fpmxGuid;
	private String guid;
	/**
	 * Completion, rollback and similar flags are strings, not booleans, so checks must compare
	 * string values and allow for null.
	 */
	private String isComplate; // 是否完成
	private String isCanTurnClean; // 是否需要cjsh 审核
	private String putTime; // 预放时间
	/**
	 * fastjson reads and writes this field under the JSON key houseScore. Incoming JSON that uses
	 * the key score is not bound here, while the Java getter and setter keep the name score.
	 */
	@JSONField(name = "houseScore")
	private double score;// 房间复杂系数
	private double personalFactor;// 个人系数
	private String sameGroupId; // 同组标志
	private String sameGroupName; // 同组名称
	private String isRollback; // 1:撤回；0:未撤回
	private String krddcl;// 是否内宿点钟
	private String goHotelTime;// 到房时间
	/**
	 * No range is enforced: setCleanPercent stores any int, including negatives or values above
	 * 100.
	 */
	private int cleanPercent;// 清扫百分比
	private String status;
	private String allotDate;// 分派时间
	/**
	 * Public field with no getter or setter; callers read and write it directly.
	 */
	public boolean isChecked;
	private String drqjryGuid;
	
	/**
	 * allotDate, like the other time fields, is a plain string with no parsing or format check in
	 * this class.
	 */
	public String getAllotDate() {
		return allotDate;
	}
	public void setAllotDate(String allotDate) {
		this.allotDate = allotDate;
	}
	public String getDrqjryGuid() {
		return drqjryGuid;
	}
	public void setDrqjryGuid(String drqjryGuid) {
		this.drqjryGuid = drqjryGuid;
	}
	public String getAllotPersonLoginid() {
		return allotPersonLoginid;
	}
	public void setAllotPersonLoginid(String allotPersonLoginid) {
		this.allotPersonLoginid = allotPersonLoginid;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getCleanUpStatus() {
		return cleanUpStatus;
	}
	public void setCleanUpStatus(String cleanUpStatus) {
		this.cleanUpStatus = cleanUpStatus;
	}
	public String getExpectComplateTime() {
		return expectComplateTime;
	}
	public void setExpectComplateTime(String expectComplateTime) {
		this.expectComplateTime = expectComplateTime;
	}
	public double getPersonalFactor() {
		return personalFactor;
	}
	public void setPersonalFactor(double personalFactor) {
		this.personalFactor = personalFactor;
	}
	public int getCleanPercent() {
		return cleanPercent;
	}
	public void setCleanPercent(int cleanPercent) {
		this.cleanPercent = cleanPercent;
	}
	public String getGoHotelTime() {
		return goHotelTime;
	}
	public void setGoHotelTime(String goHotelTime) {
		this.goHotelTime = goHotelTime;
	}
	public String getKrddcl() {
		return krddcl;
	}
	public void setKrddcl(String krddcl) {
		this.krddcl = krddcl;
	}
	public String getAllotPersonName() {
		return allotPersonName;
	}
	public void setAllotPersonName(String allotPersonName) {
		this.allotPersonName = allotPersonName;
	}
	public String getSamGroupLoginid() {
		return samGroupLoginid;
	}
	public void setSamGroupLoginid(String samGroupLoginid) {
		this.samGroupLoginid = samGroupLoginid;
	}
	public String getCleanPersonLoginid() {
		return cleanPersonLoginid;
	}
	public void setCleanPersonLoginid(String cleanPersonLoginid) {
		this.cleanPersonLoginid = cleanPersonLoginid;
	}
	public String getIsComplate() {
		return isComplate;
	}
	public void setIsComplate(String isComplate) {
		this.isComplate = isComplate;
	}
	public String getEaid() {
		return eaid;
	}
	public void setEaid(String eaid) {
		this.eaid = eaid;
	}
	public String getDdguid() {
		return ddguid;
	}
	public void setDdguid(String ddguid) {
		this.ddguid = ddguid;
	}
	public House getHouse() {
		return house;
	}
	public void setHouse(House house) {
		this.house = house;
	}
	public String getCheckRoomPerson() {
		return checkRoomPerson;
	}
	public void setCheckRoomPerson(String checkRoomPerson) {
		this.checkRoomPerson = checkRoomPerson;
	}
	public String getCheckRoomPersonId() {
		return checkRoomPersonId;
	}
	public void setCheckRoomPersonId(String checkRoomPersonId) {
		this.checkRoomPersonId = checkRoomPersonId;
	}
	public String getCheckRoomTime() {
		return checkRoomTime;
	}
	public void setCheckRoomTime(String checkRoomTime) {
		this.checkRoomTime = checkRoomTime;
	}
	public String getCleanPersonName() {
		return cleanPersonName;
	}
	public void setCleanPersonName(String cleanPersonName) {
		this.cleanPersonName = cleanPersonName;
	}
	public String getCleanCheckRemark() {
		return cleanCheckRemark;
	}
	public void setCleanCheckRemark(String cleanCheckRemark) {
		this.cleanCheckRemark = cleanCheckRemark;
	}
	/**
	 * Returns the stored order number as given. Nothing here keeps cleanSort unique across
	 * entries, so two entries can share the same value.
	 */
	public int getCleanSort() {
		return cleanSort;
	}
	public void setCleanSort(int cleanSort) {
		this.cleanSort = cleanSort;
	}
	public String getFpmxGuid() {
		return fpmxGuid;
	}
	public void setFpmxGuid(String fpmxGuid) {
		this.fpmxGuid = fpmxGuid;
	}
	public String getGuid() {
		return guid;
	}
	public void setGuid(String guid) {
		this.guid = guid;
	}
	public String getHouseStatus() {
		return houseStatus;
	}
	public void setHouseStatus(String houseStatus) {
		this.houseStatus = houseStatus;
	}
	public String getIsCanTurnClean() {
		return isCanTurnClean;
	}
	public void setIsCanTurnClean(String isCanTurnClean) {
		this.isCanTurnClean = isCanTurnClean;
	}
	public String getPutTime() {
		return putTime;
	}
	public void setPutTime(String putTime) {
		this.putTime = putTime;
	}
	public double getScore() {
		return score;
	}
	/**
	 * Stores the value unchanged with no range check. JSON input carrying houseScore reaches this
	 * setter through the field's fastjson mapping.
	 */
	public void setScore(double score) {
		this.score = score;
	}
	public String getSameGroupId() {
		return sameGroupId;
	}
	public void setSameGroupId(String sameGroupId) {
		this.sameGroupId = sameGroupId;
	}
	public String getSameGroupName() {
		return sameGroupName;
	}
	public void setSameGroupName(String sameGroupName) {
		this.sameGroupName = sameGroupName;
	}
	public String getIsRollback() {
		return isRollback;
	}
	public void setIsRollback(String isRollback) {
		this.isRollback = isRollback;
	}
	public String getFwguid() {
		return fwguid;
	}
	public void setFwguid(String fwguid) {
		this.fwguid = fwguid;
	}
	public String getCompateTime() {
		return compateTime;
	}
	public void setCompateTime(String compateTime) {
		this.compateTime = compateTime;
	}
	public int getDutyId() {
		return dutyId;
	}
	public void setDutyId(int dutyId) {
		this.dutyId = dutyId;
	}
	public String getDutyName() {
		return dutyName;
	}
	public void setDutyName(String dutyName) {
		this.dutyName = dutyName;
	}
	public String getLiablePerson() {
		return liablePerson;
	}
	public void setLiablePerson(String liablePerson) {
		this.liablePerson = liablePerson;
	}

}
