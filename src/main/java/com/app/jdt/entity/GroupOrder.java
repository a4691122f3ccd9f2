/*
 * Holds a group order: dates, leader, name, counts, money totals and a list of Fwddzb room orders.
 * orderInfo and unPayMoneyPrice build two-part styled text through FontFormat.buildTwoPartText.
 * The style of the amount text comes from the sign of unPayMoney through getYkStrStyle.
 * getAllOrderGuids joins the guids of the Fwddzb list into one comma-separated string.
 */
package com.app.jdt.entity;

import android.content.Context;
import android.text.SpannableStringBuilder;

import com.app.jdt.R;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.TextUtil;

import java.util.List;

public class GroupOrder extends BaseBean {
	private String checkinDate,
			checkoutDate,
			groupLeader,
			groupName,
			guid,
			handleNum,
			leaderPhone,
			livePersonNum,
			orderCode,
			orderTime,
			serialNo,
			status;
	/**
	 * Boxed values: unPayMoneyPrice and getYkStrStyle unbox unPayMoney, so calling them while it
	 * is null throws NullPointerException.
	 */
	private Double orderMoney, unPayMoney;
	private Integer orderNum;
	private int isMessage;
	private List<Fwddzb> fwddzb;

	public String getCheckinDate() {
		return checkinDate;
	}

	public String getCheckoutDate() {
		return checkoutDate;
	}

	public List<Fwddzb> getFwddzb() {
		return fwddzb;
	}

	public String getGroupLeader() {
		return groupLeader;
	}

	public String getGroupName() {
		return groupName;
	}

	public String getGuid() {
		return guid;
	}

	public String getHandleNum() {
		return handleNum;
	}

	public int getIsMessage() {
		return isMessage;
	}

	public String getLeaderPhone() {
		return leaderPhone;
	}

	public String getLivePersonNum() {
		return livePersonNum;
	}

	public String getOrderCode() {
		return orderCode;
	}

	public Double getOrderMoney() {
		return orderMoney;
	}

	public Integer getOrderNum() {
		return orderNum;
	}

	public String getOrderTime() {
		return orderTime;
	}

	public String getSerialNo() {
		return serialNo;
	}

	public String getStatus() {
		return status;
	}

	public Double getUnPayMoney() {
		return unPayMoney;
	}

	public void setCheckinDate(String checkinDate) {
		this.checkinDate = checkinDate;
	}

	public void setCheckoutDate(String checkoutDate) {
		this.checkoutDate = checkoutDate;
	}

	public void setFwddzb(List<Fwddzb> fwddzb) {
		this.fwddzb = fwddzb;
	}

	public void setGroupLeader(String groupLeader) {
		this.groupLeader = groupLeader;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public void setHandleNum(String handleNum) {
		this.handleNum = handleNum;
	}

	public void setIsMessage(int isMessage) {
		this.isMessage = isMessage;
	}

	public void setLeaderPhone(String leaderPhone) {
		this.leaderPhone = leaderPhone;
	}

	public void setLivePersonNum(String livePersonNum) {
		this.livePersonNum = livePersonNum;
	}

	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}

	public void setOrderMoney(Double orderMoney) {
		this.orderMoney = orderMoney;
	}

	public void setOrderNum(Integer orderNum) {
		this.orderNum = orderNum;
	}

	public void setOrderTime(String orderTime) {
		this.orderTime = orderTime;
	}

	public void setSerialNo(String serialNo) {
		this.serialNo = serialNo;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setUnPayMoney(Double unPayMoney) {
		this.unPayMoney = unPayMoney;
	}

	/**
	 * When isCurrent is true only orderNum is shown; when false it shows handleNum + "/" +
	 * orderNum, for example handleNum "2" and orderNum 5 give "订单   2/5". Null fields print as
	 * "null".
	 */
	public SpannableStringBuilder orderInfo(Context context, boolean isCurrent) {
		// 团队名-流水号
		return FontFormat.buildTwoPartText(context, R.style.style_font_black_medium_less, groupName + "-" + serialNo + "\n",
				R.style.style_font_gray_small, "入住日期 " + checkinDate + "      订单   "
						+ (isCurrent ? "" : handleNum + "/") + orderNum);
	}

	/**
	 * The sign is dropped from the text and shown only by the style: -120.5 becomes "¥" followed
	 * by formatTwoDecimals(120.5), in brown.
	 */
	public SpannableStringBuilder unPayMoneyPrice(Context context) {
		return FontFormat.buildTwoPartText(context, getYkStrStyle(true), "\u00a5", getYkStrStyle(false),
				TextUtil.formatTwoDecimals(Math.abs(unPayMoney.doubleValue())));
	}

	/**
	 * size true gives the small style for the currency sign, and false gives the larger style for
	 * the amount. A negative amount maps to brown, zero to gray and a positive amount to dark
	 * green.
	 */
	private int getYkStrStyle(boolean size) {
		if (unPayMoney < 0)
			return size ? R.style.style_brown_1_small : R.style.style_brown_1_medium_less;
		else if (unPayMoney == 0)
			return size ? R.style.style_font_gray_small : R.style.style_font_gray_medium_less;
		else
			return size ? R.style.style_dark_green_small : R.style.style_dark_green_medium_less;
	}

	/**
	 * Joins each Fwddzb guid with commas: guids "a" and "b" give "a,b", and an empty list gives
	 * "". A null list throws NullPointerException, and a null guid is appended as "null".
	 */
	public String getAllOrderGuids() {
		StringBuffer sb = new StringBuffer();
		for (Fwddzb roomOrder : fwddzb) {
			sb.append(roomOrder.getGuid());
			sb.append(",");
		}
		// Removes the trailing comma; the length guard is needed because on an empty buffer
		// substring(0, -1) would throw.
		if (sb.length() > 0) {
			sb = new StringBuffer(sb.substring(0, sb.length() - 1));
		}
		return sb.toString();
	}
}
