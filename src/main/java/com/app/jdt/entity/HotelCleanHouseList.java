/*
 * Carries one house's cleaning assignment as a flat data record: score, status codes, times, the
 * assigned and inspecting people, cleaning-group identity and the linked House. It holds no logic.
 * Each getter returns its field and each setter stores the given value without checks, so any
 * meaning or range is up to whoever fills it. HotelCleanPersonList keeps a list of these as the
 * rooms under one responsible person.
 */
package com.app.jdt.entity;

public class HotelCleanHouseList extends BaseBean {

	private String guid;
	/**
	 * Primitive, so it reads 0 rather than null when never set, and callers cannot tell an unset
	 * score from a real zero.
	 */
	private double houseScore;
	/**
	 * Times and dates in this class are plain Strings and are never parsed here, so sorting or
	 * comparing them depends on the text format the producer uses.
	 */
	private String checkRoomTime;
	private String allotDate;
	private String cleanUpStatus;
	private String houseStatus;
	private String isComplate;
	private String compateTime;
	private String fwguid;
	private String cleanPersonName;
	/**
	 * Like houseScore, this defaults to 0 when unset, and no range is checked here.
	 */
	private int cleanPercent;
	private String cleanCheckRemark;
	/**
	 * Held by reference, and getHouse hands out this same object, so changes made to that House
	 * are seen through this record too.
	 */
	private House house;
	
	private String krddcl;  //开房订单处理状态：1 待处理，2合并待处理，空白代表已处理
	private String expectComplateTime;   //预计完成时间
	private String fpmxGuid;  //房屋分配明细GUID
	private String drqjryGuid;  //打扫阶段人员GUID
	private String checkRoomPerson;  //验房负责人
	private String checkRoomPersonId; //验房负责人ID
	private String isRollback;  //是否是退回
	private String ddguid;  //订单GUID
	private String allotPersonLoginid;//分配责任人登录ID
	private String allotPersonName;//分配责任人登录
	/**
	 * Integer, unlike the primitive counters, so null marks an absent duty; unboxing it into an
	 * int without a null check throws NullPointerException.
	 */
	private Integer dutyId;//责任人岗位ID
	private String dutyName;//责任人岗位名称
	private String samGroupLoginid;//同时清扫组领班登录ID
	private String sameGroupName;//同时清扫组名称
	private String sameGroupId;//同时清扫组ID
	private String goHotelTime;
	/**
	 * The field name starts with a capital letter while the accessors are getPersonalFactor and
	 * setPersonalFactor, so bean-based tools see a property named personalFactor. Rename the field
	 * and the accessors together.
	 */
	private double PersonalFactor;

	/**
	 * Nullable Integer like dutyId, so any ordering by it has to handle null.
	 */
	private Integer cleanSort;
	
	
	public String getAllotDate() {
		return allotDate;
	}

	public String getAllotPersonLoginid() {
		return allotPersonLoginid;
	}

	public String getAllotPersonName() {
		return allotPersonName;
	}

	public String getCheckRoomPerson() {
		return checkRoomPerson;
	}

	public String getCheckRoomPersonId() {
		return checkRoomPersonId;
	}

	public String getCheckRoomTime() {
		return checkRoomTime;
	}

	public String getCleanCheckRemark() {
		return cleanCheckRemark;
	}

	public int getCleanPercent() {
		return cleanPercent;
	}

	public String getCleanPersonName() {
		return cleanPersonName;
	}

	public Integer getCleanSort() {
		return cleanSort;
	}

	public String getCleanUpStatus() {
		return cleanUpStatus;
	}

	public String getCompateTime() {
		return compateTime;
	}

	public String getDdguid() {
		return ddguid;
	}

	public String getDrqjryGuid() {
		return drqjryGuid;
	}

	public Integer getDutyId() {
		return dutyId;
	}

	public String getDutyName() {
		return dutyName;
	}

	public String getExpectComplateTime() {
		return expectComplateTime;
	}

	public String getFpmxGuid() {
		return fpmxGuid;
	}

	public String getFwguid() {
		return fwguid;
	}

	public String getGoHotelTime() {
		return goHotelTime;
	}

	public String getGuid() {
		return guid;
	}

	public House getHouse() {
		return house;
	}

	public double getHouseScore() {
		return houseScore;
	}

	public String getHouseStatus() {
		return houseStatus;
	}

	public String getIsComplate() {
		return isComplate;
	}

	public String getIsRollback() {
		return isRollback;
	}

	public String getKrddcl() {
		return krddcl;
	}

	public double getPersonalFactor() {
		return PersonalFactor;
	}

	public String getSamGroupLoginid() {
		return samGroupLoginid;
	}

	public String getSameGroupId() {
		return sameGroupId;
	}

	public String getSameGroupName() {
		return sameGroupName;
	}

	public void setAllotDate(String allotDate) {
		this.allotDate = allotDate;
	}

	public void setAllotPersonLoginid(String allotPersonLoginid) {
		this.allotPersonLoginid = allotPersonLoginid;
	}

	public void setAllotPersonName(String allotPersonName) {
		this.allotPersonName = allotPersonName;
	}

	public void setCheckRoomPerson(String checkRoomPerson) {
		this.checkRoomPerson = checkRoomPerson;
	}

	public void setCheckRoomPersonId(String checkRoomPersonId) {
		this.checkRoomPersonId = checkRoomPersonId;
	}

	public void setCheckRoomTime(String checkRoomTime) {
		this.checkRoomTime = checkRoomTime;
	}

	public void setCleanCheckRemark(String cleanCheckRemark) {
		this.cleanCheckRemark = cleanCheckRemark;
	}

	public void setCleanPercent(int cleanPercent) {
		this.cleanPercent = cleanPercent;
	}

	public void setCleanPersonName(String cleanPersonName) {
		this.cleanPersonName = cleanPersonName;
	}

	public void setCleanSort(Integer cleanSort) {
		this.cleanSort = cleanSort;
	}

	public void setCleanUpStatus(String cleanUpStatus) {
		this.cleanUpStatus = cleanUpStatus;
	}

	public void setCompateTime(String compateTime) {
		this.compateTime = compateTime;
	}

	public void setDdguid(String ddguid) {
		this.ddguid = ddguid;
	}

	public void setDrqjryGuid(String drqjryGuid) {
		this.drqjryGuid = drqjryGuid;
	}

	public void setDutyId(Integer dutyId) {
		this.dutyId = dutyId;
	}

	public void setDutyName(String dutyName) {
		this.dutyName = dutyName;
	}

	public void setExpectComplateTime(String expectComplateTime) {
		this.expectComplateTime = expectComplateTime;
	}

	public void setFpmxGuid(String fpmxGuid) {
		this.fpmxGuid = fpmxGuid;
	}

	public void setFwguid(String fwguid) {
		this.fwguid = fwguid;
	}

	public void setGoHotelTime(String goHotelTime) {
		this.goHotelTime = goHotelTime;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public void setHouse(House house) {
		this.house = house;
	}

	public void setHouseScore(double houseScore) {
		this.houseScore = houseScore;
	}

	public void setHouseStatus(String houseStatus) {
		this.houseStatus = houseStatus;
	}

	public void setIsComplate(String isComplate) {
		this.isComplate = isComplate;
	}

	public void setIsRollback(String isRollback) {
		this.isRollback = isRollback;
	}

	public void setKrddcl(String krddcl) {
		this.krddcl = krddcl;
	}

	/**
	 * The parameter differs from the field only in case, which is why the assignment needs no this
	 * qualifier. Giving the parameter exactly the field's name would turn this line into a
	 * self-assignment and the field would never change.
	 */
	public void setPersonalFactor(double personalFactor) {
		PersonalFactor = personalFactor;
	}

	public void setSamGroupLoginid(String samGroupLoginid) {
		this.samGroupLoginid = samGroupLoginid;
	}

	public void setSameGroupId(String sameGroupId) {
		this.sameGroupId = sameGroupId;
	}

	public void setSameGroupName(String sameGroupName) {
		this.sameGroupName = sameGroupName;
	}


}
