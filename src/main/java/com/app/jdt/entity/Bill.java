/*
 * Holds one bill record as plain fields with getters and setters, and turns an amount into a
 * styled two-part currency string. getYkStr passes a "¥ " prefix and the amount's text to
 * FontFormat.buildTwoPartText, and takes each part's style from a private helper keyed on the
 * amount's sign. Both helpers split amounts into the same three cases (negative, zero, positive),
 * so the prefix and the number always get the same color family, small for the prefix and medium
 * for the number.
 */
package com.app.jdt.entity;

import android.content.Context;
import android.text.SpannableStringBuilder;

import com.app.jdt.R;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.TextUtil;

public class Bill extends BaseBean {
	private String kh;//卡号
	private String bz;//备注
	private String sqr;//申请人
	public String getKh() {
		return kh;
	}
	public void setKh(String kh) {
		this.kh = kh;
	}
	public String getBz() {
		return bz;
	}
	public void setBz(String bz) {
		this.bz = bz;
	}
	public String getSqr() {
		return sqr;
	}
	public void setSqr(String sqr) {
		this.sqr = sqr;
	}
	
	private String ddsl;
	/**
	 * Unset double fields read as 0.0; passed to getYkStr, such a value falls into the gray zero
	 * case.
	 */
	private double ddze;
	private double ysk;
	private double dzze;
	private double xyze;
	private double xyce;
	private String sqrGuid;
	private String sqsj;
	private String yh;
	private String fj;
	private String dzdh;
	private String dzzt;
	private String dwmc;
	private String xydwGuid;
	private String cwbz;
	private String cwclr;
	private String cwqrsj;
	private String ckr;

    private String guid;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getCkr() {
        return ckr;
    }

    public void setCkr(String ckr) {
        this.ckr = ckr;
    }

    public String getCwbz() {
        return cwbz;
    }

    public void setCwbz(String cwbz) {
        this.cwbz = cwbz;
    }

    public String getCwclr() {
        return cwclr;
    }

    public void setCwclr(String cwclr) {
        this.cwclr = cwclr;
    }

    public String getCwqrsj() {
        return cwqrsj;
    }

    public void setCwqrsj(String cwqrsj) {
        this.cwqrsj = cwqrsj;
    }

    public String getDdsl() {
        return ddsl;
    }

    public void setDdsl(String ddsl) {
        this.ddsl = ddsl;
    }

    public double getDdze() {
        return ddze;
    }

    public void setDdze(double ddze) {
        this.ddze = ddze;
    }

    public double getYsk() {
        return ysk;
    }

    public void setYsk(double ysk) {
        this.ysk = ysk;
    }

    public double getDzze() {
        return dzze;
    }

    public void setDzze(double dzze) {
        this.dzze = dzze;
    }

    public double getXyze() {
        return xyze;
    }

    public void setXyze(double xyze) {
        this.xyze = xyze;
    }

    public double getXyce() {
        return xyce;
    }

    public void setXyce(double xyce) {
        this.xyce = xyce;
    }

    public String getSqrGuid() {
        return sqrGuid;
    }

    public void setSqrGuid(String sqrGuid) {
        this.sqrGuid = sqrGuid;
    }

    public String getSqsj() {
        return sqsj;
    }

    public void setSqsj(String sqsj) {
        this.sqsj = sqsj;
    }

    public String getYh() {
        return yh;
    }

    public void setYh(String yh) {
        this.yh = yh;
    }

    public String getFj() {
        return fj;
    }

    public void setFj(String fj) {
        this.fj = fj;
    }

    public String getDzdh() {
        return dzdh;
    }

    public void setDzdh(String dzdh) {
        this.dzdh = dzdh;
    }

    public String getDzzt() {
        return dzzt;
    }

    public void setDzzt(String dzzt) {
        this.dzzt = dzzt;
    }

    public String getDwmc() {
        return dwmc;
    }

    public void setDwmc(String dwmc) {
        this.dwmc = dwmc;
    }

    public String getXydwGuid() {
        return xydwGuid;
    }

    public void setXydwGuid(String xydwGuid) {
        this.xydwGuid = xydwGuid;
    }

    /**
     * Styles the amount passed in, not any field of this bill, so callers can format any figure
     * with it. For -12.5 both parts take the brown styles, and the number text is whatever
     * TextUtil.formatTwoDecimals(-12.5) returns.
     */
    public SpannableStringBuilder getYkStr(Context context, double amount) {
        return FontFormat.buildTwoPartText(context, getPrefixStrStyle(amount), "¥ ", getCenterStrStyle(amount), TextUtil.formatTwoDecimals(amount));
    }

    /**
     * Chooses the prefix style from the sign. -0.0 == 0 is true in Java, so -0.0 takes the gray
     * case. NaN fails both comparisons and takes the dark green case.
     */
    private int getPrefixStrStyle(double amount) {
        if (amount < 0) {
            return R.style.style_brown_1_small;
        } else if (amount == 0) {
            return R.style.style_font_gray_small;
        } else {
            return R.style.style_dark_green_small;
        }
    }

    /**
     * Keep these branches identical to getPrefixStrStyle, or the "¥ " and the number could show in
     * different colors for the same amount.
     */
    private int getCenterStrStyle(double amount) {
        if (amount < 0) {
            return R.style.style_brown_1_medium;
        } else if (amount == 0) {
            return R.style.style_font_gray_medium;
        } else {
            return R.style.style_dark_green_medium;
        }
    }
}
