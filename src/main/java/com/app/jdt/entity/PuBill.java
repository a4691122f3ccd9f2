/*
 * Holds one protocol bill row as received and builds the text for its list cell. Three display
 * methods read the stored fields. dzzeStr and info return two-style SpannableStringBuilder values
 * through FontFormat.buildTwoPartText, and otherInfo returns a plain two-line string. None of them
 * change state, so they can run in any order once the setters have filled the fields. Amounts are
 * doubles formatted with TextUtil.formatTwoDecimals, while the count and the status stay strings.
 */
package com.app.jdt.entity;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.app.jdt.R;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.TextUtil;

/**
 * 账单列表 协议账单 已入账账单
 *
 */
public class PuBill extends BaseBean {

	private String guid;
	// 单号
	private String dzdh;
	// 单位名称 ,
	private String dwmc;
	// 申请人 ,
	private String sqr;
	// 申请时间 ,
	private String sqsj;
	// 附件 ,
	private String fj;
	// 单据总额 ,
	private double dzze;
	// 未入账金额 ,
	private double xyze;
	// 实收款 ,
	private double ysk;
	// 房间数量 ,
	private String ddsl;
	/**
	 * This field has no description here; otherInfo shows it under the 房费 label.
	 */
	private double ddze;
	// 单据状态 ,
	private String dzzt;
	// 申请人guid ,
	private String sqrGuid;
	// 备注 ,
	private String bz;
	/** 确认时间 **/
	private String cwqrsj;
	/** 最初确认备注 **/
	private String cwbz;
	/** 财务处理人 **/
	private String cwclr;
	// 协议单位guid ,
	private String xydwGuid;

	/**
	 * Only its getter and setter touch this value; none of the display methods in this class read
	 * it.
	 */
	private double xyce;

	/**
	 * 保单中间位置的样式
	 *
	 * @return
	 */
	private int getCenterStrStyle() {
		// The sign of dzze picks the style: for example -50 gives brown, 0 gives gray and 1200
		// gives dark green. Zero is matched by an exact double comparison, so a tiny leftover such
		// as 0.0000001 counts as positive.
		if (dzze < 0) {
			return R.style.style_brown_1_small;
		} else if (dzze == 0) {
			return R.style.style_font_gray_small;
		} else {
			return R.style.style_dark_green_small;
		}
	}

	/**
	 * Two lines: the amount, then the count with the 单 suffix. With dzze 1200 and ddsl "3" the
	 * text is "¥ " plus the TextUtil.formatTwoDecimals form of 1200, a newline, then "3单". A null ddsl prints as
	 * "null单".
	 */
	public SpannableStringBuilder dzzeStr(Context context) {
		// The style of the first part comes from getCenterStrStyle, so the colour of the amount
		// follows the sign of dzze, while the count line always uses font_small_gray.
		return FontFormat.buildTwoPartText(context,
				getCenterStrStyle(), "¥ " + TextUtil.formatTwoDecimals(dzze),
				R.style.font_small_gray, "\n" + ddsl + "单");
	}

	public String getBz() {
		return bz;
	}

	/**
	 * 最初确认备注
	 *
	 * @return
	 */
	public String getCwbz() {
		return cwbz;
	}

	/**
	 * 财务处理人
	 *
	 * @return
	 */
	public String getCwclr() {
		return cwclr;
	}

	/**
	 * 确认时间
	 *
	 * @return
	 */
	public String getCwqrsj() {
		return cwqrsj;
	}

	public String getDdsl() {
		return ddsl;
	}

	public double getDdze() {
		return ddze;
	}

	public String getDwmc() {
		return dwmc;
	}

	public String getDzdh() {
		return dzdh;
	}

	public double getDzze() {
		return dzze;
	}

	public String getDzzt() {
		return dzzt;
	}

	public String getFj() {
		return fj;
	}

	public String getGuid() {
		return guid;
	}

	public String getSqr() {
		return sqr;
	}

	public String getSqrGuid() {
		return sqrGuid;
	}

	public String getSqsj() {
		return sqsj;
	}

	public double getXyce() {
		return xyce;
	}

	public String getXydwGuid() {
		return xydwGuid;
	}

	public double getXyze() {
		return xyze;
	}

	public double getYsk() {
		return ysk;
	}

	public SpannableStringBuilder info(Context context) {

		// A dzzt of "0" shows the bill number dzdh in black, and any other value, including null,
		// shows it in dark green. dwmc follows after a space in gray, and a null dwmc prints as
		// "null".
		return FontFormat.buildTwoPartText(
				context,
				TextUtils.equals(dzzt, "0") ? R.style.style_font_black_medium_less
						: R.style.style_dark_green_medium_less, dzdh,
				R.style.style_font_gray_small, " " + dwmc);
	}

	/**
	 * Null sqr or sqsj are printed as "null". The three amounts are formatted through TextUtil.formatTwoDecimals.
	 */
	public String otherInfo() {
		// Only ddze, xyze and ysk appear in this text, under the 房费, 协议 and 已收 labels. dzze and
		// xyce are left out.
		return "申请人 : " + sqr
				+ " " + sqsj
				+ "\n房费 :  ¥ "
				+ TextUtil.formatTwoDecimals(ddze)
				+ "  协议 :  ¥ "
				+ TextUtil.formatTwoDecimals(xyze)
				+ "  已收 :  ¥ "
				+ TextUtil.formatTwoDecimals(ysk);
	}

	public void setBz(String bz) {
		this.bz = bz;
	}

	public void setCwbz(String cwbz) {
		this.cwbz = cwbz;
	}

	public void setCwclr(String cwclr) {
		this.cwclr = cwclr;
	}

	public void setCwqrsj(String cwqrsj) {
		this.cwqrsj = cwqrsj;
	}

	public void setDdsl(String ddsl) {
		this.ddsl = ddsl;
	}

	public void setDdze(double ddze) {
		this.ddze = ddze;
	}

	public void setDwmc(String dwmc) {
		this.dwmc = dwmc;
	}

	public void setDzdh(String dzdh) {
		this.dzdh = dzdh;
	}

	public void setDzze(double dzze) {
		this.dzze = dzze;
	}

	public void setDzzt(String dzzt) {
		this.dzzt = dzzt;
	}

	public void setFj(String fj) {
		this.fj = fj;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public void setSqr(String sqr) {
		this.sqr = sqr;
	}

	public void setSqrGuid(String sqrGuid) {
		this.sqrGuid = sqrGuid;
	}

	public void setSqsj(String sqsj) {
		this.sqsj = sqsj;
	}

	public void setXyce(double xyce) {
		this.xyce = xyce;
	}

	public void setXydwGuid(String xydwGuid) {
		this.xydwGuid = xydwGuid;
	}

	public void setXyze(double xyze) {
		this.xyze = xyze;
	}

	public void setYsk(double ysk) {
		this.ysk = ysk;
	}

}
