/*
 * Holds a protocol-unit record and turns its raw fields into display text for Android views. Plain
 * getters and setters carry the data, and the helper methods read those same fields at call time,
 * so a setter call changes what they return next. hzfs decides whether zk is shown as a percent
 * through getInterValue or as a ¥ amount, and the sign of ordermoneyWdz picks the text style
 * through getCenterStrStyle. The styled methods need a Context and build their spans through
 * FontFormat with style resources from R.
 */
package com.app.jdt.entity;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.app.jdt.R;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.MathExtend;
import com.app.jdt.util.TextUtil;

public class HotelProtocolunitResult extends BaseBean {
    private String arrearsLive;
    private String bz;
    private String ckr;
    /**
     * A primitive int, so it reads 0 until set; otherInfo prints it as is, so an unset record
     * gives a label ending in 0天.
     */
    private int countDown;
    private int ddsl;
    private double ddze;
    private String dwmc;
    private String guid;
    private String htfj;
    private String htjsrq;
    private String htksrq;
    private String hzfs;
    private String kh;
    private String lb;
    private String lrr;
    private String lrsj;
    private String lxr;
    /**
     * Its sign alone chooses the amount style in getCenterStrStyle; ordernumWdz is only printed
     * next to it.
     */
    private double ordermoneyWdz;
    private int ordernumWdz;
    private String qu;
    private String sheng;
    private String shi;
    private String shyx;
    private String sj;
    private String xxdz;
    private String yh;
    private String ywy;
    private String ywyid;
    /**
     * Read as a rate when hzfs is "1" and as a money amount otherwise, as zkStr and roomInfo show;
     * the setter does not check which.
     */
    private double zk;

    /**
     * Three cases by sign: below zero gives the brown style, exactly 0.0 the gray one, and
     * anything above zero the dark green one, so -5.0 is brown and 12.3 is green.
     */
    private int getCenterStrStyle() {
        double ordermoneyWdz = this.ordermoneyWdz;
        if (ordermoneyWdz < 0.0) {
            return R.style.style_brown_1_small;
        }
        if (ordermoneyWdz == 0.0) {
            return R.style.style_font_gray_small;
        }
        return R.style.style_dark_green_small;
    }

    /**
     * Turns the zk rate into a percent label by multiplying it by 100. If that yields 85.0 the
     * label is "85%"; if it yields 85.5 the label is "85.5%".
     */
    private String getInterValue() {
        double value = MathExtend.multiply2(this.zk, 100.0d);
        // The cast drops any fraction, so the value equals its int form only when the product is
        // whole.
        int intValue = (int) value;
        // whole percentages are shown without a fraction
        if (value == intValue) {
            return intValue + "%";
        }
        return value + "%";
    }

    /**
     * Joins sheng, shi and qu with "-" and puts xxdz at the end; a line break goes before xxdz
     * only when wrapDetail is true and xxdz is non-empty. With parts "A", "B", "C", "D" this gives
     * "A-B-C\nD" with wrapping and "A-B-CD" without.
     */
    public String allAdressStr(boolean wrapDetail) {
        return new StringBuilder().append(this.sheng).append("-").append(this.shi).append("-").append(this.qu).append(wrapDetail && !TextUtils.isEmpty(this.xxdz) ? "\n" : "").append(this.xxdz).toString();
    }

    /**
     * TextUtils.equals is null-safe, so only the exact string "1" gives 是; null, "" or any other
     * value gives 否.
     */
    public String arrearsLiveStr() {
        return TextUtils.equals(this.arrearsLive, "1") ? "是" : "否";
    }

    /**
     * Plain concatenation around 至, so the two dates are printed exactly as stored, with no
     * parsing or reordering.
     */
    public String contractStr() {
        return htksrq + "至" + htjsrq;
    }

    public String getArrearsLive() {
        return this.arrearsLive;
    }

    public String getBz() {
        return this.bz;
    }

    public String getCkr() {
        return this.ckr;
    }

    public int getCountDown() {
        return this.countDown;
    }

    public int getDdsl() {
        return this.ddsl;
    }

    public double getDdze() {
        return this.ddze;
    }

    public String getDwmc() {
        return this.dwmc;
    }

    public String getGuid() {
        return this.guid;
    }

    public String getHtfj() {
        return this.htfj;
    }

    public String getHtjsrq() {
        return this.htjsrq;
    }

    public String getHtksrq() {
        return this.htksrq;
    }

    public String getHzfs() {
        return this.hzfs;
    }

    public String getKh() {
        return this.kh;
    }

    public String getLb() {
        return this.lb;
    }

    public String getLrr() {
        return this.lrr;
    }

    public String getLrsj() {
        return this.lrsj;
    }

    public String getLxr() {
        return this.lxr;
    }

    public double getOrdermoneyWdz() {
        return this.ordermoneyWdz;
    }

    public int getOrdernumWdz() {
        return this.ordernumWdz;
    }

    public String getQu() {
        return this.qu;
    }

    public String getSheng() {
        return this.sheng;
    }

    public String getShi() {
        return this.shi;
    }

    public String getShyx() {
        return this.shyx;
    }

    public String getSj() {
        return this.sj;
    }

    public String getXxdz() {
        return this.xxdz;
    }

    public String getYh() {
        return this.yh;
    }

    public String getYwy() {
        return this.ywy;
    }

    public String getYwyid() {
        return this.ywyid;
    }

    public double getZk() {
        return this.zk;
    }

    /**
     * Same "1" test as zkStr and roomInfo: "1" gives 折扣, every other value including null gives
     * 自定义.
     */
    public String hzfsStr() {
        return TextUtils.equals(this.hzfs, "1") ? "折扣" : "自定义";
    }

    /**
     * The first part is "¥ " plus ordermoneyWdz through TextUtil.formatTwoDecimals, in the
     * sign-based style; the second part is a line break, ordernumWdz and 单 in small gray. With 0.0
     * and 0 this shows a gray amount over "0单".
     */
    public SpannableStringBuilder ordermoneyWdzStr(Context context) {
        return FontFormat.buildTwoPartText(context, getCenterStrStyle(), "¥ " + TextUtil.formatTwoDecimals(this.ordermoneyWdz), R.style.style_font_gray_small, "\n" + this.ordernumWdz + "单");
    }

    public String otherInfo() {
        return "合同倒计时 ： " + this.countDown + "天";
    }

    /**
     * The validFlag argument only picks the name style: "1" gives black, anything else gray. The
     * bracketed part shows the percent in discount mode and the room-type price label otherwise.
     */
    public SpannableStringBuilder roomInfo(Context context, String validFlag) {
        // The bracket part ends with a line break, so lxr and sj, joined by a space, land on a
        // second line.
        return FontFormat.buildThreePartText(context, TextUtils.equals(validFlag, "1") ? R.style.style_font_black_medium_less : R.style.style_font_gray_medium_less, this.dwmc, R.style.style_font_gray_small, " ( " + (TextUtils.equals(this.hzfs, "1") ? getInterValue() : "房型价") + " ) \n", R.style.style_font_gray_small, this.lxr + " " + this.sj);
    }

    public void setArrearsLive(String arrearsLive) {
        this.arrearsLive = arrearsLive;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public void setCkr(String ckr) {
        this.ckr = ckr;
    }

    public void setCountDown(int countDown) {
        this.countDown = countDown;
    }

    public void setDdsl(int ddsl) {
        this.ddsl = ddsl;
    }

    public void setDdze(double ddze) {
        this.ddze = ddze;
    }

    public void setDwmc(String dwmc) {
        this.dwmc = dwmc;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setHtfj(String htfj) {
        this.htfj = htfj;
    }

    public void setHtjsrq(String htjsrq) {
        this.htjsrq = htjsrq;
    }

    public void setHtksrq(String htksrq) {
        this.htksrq = htksrq;
    }

    public void setHzfs(String hzfs) {
        this.hzfs = hzfs;
    }

    public void setKh(String kh) {
        this.kh = kh;
    }

    public void setLb(String lb) {
        this.lb = lb;
    }

    public void setLrr(String lrr) {
        this.lrr = lrr;
    }

    public void setLrsj(String lrsj) {
        this.lrsj = lrsj;
    }

    public void setLxr(String lxr) {
        this.lxr = lxr;
    }

    public void setOrdermoneyWdz(double ordermoneyWdz) {
        this.ordermoneyWdz = ordermoneyWdz;
    }

    public void setOrdernumWdz(int ordernumWdz) {
        this.ordernumWdz = ordernumWdz;
    }

    public void setQu(String qu) {
        this.qu = qu;
    }

    public void setSheng(String sheng) {
        this.sheng = sheng;
    }

    public void setShi(String shi) {
        this.shi = shi;
    }

    public void setShyx(String shyx) {
        this.shyx = shyx;
    }

    public void setSj(String sj) {
        this.sj = sj;
    }

    public void setXxdz(String xxdz) {
        this.xxdz = xxdz;
    }

    public void setYh(String yh) {
        this.yh = yh;
    }

    public void setYwy(String ywy) {
        this.ywy = ywy;
    }

    public void setYwyid(String ywyid) {
        this.ywyid = ywyid;
    }

    public void setZk(double zk) {
        this.zk = zk;
    }

    /**
     * With hzfs "1" this returns getInterValue's percent label; otherwise it returns "¥" followed
     * by zk in TextUtil.formatTwoDecimals form, with no space after the sign, unlike
     * ordermoneyWdzStr.
     */
    public String zkStr() {
        return TextUtils.equals(this.hzfs, "1") ? getInterValue() : "¥" + TextUtil.formatTwoDecimals(this.zk);
    }
}
