/*
 * Holds one responsible person's cleaning summary together with the HotelCleanHouseList records
 * for that person's rooms, and turns the figures into display text. It overrides CleanAssigne's
 * centre and left strings and also builds a right one. The centre string is plain text with the
 * unfinished count and ratio, the left pairs the person's name with the personal factor, and the
 * right sets the unfinished figures above the full room count and ratio. All numeric fields are
 * primitives, so unset values show as 0 or 0.0 rather than null.
 */
package com.app.jdt.entity;

import android.content.Context;
import android.text.SpannableStringBuilder;

import com.app.jdt.R;
import com.app.jdt.util.FontFormat;

import java.util.List;

public class HotelCleanPersonList extends CleanAssigne {
	
	
	private String guid;		//主键
	private int houseNum;		//房间数
	private String allotPersonName;			//分配人名称
	private String allotPersonLoginid;		//分配人登录id
	private String allotDate;
	/**
	 * Unlike HotelCleanPerson, the rooms here are HotelCleanHouseList records.
	 */
	private List<HotelCleanHouseList> hotelCleanHouseList;
	private int unCleanNum;//未完成
	private double unCompatePercent;  //未完成比值
	private double unCompateScore;//未完成分数
	private String liablePersonName;//责任人名字
	private String liablePersonLoginId;//责任人名登录ID
	private String liablePersonId;//责任人ID
	private double groupTotalFactor;//组合系数
	private double sameGroupFactor;//同时清扫组系数
	private double liablePersonFactor;//个人系数
	/**
	 * Primitive int, where HotelCleanPerson uses Integer, so a missing duty reads as 0 here
	 * instead of null.
	 */
	private int dutyId;//责任人岗位ID
	private String dutyName;//责任人岗位名称
	private String samGroupLoginid;//同时清扫组领班登录ID
	private String sameGroupName;//同时清扫组名称
	private int goHotelCustomerNum;//到店客人数量
	private String sameGroupId;//同时清扫组ID
	private double houseScore;  //房间总分
	private String joinGroupStatus;//所属同时清扫组的状态
	private double percentValue; //比值
	
	public String getAllotDate() {
		return allotDate;
	}
	public String getAllotPersonLoginid() {
		return allotPersonLoginid;
	}
	public String getAllotPersonName() {
		return allotPersonName;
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
	public double getGroupTotalFactor() {
		return groupTotalFactor;
	}
	public String getGuid() {
		return guid;
	}
	public List<HotelCleanHouseList> getHotelCleanHouseList() {
		return hotelCleanHouseList;
	}
	public int getHouseNum() {
		return houseNum;
	}
	public double getHouseScore() {
		return houseScore;
	}
	public String getJoinGroupStatus() {
		return joinGroupStatus;
	}
	public double getLiablePersonFactor() {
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
	public double getPercentValue() {
		return percentValue;
	}
	public String getSamGroupLoginid() {
		return samGroupLoginid;
	}
	public double getSameGroupFactor() {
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
	public void setAllotDate(String allotDate) {
		this.allotDate = allotDate;
	}
	public void setAllotPersonLoginid(String allotPersonLoginid) {
		this.allotPersonLoginid = allotPersonLoginid;
	}
	public void setAllotPersonName(String allotPersonName) {
		this.allotPersonName = allotPersonName;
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
	public void setGroupTotalFactor(double groupTotalFactor) {
		this.groupTotalFactor = groupTotalFactor;
	}
	public void setGuid(String guid) {
		this.guid = guid;
	}
	public void setHotelCleanHouseList(List<HotelCleanHouseList> hotelCleanHouseList) {
		this.hotelCleanHouseList = hotelCleanHouseList;
	}
	public void setHouseNum(int houseNum) {
		this.houseNum = houseNum;
	}
	public void setHouseScore(double houseScore) {
		this.houseScore = houseScore;
	}
	public void setJoinGroupStatus(String joinGroupStatus) {
		this.joinGroupStatus = joinGroupStatus;
	}
	public void setLiablePersonFactor(double liablePersonFactor) {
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
	public void setPercentValue(double percentValue) {
		this.percentValue = percentValue;
	}
	public void setSamGroupLoginid(String samGroupLoginid) {
		this.samGroupLoginid = samGroupLoginid;
	}
	public void setSameGroupFactor(double sameGroupFactor) {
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
	/**
	 * Plain, unstyled text built by concatenation. The double is printed with Java's default
	 * conversion and no rounding, so unCleanNum 3 and unCompatePercent 0.5 give "( 未完成 ) 3间 / 比值
	 * 0.5", while a value of one third would print all its digits.
	 */
	@Override
	public String toCenterSimpleStr() {
		return "( 未完成 ) " + unCleanNum + "间 / 比值 " + unCompatePercent;
	}
	/**
	 * Passes the name and the factor to FontFormat.buildTwoPartText as two separately styled
	 * parts. The factor gets a leading space so the two parts do not run together: a factor of 1.2
	 * becomes " 1.2".
	 */
	@Override
	public SpannableStringBuilder toLeftSimpleStr(Context context) {
		return FontFormat.buildTwoPartText(context, R.style.style_font_black_medium, liablePersonName,
				            R.style.style_dark_green_small, " " + liablePersonFactor);
	}

	public SpannableStringBuilder toRightSimpleStr(Context context) {
		return FontFormat.buildTwoPartText(context, R.style.style_brown_1_small, (unCleanNum + "间 / 比值 " + unCompatePercent) + "\n",	
				            R.style.style_font_gray_small, (houseNum + "间 / 比值 " + percentValue));
	}

}
