/*
 * Models one person in a group stay, holding room fields, personal and identity fields,
 * member-card fields and operator details. An instance is either created empty and filled by
 * setters, or copied from a VipMember, which fills the personal and member fields but leaves room
 * fields, guid, status and cardId null. infoCurrent and infoHistory turn these fields into
 * three-part styled text through FontFormat.buildThreePartText, for a current list row and a
 * history row. status is shared state: setStatus and setOrderStatus both write it, the later call
 * wins, and infoCurrent reads it to get the room-status text.
 */
package com.app.jdt.entity;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.app.jdt.R;
import com.app.jdt.util.CardTypeEnum;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.TextUtil;
import com.app.jdt.util.UtilsStateTransition;

public class GroupMember extends BaseSelectedBean {
	/**
	 * Read by infoCurrent through UtilsStateTransition.getRoomStatusText; setOrderStatus
	 * overwrites it as well as setStatus.
	 */
	private String status;
	private int yk;

	private String guid;
	/*
	 * 房号信息
	 */
	private String houseNo, louceng, fjh, mph;
	private String cardId;
	private String cardName;
	public GroupMember() {
		super();
	}

	/*
	 * 成员信息
	 */
	private String xm, xb, lxdh, sfz, csrq, country, dz, sfzxp, mz, zjlx, grzlfj;
	/*
	 * 会员信息
	 */
	private String memberGuid, zbGuid, memberStatus, firstName, secondName, levelName, areaCode;
	/**
	 * In the VipMember constructor this comes from contacts.discount(), not from a plain getter.
	 */
	private int discount; // 会员卡折扣
	/*
	 * 其他
	 */
	private String orderStatus;
	private int historyOrderNum;

	public String getLevelName() {
		return levelName;
	}

	public String getAreaCode() {
		return areaCode;
	}

	public String getFirstName() {
		return firstName;
	}

	public String getSecondName() {
		return secondName;
	}

	public String getOperatorName() {
		return operatorName;
	}

	private String operatorName;
	private String operate_time;

	public String getOperate_time() {
		return operate_time;
	}

	public String getMemberGuid() {

		return memberGuid;
	}

	public int getDiscount() {
		return discount;
	}

	public String getZbGuid() {
		return zbGuid;
	}

	/**
	 * True only when memberStatus is exactly "1"; TextUtils.equals returns false for a null
	 * status, so a member with no status counts as not valid.
	 */
	public boolean validityMember() {
		return TextUtils.equals(memberStatus, "1");
	}

	private String hymc, checkinImg;

	public void setStatus(String status) {
		this.status = status;
	}

	public void setOrderStatus(String orderStatus) {
		// The order status is copied into status too, so after this call infoCurrent derives its
		// room-status text from the order status until setStatus is called again.
		status = orderStatus;
		this.orderStatus = orderStatus;
	}

	public String getHymc() {
		return hymc;
	}

	public void setHymc(String hymc) {
		this.hymc = hymc;
	}

	public String getGuid() {
		return guid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public String getHouseNo() {
		return houseNo;
	}

	public String getLouceng() {
		return louceng;
	}

	public String getCheckinImg() {
		return checkinImg;
	}

	public void setCheckinImg(String checkinImg) {
		this.checkinImg = checkinImg;
	}

	public String getFjh() {
		return fjh;
	}

	public String getMph() {
		return mph;
	}

	public String getXm() {
		return xm;
	}

	public String getXb() {
		return xb;
	}

	public String getLxdh() {
		return lxdh;
	}

	public String getSfz() {
		return sfz;
	}

	public String getCsrq() {
		return csrq;
	}

	public String getCountry() {
		return country;
	}

	public String getDz() {
		return dz;
	}

	public String getSfzxp() {
		return sfzxp;
	}

	public String getMz() {
		return mz;
	}

	public String getZjlx() {
		return zjlx;
	}

	public String getGrzlfj() {
		return grzlfj;
	}

	public String getOrderStatus() {
		return orderStatus;
	}

	public void setXm(String xm) {
		this.xm = xm;
	}

	public void setXb(String xb) {
		this.xb = xb;
	}

	public void setLxdh(String lxdh) {
		this.lxdh = lxdh;
	}

	public void setSfz(String sfz) {
		this.sfz = sfz;
	}

	public void setCsrq(String csrq) {
		this.csrq = csrq;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public void setDz(String dz) {
		this.dz = dz;
	}

	public void setSfzxp(String sfzxp) {
		this.sfzxp = sfzxp;
	}

	public void setMz(String mz) {
		this.mz = mz;
	}

	public void setZjlx(String zjlx) {
		this.zjlx = zjlx;
	}

	public void setGrzlfj(String grzlfj) {
		this.grzlfj = grzlfj;
	}

	public void setLouceng(String louceng) {
		this.louceng = louceng;
	}

	public void setFjh(String fjh) {
		this.fjh = fjh;
	}

	public void setHouseNo(String houseNo) {
		this.houseNo = houseNo;
	}

	public void setMph(String mph) {
		this.mph = mph;
	}

	public String getCardId() {
		return cardId;
	}

	public void setCardId(String cardId) {
		this.cardId = cardId;
	}

	public String getStatus() {
		return status;
	}

	public String getCardName() {
		return cardName;
	}

	public void setCardName(final String cardName) {
		this.cardName = cardName;
	}

	public String getMemberStatus() {
		return memberStatus;
	}

	public void setMemberStatus(final String memberStatus) {
		this.memberStatus = memberStatus;
	}

	public int getHistoryOrderNum() {
		return historyOrderNum;
	}

	public void setHistoryOrderNum(final int historyOrderNum) {
		this.historyOrderNum = historyOrderNum;
	}

	public int getYk() {
		return yk;
	}

	public void setYk(final int yk) {
		this.yk = yk;
	}

	/**
	 * Adds ":" and levelName only when levelName is non-empty; with xm "Li" and levelName "Gold"
	 * the result is "Li:Gold", and with levelName null or "" it is just "Li".
	 */
	public String nameAndLevel() {
		return xm + (TextUtils.isEmpty(levelName) ? "" : ":" + levelName);
	}

	public void setMemberGuid(final String memberGuid) {
		this.memberGuid = memberGuid;
	}

	public void setFirstName(final String firstName) {
		this.firstName = firstName;
	}

	public void setSecondName(final String secondName) {
		this.secondName = secondName;
	}

	public void setLevelName(final String levelName) {
		this.levelName = levelName;
	}

	public void setAreaCode(final String areaCode) {
		this.areaCode = areaCode;
	}

	public void setDiscount(final int discount) {
		this.discount = discount;
	}

	public void setZbGuid(final String zbGuid) {
		this.zbGuid = zbGuid;
	}

	public void setOperate_time(final String operate_time) {
		this.operate_time = operate_time;
	}

	public void setOperatorName(final String operatorName) {
		this.operatorName = operatorName;
	}

	private String orderGuids;

	public String getOrderGuids() {
		return orderGuids;
	}

	public void setOrderGuids(String orderGuids) {
		this.orderGuids = orderGuids;
	}

	/**
	 * Copies field by field from a VipMember; levelName comes from levelCardName() and discount
	 * from discount(). A null argument throws NullPointerException on the first read.
	 */
	public GroupMember(VipMember contacts) {
		xm = contacts.getName();
		xb = contacts.getSex();
		lxdh = contacts.getMobile();
		sfz = contacts.getIdcard();
		csrq = contacts.getBorth();
		country = contacts.getCountry();
		dz = contacts.getAddress();
		sfzxp = contacts.getIdcardImg();
		mz = contacts.getNation();
		zjlx = contacts.getIdcardType();
		grzlfj = (contacts.getIdcardPhoto());
		memberGuid = contacts.getMemberId();
		levelName = contacts.levelCardName();
		discount = contacts.discount();
		memberStatus = contacts.getMemberStatus();
		firstName = contacts.getFirstName();
		secondName = contacts.getSecondName();
		areaCode = contacts.getAreaCode();
		operate_time = contacts.getAddtime();
		operatorName = contacts.getOperatorName();
	}

	// 姓名 / 性别 / 房号（房态），电话，证件类型:号码
	public SpannableStringBuilder infoCurrent(Context context) {
		// The room label uses the first non-empty value of mph and houseNo from
		// FontFormat.chooseNonEmpty, and falls back to louceng + fjh only when both are empty. For
		// example, with mph empty and houseNo "305" the label is "305房", and with both empty,
		// louceng "3" and fjh "05" it is also "305房". The " / xb" part is left out when xb is
		// empty. An empty lxdh shows "无手机", and an empty zjlx shows "无证件"; otherwise the text is
		// the CardTypeEnum name, then ":", then sfz.
		return FontFormat.buildThreePartText(context, R.style.style_font_black_medium_less, xm, R.style.font_medium_less_gray,
				(TextUtils.isEmpty(xb) ? "" : " / " + xb) + " / "
						+ (TextUtil.isEmpty(FontFormat.chooseNonEmpty(mph, houseNo)) ? louceng + fjh
								: FontFormat.chooseNonEmpty(mph, houseNo))
						+ "房 ( " + UtilsStateTransition.getRoomStatusText(status) + " )\n",
				R.style.font_small_gray,
				(TextUtils.isEmpty(lxdh) ? "无手机" : lxdh) + "\n"
						+ (TextUtils.isEmpty(zjlx) ? "无证件" : CardTypeEnum.getStatusName(zjlx) + ":" + sfz));
	}

	// 姓名/性别，电话，证件类型:号码
	public SpannableStringBuilder infoHistory(Context context) {
		// Unlike infoCurrent, this always writes "/" + xb with no empty check, so a null xb shows
		// as "/null". The phone and card fallbacks are the same as in infoCurrent.
		return FontFormat.buildThreePartText(context, R.style.style_font_black_medium_less, xm, R.style.font_medium_less_gray,
				"/" + xb + "\n", R.style.font_small_gray,
				(TextUtils.isEmpty(lxdh) ? "无手机" : lxdh) + "\n"
						+ (TextUtils.isEmpty(zjlx) ? "无证件" : CardTypeEnum.getStatusName(zjlx) + ":" + sfz));
	}

}
