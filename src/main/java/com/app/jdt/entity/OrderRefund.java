/*
 * Models a refund request on an order and turns it into display text for Android views. refundType
 * holds one of the TYPE_ codes for the channel the money goes back to; info and channelAndPhone
 * map that code to a label, and the SpannableStringBuilder methods wrap labels and amounts in text
 * styles through FontFormat. Each styled method first calls valid(), which is true only when
 * isValid is 1, and then picks a darker style when it is true and a gray one when it is not.
 * refundAmount, the amount asked for, and confirmAmount, the amount confirmed, are shown by
 * different methods.
 */
package com.app.jdt.entity;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.app.jdt.R;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.TextUtil;
import com.app.jdt.util.UtilsStateTransition;

/**
 * 退款信息
 */
public class OrderRefund extends BaseBean {
    private String guid;
    private String orderGuid; //订单GUID
    /**
     * 退款类型
     */
    private int refundType;
    /**
     * 申请人来源
     */
    private String applyFrom;
    /**
     * 退款数额
     */
    private double refundAmount;
    /**
     * 确认金额
     */
    private double confirmAmount;
    /**
     * 是否已处理
     */
    private int isDealed;
    /**
     * 申请人电话
     */
    private String applyPhone;
    /**
     * 申请时间
     */
    private String applyTime;
    /**
     * 处理人
     */
    private String dealBy;

    /**
     * Only 1 counts as valid in valid(); 0 or any other value gives the gray styles.
     */
    private int isValid;
    private int syncStatus;
    private String csId;

    /**
     * Codes stored in refundType. TYPE_CASH is 0, so a refund whose type was never set reads as a
     * cash refund.
     */
    public static final int TYPE_WX = -1;
    public static final int TYPE_ZFB = -2;
    public static final int TYPE_CASH = 0;
    public static final int TYPE_BANK = -4;
    public static final int TYPE_VIP = -5;
    public static final int TYPE_JUHE = -6;

    public String getApplyFrom() {
        return applyFrom;
    }

    public String getApplyPhone() {
        return applyPhone;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public double getConfirmAmount() {
        return confirmAmount;
    }

    public String getCsId() {
        return csId;
    }

    public String getDealBy() {
        return dealBy;
    }

    public String getGuid() {
        return guid;
    }

    public int getIsDealed() {
        return isDealed;
    }

    public int getIsValid() {
        return isValid;
    }

    public String getOrderGuid() {
        return orderGuid;
    }

    public double getRefundAmount() {
        return refundAmount;
    }

    /**
     * Boxes the stored int, so this never returns null.
     */
    public Integer getRefundType() {
        return refundType;
    }

    public int getSyncStatus() {
        return syncStatus;
    }

    public String info() {
        // Any code outside the TYPE_ constants gives an empty label.
        switch (refundType) {
            case TYPE_CASH:
                return "现金返还";
            case TYPE_WX:
                return "退回 ( 微信 ) 账户";
            case TYPE_ZFB:
                return "退回 ( 支付宝 ) 账户";
            case TYPE_BANK:
                return "退回（银联） 账户";
            case TYPE_JUHE:
                return "退回农行账户";
            case TYPE_VIP:
                return "退回（会员） 账户";
            default:
                return "";
        }
    }

    /**
     * Returns null unless phone, time and channel name are all non-empty; channelAndApplicant depends on that
     * null to drop the second line.
     */
    public String applicantLine() {
        // The applyFrom code is turned into a channel name; if that name is null or empty, the
        // whole line is dropped just as for a missing phone or time.
        String origin = UtilsStateTransition.getChannelName(applyFrom);
        if (TextUtils.isEmpty(applyPhone) || TextUtils.isEmpty(applyTime) || TextUtils.isEmpty(origin)) {
            return null;
        }
        // E.g. phone P, time T and channel name N give "P / T / ( N )".
        return applyPhone + " / " + applyTime + " / ( " + origin + " )";
    }

    /**
     * Style depends on valid(): black when isValid is 1, otherwise gray. The applicant line is
     * added only when applicantLine returns text.
     */
    public SpannableStringBuilder channelAndApplicant(Context context) {
        boolean v = valid();
        String next = applicantLine();
        if (TextUtils.isEmpty(next)) {
            // Without an applicant line the label is one styled run; otherwise the label and a
            // newline use the main style and the applicant line uses small gray text.
            return FontFormat.buildStyledText(context, v ? R.style.style_font_black_medium : R.style.style_font_gray_medium, info());
        }
        return FontFormat.buildTwoPartText(context, v ? R.style.style_font_black_medium : R.style.style_font_gray_medium,
                info() + "\n",
                R.style.style_gray_small,
                next);
    }

    public String channelAndPhone() {
        switch (refundType) {
            case TYPE_CASH:
                return "现金返还";
            case TYPE_WX:
                // The phone goes through TextUtil.maskMiddle before it is appended; cash and
                // member refunds show no phone at all.
                return "微信" + TextUtil.maskMiddle(applyPhone);
            case TYPE_ZFB:
                return "支付宝" + TextUtil.maskMiddle(applyPhone);
            case TYPE_BANK:
                return "银联支付" + TextUtil.maskMiddle(applyPhone);
            case TYPE_JUHE:
                return "农行支付" + TextUtil.maskMiddle(applyPhone);
            case TYPE_VIP:
                return "退回（会员） 账户";
            default:
                return "";
        }
    }

    /**
     * The second line shows refundAmount, the requested amount, while confirmAmountText shows confirmAmount.
     */
    public SpannableStringBuilder channelAndRefundAmount(Context context) {
        boolean v = valid();
        String next = "\n\u00a5 " + TextUtil.formatTwoDecimals(refundAmount);
        // Only the channel part switches between dark green and gray with valid(); the amount line
        // always uses the same gray style.
        return FontFormat.buildTwoPartText(context, v ? R.style.style_dark_green_medium : R.style.style_font_gray_5_medium,
                channelAndPhone(),
                R.style.style_font_gray_5_medium_less,
                next);
    }

    /**
     * The formatted amount is split at the first dot so the whole part is drawn large. sp[1]
     * exists only if TextUtil.formatTwoDecimals always puts a dot in its output; for example "12.50" gives "12"
     * and ".50".
     */
    public SpannableStringBuilder confirmAmountText(Context context) {
        boolean v = valid();
        // split takes a regular expression, so the dot is bracketed; an unescaped "." would match
        // every character and leave no parts.
        String[] sp = TextUtil.formatTwoDecimals(confirmAmount).split("[.]");
        // Builds three runs, a small currency mark, the whole part in large text and the decimals
        // in small text; valid() changes only the colors, not the sizes.
        return FontFormat.buildThreePartText(context, v ? R.style.style_font_black_small : R.style.style_font_gray_small,
                "\u00a5 ",
                v ? R.style.style_font_black_big : R.style.style_font_gray_big,
                sp[0],
                v ? R.style.style_font_black_small : R.style.style_font_gray_small,
                "." + sp[1]);
    }

    public void setApplyFrom(String applyFrom) {
        this.applyFrom = applyFrom;
    }

    public void setApplyPhone(String applyPhone) {
        this.applyPhone = applyPhone;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setConfirmAmount(double confirmAmount) {
        this.confirmAmount = confirmAmount;
    }

    public void setCsId(String csId) {
        this.csId = csId;
    }

    public void setDealBy(String dealBy) {
        this.dealBy = dealBy;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setIsDealed(int isDealed) {
        this.isDealed = isDealed;
    }

    public void setIsValid(int isValid) {
        this.isValid = isValid;
    }

    public void setOrderGuid(String orderGuid) {
        this.orderGuid = orderGuid;
    }

    public void setRefundAmount(double refundAmount) {
        this.refundAmount = refundAmount;
    }

    /**
     * Unboxes its argument into the int field, so passing null throws NullPointerException.
     */
    public void setRefundType(Integer refundType) {
        this.refundType = refundType;
    }

    public void setSyncStatus(int syncStatus) {
        this.syncStatus = syncStatus;
    }

    /**
     * Every style choice in this class rests on this one test.
     */
    public boolean valid() {
        return isValid == 1;
    }

}
