/*
 * Describes one cleaning assignment row for a person. It covers who arranged it and when, the
 * responsible person and duty, the same-group data and factors, cleaned and uncleaned counts,
 * scores and percentages, the assigned house list and an online state and selection flag. Every
 * value is stored as given. No count, percentage or score is derived from another here, so callers
 * keep related fields consistent themselves.
 */
package com.app.jdt.entity;

import java.util.List;

public class ClearHousePerson extends BaseBean{
	
		private String allotDate;//安排日期
		private String allotPersonLoginid;//安排操作人
		private String allotPersonName;//安排操作人名称
		/**
		 * alreadyCleanNum, unCleanNum and houseNum are separate stored counts. Nothing here keeps
		 * alreadyCleanNum + unCleanNum equal to houseNum, so code that changes one has to adjust
		 * the others itself if they should agree.
		 */
		private int alreadyCleanNum;//已完成清洁房间数
		/**
		 * This percentage is an int, while unCompatePercent is a double. Values such as 33 and
		 * 66.7 can both be stored, and nothing makes them add up to 100.
		 */
		private int alreadyCompatePercent;//已完成百分比
		/**
		 * The completed score is an int, while unCompateScore and houseScore are doubles, so
		 * fractional scores fit only in those two.
		 */
		private int alreadyCompateScore;//已完成积分
		/**
		 * 0 until set. It is stored apart from dutyName, and the two are not linked here.
		 */
		private int dutyId;
		private String dutyName;//责任人类型
		private int goHotelCustomerNum;//入住客人量
		/**
		 * groupTotalFactor, sameGroupFactor and liablePersonFactor are plain ints. No total is
		 * computed from them here.
		 */
		private int groupTotalFactor;
		/**
		 * guid, liablePersonId and liablePersonLoginId are three separate identifiers, each set on
		 * its own.
		 */
		private String guid;
		private int houseNum;//清洁房间数
		/**
		 * Null until set. The getter returns the same list reference, so edits through it change
		 * this object.
		 */
		private List<HotelCleanHouse> hotelCleanHouseList;
		private double houseScore;//房间积分
		private String joinGroupStatus;//加入组状态
		private int liablePersonFactor;//责任人频率
		private String liablePersonId;//责任人Guid
		private String liablePersonLoginId;//责任人ID
		private String liablePersonName;//责任人名称
		/**
		 * An int rather than a boolean, and 0 by default.
		 */
		private int online;//是否在线
		/**
		 * Not linked to either completion percentage above.
		 */
		private int percentValue;
		/**
		 * Spelled samGroupLoginid, unlike sameGroupId and sameGroupName. Renaming it means
		 * renaming getSamGroupLoginid and setSamGroupLoginid and every caller of them.
		 */
		private String samGroupLoginid;//小组组长登录ID
		private int sameGroupFactor;
		private String sameGroupId;//同组Guid
		private String sameGroupName;//小组名称
		private int unCleanNum;//未清洁房间数
		private double unCompatePercent;//未完成清洁百分比
		private double unCompateScore;//未完成清洁积分
		/**
		 * Read through isChoose() and written through setChoose(), so the bean property is named
		 * "choose". It starts as false.
		 */
		private boolean isChoose;
		
		public String getAllotDate() {
			return allotDate;
		}
		public String getAllotPersonLoginid() {
			return allotPersonLoginid;
		}
		public String getAllotPersonName() {
			return allotPersonName;
		}
		public int getAlreadyCleanNum() {
			return alreadyCleanNum;
		}
		public int getAlreadyCompatePercent() {
			return alreadyCompatePercent;
		}
		public int getAlreadyCompateScore() {
			return alreadyCompateScore;
		}
		public int getDutyId() {
			return dutyId;
		}
		public String getDutyName() {
			return dutyName;
		}
		public int getGoHotelCustomerNum() {
			return goHotelCustomerNum;
		}
		public int getGroupTotalFactor() {
			return groupTotalFactor;
		}
		public String getGuid() {
			return guid;
		}
		public int getHouseNum() {
			return houseNum;
		}
		public List<HotelCleanHouse> getHotelCleanHouseList() {
			return hotelCleanHouseList;
		}
		public double getHouseScore() {
			return houseScore;
		}
		public String getJoinGroupStatus() {
			return joinGroupStatus;
		}
		public int getLiablePersonFactor() {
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
		public int getOnline() {
			return online;
		}
		public int getPercentValue() {
			return percentValue;
		}
		public String getSamGroupLoginid() {
			return samGroupLoginid;
		}
		public int getSameGroupFactor() {
			return sameGroupFactor;
		}
		public String getSameGroupId() {
			return sameGroupId;
		}
		public String getSameGroupName() {
			return sameGroupName;
		}
		public int getUnCleanNum() {
			return unCleanNum;
		}
		public double getUnCompatePercent() {
			return unCompatePercent;
		}
		public double getUnCompateScore() {
			return unCompateScore;
		}
		public boolean isChoose() {
			return isChoose;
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
		public void setAlreadyCleanNum(int alreadyCleanNum) {
			this.alreadyCleanNum = alreadyCleanNum;
		}
		public void setAlreadyCompatePercent(int alreadyCompatePercent) {
			this.alreadyCompatePercent = alreadyCompatePercent;
		}
		public void setAlreadyCompateScore(int alreadyCompateScore) {
			this.alreadyCompateScore = alreadyCompateScore;
		}
		public void setChoose(boolean isChoose) {
			this.isChoose = isChoose;
		}
		public void setDutyId(int dutyId) {
			this.dutyId = dutyId;
		}
		public void setDutyName(String dutyName) {
			this.dutyName = dutyName;
		}
		public void setGoHotelCustomerNum(int goHotelCustomerNum) {
			this.goHotelCustomerNum = goHotelCustomerNum;
		}
		public void setGroupTotalFactor(int groupTotalFactor) {
			this.groupTotalFactor = groupTotalFactor;
		}
		public void setGuid(String guid) {
			this.guid = guid;
		}
		public void setHouseNum(int houseNum) {
			this.houseNum = houseNum;
		}
		public void setHotelCleanHouseList(List<HotelCleanHouse> hotelCleanHouseList) {
			this.hotelCleanHouseList = hotelCleanHouseList;
		}
		public void setHouseScore(double houseScore) {
			this.houseScore = houseScore;
		}
		public void setJoinGroupStatus(String joinGroupStatus) {
			this.joinGroupStatus = joinGroupStatus;
		}
		public void setLiablePersonFactor(int liablePersonFactor) {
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
		public void setPercentValue(int percentValue) {
			this.percentValue = percentValue;
		}
		public void setSamGroupLoginid(String samGroupLoginid) {
			this.samGroupLoginid = samGroupLoginid;
		}
		public void setSameGroupFactor(int sameGroupFactor) {
			this.sameGroupFactor = sameGroupFactor;
		}
		public void setSameGroupId(String sameGroupId) {
			this.sameGroupId = sameGroupId;
		}
		public void setSameGroupName(String sameGroupName) {
			this.sameGroupName = sameGroupName;
		}
		public void setUnCleanNum(int unCleanNum) {
			this.unCleanNum = unCleanNum;
		}
		public void setUnCompatePercent(double unCompatePercent) {
			this.unCompatePercent = unCompatePercent;
		}
		public void setUnCompateScore(double unCompateScore) {
			this.unCompateScore = unCompateScore;
		}
		
		
	

	
}
