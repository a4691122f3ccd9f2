/*
 * Summarizes one responsible cleaner's workload for an allotment: room counts, finished and
 * unfinished numbers with their ratios and scores, personal and group factors, cleaning-group
 * membership and the HotelCleanHouse entries themselves. Every member is a field with a plain
 * getter and setter, so the class only carries data between the code that computes these figures
 * and the code that shows or sends them. A fastjson annotation sets the text form of the allotment
 * date.
 */
package com.app.jdt.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Date;
import java.util.List;

public class HotelCleanPerson extends BaseBean{
	

	/**
	 * Java serialization checks this id when instances are read back, and changing it makes
	 * earlier serialized copies fail to load.
	 */
	private static final long serialVersionUID = 1L;
	
	
	private String guid;		//主键
	private Integer houseNum;		//房间数
	private String allotPersonName;			//分配人名称
	private String allotPersonLoginid;		//分配人登录id
	/**
	 * fastjson writes this Date with a year-month-day pattern, so the time of day is dropped from
	 * the JSON text, and it uses the same pattern when reading the value back.
	 */
	@JSONField(format = "yyyy-MM-dd")
	private Date allotDate;
	/**
	 * The element type is HotelCleanHouse, not the HotelCleanHouseList record that
	 * HotelCleanPersonList holds, so the two person classes cannot stand in for each other in code
	 * that walks the rooms.
	 */
	private List<HotelCleanHouse> hotelCleanHouseList;
	/**
	 * The counts, ratios, scores and factors from here to goHotelCustomerNum are wrapper types, so
	 * each may be null when the source leaves it out. Assigning a getter result to a primitive
	 * without a null check throws NullPointerException.
	 */
	private Integer unCleanNum;//未完成
	private Integer alreadyCleanNum;//已完成
	private Double unCompatePercent;  //未完成比值
	private Double alreadyCompatePercent;  //已完成比值
	private Double unCompateScore;//未完成分数
	private Double alreadyCompateScore;//已完成分数
	private String liablePersonName;//责任人名字
	private String liablePersonLoginId;//责任人名登录ID
	private String liablePersonId;//责任人ID
	private Double groupTotalFactor;//组合系数
	private Double sameGroupFactor;//同时清扫组系数
	private Double liablePersonFactor;//个人系数
	private Integer dutyId;//责任人岗位ID
	private String dutyName;//责任人岗位名称
	private String samGroupLoginid;//同时清扫组领班登录ID
	private String sameGroupName;//同时清扫组名称
	private Integer goHotelCustomerNum;//到店客人数量
	private String sameGroupId;//同时清扫组ID
	/**
	 * From here on the numeric fields are primitives and default to 0 instead of null, so an
	 * omitted value cannot be told apart from a real zero.
	 */
	private double houseScore;  //房间总分
	private String joinGroupStatus;//所属同时清扫组的状态
	private int online; //是否入住 0无人入住   1有人入住
	private double percentValue; //比值
	private double totalMoney; //每日换房费用总和
	
	public Date getAllotDate() {
		return allotDate;
	}
	public String getAllotPersonLoginid() {
		return allotPersonLoginid;
	}
	
	public String getAllotPersonName() {
		return allotPersonName;
	}
	public Integer getAlreadyCleanNum() {
		return alreadyCleanNum;
	}
	public Double getAlreadyCompatePercent() {
		return alreadyCompatePercent;
	}
	public Double getAlreadyCompateScore() {
		return alreadyCompateScore;
	}
	public Integer getDutyId() {
		return dutyId;
	}
	public String getDutyName() {
		return dutyName;
	}

	public Integer getGoHotelCustomerNum() {
		return goHotelCustomerNum;
	}
	public Double getGroupTotalFactor() {
		return groupTotalFactor;
	}
	public String getGuid() {
		return guid;
	}
	/**
	 * Returns the stored list itself, or null if it was never set, and changes a caller makes to
	 * that list show up in this object.
	 */
	public List<HotelCleanHouse> getHotelCleanHouseList() {
		return hotelCleanHouseList;
	}
	public Integer getHouseNum() {
		return houseNum;
	}
	public double getHouseScore() {
		return houseScore;
	}
	public String getJoinGroupStatus() {
		return joinGroupStatus;
	}
	
	public Double getLiablePersonFactor() {
		return liablePersonFactor;
	}
	public String getLiablePersonId() {
		return liablePersonId;
	}
	public String getLiablePersonLoginId() {
		return liablePersonLoginId;
	}
	public String getLiablePersonName() {
		return liablePersonName;
	}
	/**
	 * Returns the raw int flag, and nothing here limits it to the two values named on the field.
	 */
	public int getOnline() {
		return online;
	}
	public double getPercentValue() {
		return percentValue;
	}
	public String getSamGroupLoginid() {
		return samGroupLoginid;
	}
	public Double getSameGroupFactor() {
		return sameGroupFactor;
	}
	public String getSameGroupId() {
		return sameGroupId;
	}
	public String getSameGroupName() {
		return sameGroupName;
	}
	public double getTotalMoney() {
		return totalMoney;
	}
	public Integer getUnCleanNum() {
		return unCleanNum;
	}
	public Double getUnCompatePercent() {
		return unCompatePercent;
	}
	public Double getUnCompateScore() {
		return unCompateScore;
	}
	/**
	 * Stores the given Date object without copying it, so later changes to that Date through
	 * another reference also change this record.
	 */
	public void setAllotDate(Date allotDate) {
		this.allotDate = allotDate;
	}
	public void setAllotPersonLoginid(String allotPersonLoginid) {
		this.allotPersonLoginid = allotPersonLoginid;
	}
	public void setAllotPersonName(String allotPersonName) {
		this.allotPersonName = allotPersonName;
	}
	public void setAlreadyCleanNum(Integer alreadyCleanNum) {
		this.alreadyCleanNum = alreadyCleanNum;
	}

	public void setAlreadyCompatePercent(Double alreadyCompatePercent) {
		this.alreadyCompatePercent = alreadyCompatePercent;
	}

	public void setAlreadyCompateScore(Double alreadyCompateScore) {
		this.alreadyCompateScore = alreadyCompateScore;
	}

	public void setDutyId(Integer dutyId) {
		this.dutyId = dutyId;
	}

	public void setDutyName(String dutyName) {
		this.dutyName = dutyName;
	}

	public void setGoHotelCustomerNum(Integer goHotelCustomerNum) {
		this.goHotelCustomerNum = goHotelCustomerNum;
	}

	public void setGroupTotalFactor(Double groupTotalFactor) {
		this.groupTotalFactor = groupTotalFactor;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public void setHotelCleanHouseList(List<HotelCleanHouse> hotelCleanHouseList) {
		this.hotelCleanHouseList = hotelCleanHouseList;
	}

	public void setHouseNum(Integer houseNum) {
		this.houseNum = houseNum;
	}

	public void setHouseScore(double houseScore) {
		this.houseScore = houseScore;
	}

	public void setJoinGroupStatus(String joinGroupStatus) {
		this.joinGroupStatus = joinGroupStatus;
	}

	public void setLiablePersonFactor(Double liablePersonFactor) {
		this.liablePersonFactor = liablePersonFactor;
	}

	public void setLiablePersonId(String liablePersonId) {
		this.liablePersonId = liablePersonId;
	}

	public void setLiablePersonLoginId(String liablePersonLoginId) {
		this.liablePersonLoginId = liablePersonLoginId;
	}

	public void setLiablePersonName(String liablePersonName) {
		this.liablePersonName = liablePersonName;
	}

	public void setOnline(int online) {
		this.online = online;
	}

	public void setPercentValue(double percentValue) {
		this.percentValue = percentValue;
	}
	public void setSamGroupLoginid(String samGroupLoginid) {
		this.samGroupLoginid = samGroupLoginid;
	}
	public void setSameGroupFactor(Double sameGroupFactor) {
		this.sameGroupFactor = sameGroupFactor;
	}
	public void setSameGroupId(String sameGroupId) {
		this.sameGroupId = sameGroupId;
	}
	public void setSameGroupName(String sameGroupName) {
		this.sameGroupName = sameGroupName;
	}
	public void setTotalMoney(double totalMoney) {
		this.totalMoney = totalMoney;
	}
	public void setUnCleanNum(Integer unCleanNum) {
		this.unCleanNum = unCleanNum;
	}
	public void setUnCompatePercent(Double unCompatePercent) {
		this.unCompatePercent = unCompatePercent;
	}
	public void setUnCompateScore(Double unCompateScore) {
		this.unCompateScore = unCompateScore;
	}
}
