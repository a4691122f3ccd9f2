/*
 * Holds one order row (room, guests, stay dates, status, cleaning state and the yk amount) and
 * turns those fields into display strings and styled text. roomTime chooses the hourly or nightly
 * date string through isHourRoom, and inManInfo summarises ddrzrList. room, roomAndType and
 * ykPrice build two-style SpannableStringBuilders through FontFormat.buildTwoPartText, using style
 * resources from R. Most fields are Strings holding codes, dates or counts. The formatting methods
 * read them directly, so the fields each method uses, such as rzrq and orderStatus, must be filled
 * before it is called.
 */
package com.app.jdt.entity;

import android.content.Context;
import android.support.annotation.StyleRes;
import android.text.SpannableStringBuilder;
import android.util.Log;

import com.app.jdt.R;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.TextUtil;

import java.util.List;

public class TodayOrderBean extends BaseBean {
    private String associatedOrder;

    /**
     * 清洁状态 0：已清洁 1：清洁中 2：待清洁
     */
    private String cleanStatus;

    private String ddfj;
    /**
     * 入住人对象
     */
    private List<Ddrzr> ddrzrList;
    private String ffxj;

    private String fxmc;

    private String guid;

    private String hymc;

    /**
     * 门牌号
     */
    private String mph;

    /**
     * 订单状态
     */
    private String orderStatus;

    /**
     * 入住日期
     */
    private String rzrq;

    /**
     * 入住时间
     */
    private String rzrqTime;

    /**
     * 入住天数
     */
    private String rzts;

    /**
     * 房号
     */
    private String houseNo;

    /**
     * 申请电话
     */
    private String sqdh;

    /**
     * 申请时间
     */
    private String sqsj;
    /**
     * 离店日期
     */
    private String tfrq;
    /**
     * 离店时间
     */
    private String tfrqTime;

    /**
     * 盈亏金额
     */
    private double yk;

    private String zdqxsj;

    /**
     * 是否支持蓝牙门锁：（１：支持，０：不支持）
     */
    private String isBluetoothDoor;

    /**
     * 是否是钟点房， 0 或 1
     */
    private String orderType;

    /**
     * 是否 二次房 0 或 1
     */
    private String repeatStatus;


    /**
     * 真实入住日期
     */
    private String realLiveTime;

    /**
     * 真实离店日期
     */
    private String realLeaveTime;

    /**
     * 楼层
     */
    private String louceng;

    public String getAssociatedOrder() {
        return associatedOrder;
    }

    public String getCleanStatus() {
        return cleanStatus;
    }

    public String getDdfj() {
        return ddfj;
    }

    public List<Ddrzr> getDdrzrList() {
        return ddrzrList;
    }

    public String getFfxj() {
        return ffxj;
    }

    public String getFxmc() {
        return fxmc;
    }

    public String getGuid() {
        return guid;
    }

    public String getHymc() {
        return hymc;
    }

    public String getIsBluetoothDoor() {
        return isBluetoothDoor;
    }

    /**
     * Unlike the other getters, this does not return the mph field as stored: it passes mph and
     * houseNo to FontFormat.chooseNonEmpty and returns that result.
     */
    public String getMph() {
        return FontFormat.chooseNonEmpty(mph, houseNo);
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getRealLeaveTime() {
        return realLeaveTime;
    }

    public String getRealLiveTime() {
        return realLiveTime;
    }

    public String getRzrq() {
        return rzrq;
    }

    public String getRzrqTime() {
        return rzrqTime;
    }

    public String getRzts() {
        return rzts;
    }

    public String getSqdh() {
        return sqdh;
    }

    public String getSqsj() {
        return sqsj;
    }

    public String getTfrq() {
        return tfrq;
    }

    public String getTfrqTime() {
        return tfrqTime;
    }

    public double getYk() {
        return yk;
    }

    public String getZdqxsj() {
        return zdqxsj;
    }

    public void setAssociatedOrder(String associatedOrder) {
        this.associatedOrder = associatedOrder;
    }

    public void setCleanStatus(String cleanStatus) {
        this.cleanStatus = cleanStatus;
    }

    public void setDdfj(String ddfj) {
        this.ddfj = ddfj;
    }

    public void setDdrzrList(List<Ddrzr> ddrzrList) {
        this.ddrzrList = ddrzrList;
    }

    public void setFfxj(String ffxj) {
        this.ffxj = ffxj;
    }

    public void setFxmc(String fxmc) {
        this.fxmc = fxmc;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setHymc(String hymc) {
        this.hymc = hymc;
    }

    public void setIsBluetoothDoor(String isBluetoothDoor) {
        this.isBluetoothDoor = isBluetoothDoor;
    }

    /**
     * Stores the raw value. Only getMph applies the houseNo fallback when reading.
     */
    public void setMph(String mph) {
        this.mph = mph;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setRealLeaveTime(String realLeaveTime) {
        this.realLeaveTime = realLeaveTime;
    }

    public void setRealLiveTime(String realLiveTime) {
        this.realLiveTime = realLiveTime;
    }

    public void setRzrq(String rzrq) {
        this.rzrq = rzrq;
    }

    public void setRzrqTime(String rzrqTime) {
        this.rzrqTime = rzrqTime;
    }

    public void setRzts(String rzts) {
        this.rzts = rzts;
    }

    public void setSqdh(String sqdh) {
        this.sqdh = sqdh;
    }

    public void setSqsj(String sqsj) {
        this.sqsj = sqsj;
    }

    public void setTfrq(String tfrq) {
        this.tfrq = tfrq;
    }

    public void setTfrqTime(String tfrqTime) {
        this.tfrqTime = tfrqTime;
    }

    public void setYk(double yk) {
        this.yk = yk;
    }

    public void setZdqxsj(String zdqxsj) {
        this.zdqxsj = zdqxsj;
    }

    /**
     * true only when orderType is exactly "1". The TextUtil.isEmpty check comes first, so the equals
     * call is skipped when that check returns true.
     */
    public boolean isHourRoom() {
        return !TextUtil.isEmpty(orderType) && orderType.equals("1");
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getRepeatStatus() {
        return repeatStatus;
    }

    public void setRepeatStatus(String repeatStatus) {
        this.repeatStatus = repeatStatus;
    }

    public String getHouseNo() {
        return houseNo;
    }

    public void setHouseNo(String houseNo) {
        this.houseNo = houseNo;
    }

    /**
     * Builds the hourly-stay label from rzrq, which must hold at least three parts separated by
     * '-'. For rzrq "a-b-c" the text starts "b月c日". An empty orderStatus adds the hour count "
     * （rzts小时）". Otherwise orderStatus must parse as an int. Values up to 300, plus "910" and
     * "919", also get the hour count, and every other value gets " rzrqTime—tfrqTime".
     */
    public String getHourRoomTimeStr() {
        // Logs orderStatus at info level under the tag "tag" on every call.
        Log.i("tag", "orderStatus:" + orderStatus);
        String mes = "";
        // A null rzrq throws NullPointerException here. Fewer than three parts makes the next line
        // throw ArrayIndexOutOfBoundsException.
        String[] split = rzrq.split("-");
        mes += split[1] + "月" + split[2] + "日";
        if (TextUtil.isEmpty(orderStatus)) {
            mes += " （" + rzts + "小时）";
        } else {
            // parseInt runs before the equals checks, so a non-numeric status throws
            // NumberFormatException instead of reaching the else branch. For example, "300" and
            // "910" take this branch, while "301" and "500" go to the time range.
            if (Integer.parseInt(orderStatus) <= 300 || orderStatus.equals("910") || orderStatus.equals("919")) {
                mes += " （" + rzts + "小时）";
            } else {
                mes += " " + rzrqTime + "—" + tfrqTime;
            }
        }
        return mes;
    }

    /**
     * Nightly label: both dates pass through DateUtilFormat.shortChineseDate and are joined by
     * "-". Two spaces follow, then rzts and "晚". A null rzts shows as "null".
     */
    public String getRoomTimeStr() {
        return DateUtilFormat.shortChineseDate(rzrq) + "-" + DateUtilFormat.shortChineseDate(tfrq) + "  " + rzts + "晚";
    }

    /**
     * Only an orderType of exactly "1" selects the hourly form. A null, empty or any other value
     * uses the nightly form.
     */
    public String roomTime() {
        if (isHourRoom()) {
            return getHourRoomTimeStr();
        } else {
            return getRoomTimeStr();
        }

    }

    /**
     * Shows only the first guest's contact details, followed by the total count. With two guests
     * the result is getXm, two spaces, getLxdh, two spaces, then "2 人 ". A null or empty list
     * gives just "0 人 ".
     */
    public String inManInfo() {
        StringBuilder sb = new StringBuilder();
        // A null list is treated like an empty one, so the count is appended in every case.
        int ddrzrListSize = ddrzrList == null ? 0 : ddrzrList.size();
        if (ddrzrListSize > 0) {
            Ddrzr guestInfo = ddrzrList.get(0);
            sb.append(guestInfo.getXm());
            sb.append("  ");
            sb.append(guestInfo.getLxdh());
            sb.append("  ");
        }
        sb.append(ddrzrListSize);
        sb.append(" 人 ");
        return sb.toString();
    }

    public String getLouceng() {
        return louceng;
    }

    public void setLouceng(String louceng) {
        this.louceng = louceng;
    }


    /**
     * Reads the mph field directly instead of getMph, so houseNo is not used when mph is empty.
     * The gray second part is "房  " + hymc + louceng + "楼", and string concatenation writes any
     * null there as "null".
     */
    public SpannableStringBuilder room(Context context) {
        return FontFormat.buildTwoPartText(context, R.style.style_font_black_medium_less, mph, R.style.style_font_gray_medium_less, "房  " + hymc + louceng + "楼");
    }

    /**
     * Same two-part text as room, with fxmc added inside " ( ... ) " at the end.
     */
    public SpannableStringBuilder roomAndType(Context context) {
        return FontFormat.buildTwoPartText(context, R.style.style_font_black_medium_less, mph, R.style.style_font_gray_medium_less, "房  " + hymc + louceng + "楼 ( " + fxmc + " ) ");
    }


    /**
     * The first part is "¥" in the small style. The second is yk formatted by
     * TextUtil.formatTwoDecimals in the medium_less style. Both styles come from getYkStrStyle, so
     * the sign of yk sets the colour of both parts.
     */
    public SpannableStringBuilder ykPrice(Context context) {
        String block = "¥";
        return FontFormat.buildTwoPartText(context, getYkStrStyle(true), block, getYkStrStyle(false), TextUtil.formatTwoDecimals(yk));
    }

    /**
     * Picks a style from the sign of yk: brown below 0, gray at exactly 0, dark green above 0.
     * other=true returns the small variant used for the currency sign, and false returns the
     * medium_less variant used for the amount. For example, yk = -3 with other=false gives
     * style_brown_1_medium_less.
     */
    private @StyleRes
    int getYkStrStyle(boolean other) {
        if (yk < 0) {
            return other ? R.style.style_brown_1_small : R.style.style_brown_1_medium_less;
        }
        if (yk == 0) {
            return other ? R.style.style_font_gray_small : R.style.style_font_gray_medium_less;
        }
        return other ? R.style.style_dark_green_small : R.style.style_dark_green_medium_less;
    }


}
