/*
 * Holds one order's detail row and turns it into styled Android text. isHourRoom reads orderType
 * to decide whether rzts counts hours or nights. getHourRoomTimeStr2 builds a date-and-duration
 * string from rzrq, and roomInfo joins that with sqdh, xm, rzrs and three formatted amounts into a
 * two-style SpannableStringBuilder. xydzjeStr styles xydzje by its sign through getCenterStrStyle.
 */
package com.app.jdt.entity;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.app.jdt.R;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.TextUtil;

public class Detail extends BaseBean {

	private String ddGuid;
	private String sqdh;
	private String orderType;
	private String xm;
	private int rzrs;
	private String rzrq;
	private String rzts;
	private String guid;
	private double xydzje;
	/** 消费金额 */
	private double xfje;
	/** 已收款 */
	private double ysk;
	private double cwdzje;
	/** 房费小计 */
	private double ffxj;
	/** 协议房费小计 */
	private double xyffxj;

	// 默认构造
	public Detail() {

	}
	// getter
	public String getDdGuid() {
		return ddGuid;
	}

	public String getSqdh() {
		return sqdh;
	}

	public String getOrderType() {
		return orderType;
	}

	public String getXm() {
		return xm;
	}

	public int getRzrs() {
		return rzrs;
	}

	public String getRzrq() {
		return rzrq;
	}

	public String getRzts() {
		return rzts;
	}

	public String getGuid() {
		return guid;
	}

	public double getXydzje() {
		return xydzje;
	}

	public double getXfje() {
		return xfje;
	}

	public double getYsk() {
		return ysk;
	}

	public double getCwdzje() {
		return cwdzje;
	}

	public double getFfxj() {
		return ffxj;
	}

	public double getXyffxj() {
		return xyffxj;
	}

	// setter
	public void setDdGuid(String ddGuid) {
		this.ddGuid = ddGuid;
	}

	public void setSqdh(String sqdh) {
		this.sqdh = sqdh;
	}

	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	public void setXm(String xm) {
		this.xm = xm;
	}

	public void setRzrs(int rzrs) {
		this.rzrs = rzrs;
	}

	public void setRzrq(String rzrq) {
		this.rzrq = rzrq;
	}

	public void setRzts(String rzts) {
		this.rzts = rzts;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public void setXydzje(double xydzje) {
		this.xydzje = xydzje;
	}

	public void setXfje(double xfje) {
		this.xfje = xfje;
	}

	public void setYsk(double ysk) {
		this.ysk = ysk;
	}

	public void setCwdzje(double cwdzje) {
		this.cwdzje = cwdzje;
	}

	public void setFfxj(double ffxj) {
		this.ffxj = ffxj;
	}

	public void setXyffxj(double xyffxj) {
		this.xyffxj = xyffxj;
	}

	public boolean isHourRoom() {
		// TextUtils.equals accepts null, so a null orderType counts as not an hour room.
		return TextUtils.equals(orderType, "1");
	}

	public String getHourRoomTimeStr2() {
		// rzrq must split into at least three dash-separated parts, or split[2] throws, and a null
		// rzrq throws as well; parts one, two and three are followed by 年, 月 and 日 in turn.
		String[] split = rzrq.split("-");
		String date = split[0] + "年" + split[1] + "月" + split[2] + "日";
		// With rzts "3", an hour room gives " 3小时" and any other order type gives " 3晚".
		String hourString = isHourRoom() ? " " + rzts + "小时" : " " + rzts + "晚";
		return date + hourString;
	}

	/**
	 * Chooses the style from the sign of xydzje: -12.5 gives style_brown_1_small, exactly 0 gives
	 * style_font_gray_small, and 8.0 gives style_dark_green_small.
	 */
	private int getCenterStrStyle() {
		double wjsje = xydzje;
		return wjsje < 0 ? R.style.style_brown_1_small : (wjsje == 0 ? R.style.style_font_gray_small : R.style.style_dark_green_small);
	}

	public SpannableStringBuilder xydzjeStr(Context context) {
		// Puts "¥ " before xydzje as formatted by TextUtil.formatTwoDecimals and applies the
		// colour picked by getCenterStrStyle.
		return FontFormat.buildStyledText(context, getCenterStrStyle(), "¥ " + TextUtil.formatTwoDecimals(xydzje));
	}

	public SpannableStringBuilder roomInfo(Context context) {
		// The black part is the order line. The gray part holds the date and duration, a bracket
		// such as " ( xm 2人 ) ", and a line with ffxj, xyffxj and ysk, each to two decimals. It
		// calls getHourRoomTimeStr2, so the same rzrq requirements apply here.
		String middle = " ( " + xm + " " + rzrs + "人 ) ";
		return FontFormat.buildTwoPartText(
				context,
				R.style.style_font_black_small,
				"订单 " + sqdh + "\n",
				R.style.style_font_gray_small,
				this.getHourRoomTimeStr2() + middle	+ "\n房费 : ¥ " + TextUtil.formatTwoDecimals(ffxj)	+ "    协议 : ¥ " + TextUtil.formatTwoDecimals(xyffxj) + "    已收 : ¥ " + TextUtil.formatTwoDecimals(ysk));
	}

}
