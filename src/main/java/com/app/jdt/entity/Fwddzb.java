/*
 * Holds one order record as a serializable, cloneable bean: plain fields with getters and setters,
 * plus helpers that derive flags, amounts and display text from them. Status predicates such as
 * isCheckIn, isComplete and isDisEnableCheckOutOrder compare the string code in orderStatus with
 * the STATUS_ constants. isHourRoom (orderType "1") switches the date and length text between
 * hours and nights. Money helpers combine zje, ffxj, yj, ysk and xyffxj, and the sign of yk or
 * xydzje picks brown, gray or green styles for text built by FontFormat. Several text builders
 * read house, its huayuan and ddrzrList directly, so those must be set before the display methods
 * are called.
 */
package com.app.jdt.entity;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;

import com.app.jdt.R;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.MathExtend;
import com.app.jdt.util.TextUtil;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 酒店房间订单
 */
public class Fwddzb extends BaseBean implements Cloneable, Serializable {

    /** 酒店通PC端 */
    public static final int AGENT_TYPE_PC = 0;
    /** 酒店通安卓手机 */
    public static final int AGENT_TYPE_JIUDIANTONG_ANDROID = 1;
    /** 酒店通苹果手机 */
    public static final int AGENT_TYPE_JIUDIANTONG_IOS = 2;
    /** 酒店通安卓PAD */
    public static final int AGENT_TYPE_JIUDIANTONG_PAD_ANDROID = 3;
    /** 酒店通苹果PAD */
    public static final int AGENT_TYPE_JIUDIANTONG_PAD_IOS = 4;

    /** 前台通PC端 */
    public static final int AGENT_TYPE_ZHUKETONG_PAD_WINDOWS = 10;
    /** 前台通安卓PAD */
    public static final int AGENT_TYPE_ZHUKETONG_PAD_ANDROID = 11;
    /** 前台通苹果PAD */
    public static final int AGENT_TYPE_ZHUKETONG_PAD_IOS = 12;

    /** 住客通安卓手机 */
    public static final int AGENT_TYPE_ZHUKETONG_APP_ANDROID = 13;
    /** 住客通苹果手机 */
    public static final int AGENT_TYPE_ZHUKETONG_APP_IOS = 14;

    /** 快趣住安卓手机 */
    public static final int AGENT_TYPE_KUAIQUZHU_APP_ANDROID = 15;
    /** 快趣住苹果手机 */
    public static final int AGENT_TYPE_KUAIQUZHU_APP_IOS = 16;

    /** 微信公众号 */
    public static final int AGENT_TYPE_WECHAT_PUBLIC = 21;
    /** 微信小程序 */
    public static final int AGENT_TYPE_MINI_PROGRAM = 22;

    /** 入住机（酒店） */
    public static final int AGENT_TYPE_MACHINE_HOTEL = 40;
    /** 入住机（代理商） */
    public static final int AGENT_TYPE_MACHINE_AGENT = 50;

    /**
     * Order status codes are kept as numeric strings. Predicates compare them with orderStatus as
     * text, and isCheckIn also parses orderStatus as an int and tests the open range 300 to 900,
     * so any status added here must stay numeric and be placed with that range in mind.
     */
    public static final String STATUS_EMPTY = "100";
    public static final String STATUS_ORDER_ADVANCE = "110";
    public static final String STATUS_WAIT_LIVED = "220";
    public static final String STATUS_LIVED = "310";
    public static final String STATUS_LIVING = "320";
    /**
     * STATUS_HSTART (340) and STATUS_HSTART_ADD (360) fall inside isCheckIn's numeric range, but
     * isCheckIn excludes them by name; isHouseRuzhu also excludes them.
     */
    public static final String STATUS_HSTART = "340";
    public static final String STATUS_HADD = "350";
    public static final String STATUS_HSTART_ADD = "360";
    public static final String STATUS_LEAVE = "330";
    public static final String STATUS_ORDER_FINISH = "120";
    public static final String STATUS_ARRIVED = "210";
    public static final String STATUS_RECHECK = "410";

    public static final String STATUS_LOCK_HOUSE = "620";
    public static final String STATUS_LOCKING = "610";
    public static final String STATUS_GUEST_RECHECK = "411";
    public static final String STATUS_RESPONSIBLE_RECHECK = "412";
    public static final String STATUS_RECEPTION_RECHECK = "413";
    public static final String STATUS_OTHER_RECHECK = "414";
    public static final String STATUS_REFUNED = "430";
    public static final String STATUS_REFUNED_FORCE = "431";
    public static final String STATUS_OVERDUE_LEAVE = "440";
    /**
     * STATUS_HALF_DAY (940) lies outside isCheckIn's 300 to 900 range, so isCheckIn matches it
     * through a separate clause. isComplete also counts it as finished.
     */
    public static final String STATUS_HALF_DAY = "940";
    public static final String STATUS_TIME_OUT = "450";
    public static final String STATUS_CHECKED = "420";
    public static final String STATUS_CHECKED_PROBLEMS = "421";
    public static final String STATUS_LEAVED = "510";
    public static final String STATUS_WAIT_CANCLED = "919";

    public static final String STATUS_OVERDUE_NOSHOW = "911";

    public static final String STATUS_CANCLED = "920";
    public static final String STATUS_NOSHOW = "910";
    public static final String STATUS_CONFIRM_NOSHOW = "912";

    public static final String STATUS_ZN_JZ_NOSHOW = "913";

    public static final String STATUS_EXCEP = "930";
    /**
     * Changing this value makes previously serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * A list of other Fwddzb instances that only its own getter and setter touch in this class.
     */
    private List<Fwddzb> tempListFwddzb;
    /**
     * Starts at 0 for both constructors and is read and written only through its accessors here.
     */
    private int currentRoomType = 0;
    private String bz;
    private String message;
    private String glGuid;
    private String tksm;
    private String ttmc;
    /** 实收金额 */
    private Double ysk;
    private String yzGuid;
    private String status;
    private String zdqxsj;
    private String zcqx;
    private String rzsjqj;
    /** 房费 */
    private double ffxj;
    /**
     * Subtracted last in checkOutConfirmMoneyE, after ffxj has been taken from zje.
     */
    private double yj;
    /**
     * The total from which both checkOutConfirmMoneyE and totalXf subtract ffxj.
     */
    private double zje;
    private Double ffyj;
    private double lsPrice;
    /**
     * The sign selects the styles in centerStrStyle and prefixStrStyle: below zero gives brown,
     * exactly zero gives gray, above zero gives dark green.
     */
    private double yk;
    /** 是否选择 */
    private boolean isSelect;
    /** 房间信息 */
    private House house;
    private String houseGuid;
    private String beginDate;
    private String breakfast;
    private String checkOutRequestTime;
    private String groupOrderGuid;
    /** 订单号 */
    private String sqdh;
    /**
     * Defaults to true for both constructors and changes only through setChoose.
     */
    private boolean isChoose = true;
    private int position;
    private Double xpje;
    private String xydwGuid;
    private Double cwdzje;
    private String sqr;
    private String sqsj;
    private String csId;
    private String cartId;
    /** 入住天数（钟点房为小时数） */
    private Integer rzts;
    private Double yhje;
    private Integer tkType;
    private String ywyid;
    private String lxdh;
    private String ycsj;
    /** 离店日期 */
    private String tfrq;
    private Double hsje;
    /** 入住日期 */
    private String rzrq;
    private String rzrqTime;
    private String tfrqTime;
    private Ptxx ptxx;
    /** 协议房价 */
    private Double xyffxj;
    /**
     * centerXydzjeStrStyle unboxes this value, so xydzjeStr needs it non-null.
     */
    private Double xydzje;
    private Double qsje;
    private Double ycqrsk;
    private Double tqtfje;
    private Double xfje;
    private Integer iscomment;

    private String fj;
    private Tfcf tfcf;
    private String sqrguid;
    private int groupXuzhuType;
    private String ccbz;
    private Double jff;
    /**
     * Most predicates here compare this with the STATUS_ constants. A null value makes
     * isChangeFangfei true and makes isComplete, isCompleted and isUpdateRzRq false, because
     * TextUtils.equals returns false for null against a non-null string.
     */
    private String orderStatus;
    /**
     * In isHourRoom only the exact text "1" marks an hourly order; null or empty counts as not
     * hourly.
     */
    private String orderType;
    private String ywy;
    private boolean isPayClear;
    private int vipDiscount;
    private String daodiansj;
    private String daodianclsj;
    private String daodianzt;
    private String noshowqrsj;
    private String noshowqrbz;
    private String noshowqrr;
    private double noshowMoney;
    private int hourlyStartHours;
    private int dirtyPercent;
    private String equipmentCode;
    private int unlockType;
    private Integer arrearslive;
    private String zdqxsjXs;
    private String zdqxsjFz;
    private String noshow;
    private String ycclr;
    private String ycclsj;
    private String ycclbz;
    private String ycclzt;
    private String tempRoomInfo;
    private String orderguidChange;
    private String qxbz;
    /**
     * getAssociatedOrderList creates this lazily. setAssociatedOrderList may put null back, and
     * the next get then replaces it with a new empty list.
     */
    private List<Fwddzb> associatedOrderList;
    private String merchantName;
    private String qlzt;
    private String tfsqPerson;
    private String tfbz;
    private List<OrderOtherPay> orderPayList;
    private List<OrderOtherPay> orderOtherPayList;
    private List<PayType> listPaytype;
    private String cfzt;
    private Integer invoiceStatus;
    private List<OrderRefund> refundList;

    private List<HotelCouponsDetail> hotelCouponsDetails;
    private boolean isHuanfang;
    /** 下单来源 */
    private Integer applyFrom;
    private String applyPhone;
    private OrderSource orderSource;
    private Integer syncStatus;
    private Map<String, Object> otherInfo;
    private String laifou;

    private String ddskzt;
    private String cwskzt;
    /**
     * enableDuizhang returns true only when this is exactly "0"; null gives false.
     */
    private String duizhangzt;
    private List<Fwddsk> fwddskList;

    private String ptdh;

    private List<Ddfjxx> ddfjxxList;
    private String fjxxBz;
    private boolean isTheLast;
    private String ddzt;
    private String ptxxGuid;
    private Double qtfy;
    private String ywsj;

    /**
     * inManInfo, roomInfoAndRzrInfo and roomInfo(Context) treat index 0 as the guest to show.
     * inManInfo and roomInfo(Context) accept null here, while InRoomInfo, getRoomInfo and
     * roomInfoAndRzrInfo call size() on it directly.
     */
    private List<Ddrzr> ddrzrList;
    private String sfdccf;
    private String sfycfj;
    private String sfz;
    /**
     * Set by the AbnormalOrder constructor together with yk.
     */
    private String guid;
    private String xm;
    private String xuanP;


    private String yclx;

    private String realLiveTime;
    private String realLeaveTime;
    private String protocolUnitBillGuid;


    /**
     * Leaves every field at its declared default: lists and boxed numbers null, isChoose true,
     * currentRoomType 0.
     */
    public Fwddzb() {}

    /**
     * Style for the number part of amounts that are colored by yk. It uses the same three-way
     * split as prefixStrStyle, but in medium size. For yk -5 it returns the brown medium style;
     * for 0 it returns the gray medium style.
     */
    private int centerStrStyle() {
        if (getYk() < 0) {
            return R.style.style_brown_1_medium;
        } else if (getYk() == 0) {
            return R.style.style_font_gray_medium;
        } else {
            return R.style.style_dark_green_medium;
        }
    }

    /**
     * Three-way style choice on xydzje for xydzjeStr, in small size. xydzje is unboxed here, so a
     * null value throws NullPointerException.
     */
    private int centerXydzjeStrStyle() {
        if (getXydzje() < 0) {
            return R.style.style_brown_1_small;
        } else if (getXydzje() == 0) {
            return R.style.style_font_gray_small;
        } else {
            return R.style.style_dark_green_small;
        }
    }

    /**
     * Small-size counterpart of centerStrStyle, used for the "¥ " prefix, so the currency sign and
     * the number share one color for a given yk.
     */
    private int prefixStrStyle() {
        if (getYk() < 0) {
            return R.style.style_brown_1_small;
        } else if (getYk() == 0) {
            return R.style.style_font_gray_small;
        } else {
            return R.style.style_dark_green_small;
        }
    }

    /**
     * Builds a plain "count人 : names" line. With guests A and B it yields "2人 : A、B". With an
     * empty list it yields only "0人", because the separator is added only when guestNum is
     * positive. ddrzrList must be non-null.
     */
    public String InRoomInfo() {
        StringBuilder sb = new StringBuilder();
        int guestNum = ddrzrList.size();
        sb.append(guestNum).append("人");
        if (guestNum > 0) {
            sb.append(" : ");
        }
        for (int i = 0; i < guestNum; i++) {
            Ddrzr guestInfo = ddrzrList.get(i);
            sb.append(guestInfo.getXm());
            // The 、 separator goes only between names, never after the last one.
            if (i != guestNum - 1) {
                sb.append("、");
            }
        }
        return sb.toString();
    }

    /**
     * Subtracts ffxj from zje and then subtracts yj from that result, using MathExtend.subtract2
     * both times. With zje 500, ffxj 300 and yj 100 the result is 100.
     */
    public double checkOutConfirmMoneyE() {
        return MathExtend.subtract2(MathExtend.subtract2(getZje(), getFfxj()), getYj());
    }

    /**
     * Formats checkOutConfirmMoneyE as "¥ " plus the amount from TextUtil.formatTwoDecimals. A
     * positive amount uses the brown styles for both parts; zero or a negative amount uses gray.
     */
    public SpannableStringBuilder checkOutConfirmMoneyEStr(Context context) {
        double moneyE = checkOutConfirmMoneyE();

        boolean isBrown;
        if (moneyE > 0) {
            isBrown = true;
        } else {
            isBrown = false;
        }
        return FontFormat.buildTwoPartText(context,
                isBrown
                        ? R.style.style_brown_1_small
                        : R.style.style_font_gray_small,
                "¥ ",
                isBrown
                        ? R.style.style_brown_1_medium
                        : R.style.style_font_gray_medium,
                TextUtil.formatTwoDecimals(moneyE));
    }

    /**
     * Returns 0 unless xydwGuid is non-empty and checkOutConfirmMoneyE is positive. In that case
     * the result is ysk minus that amount minus xyffxj. With ysk 400, checkOutConfirmMoneyE 100
     * and xyffxj 250 the result is 50.
     */
    public double checkOutConfirmMoneyN() {

        // This log call runs before the xydwGuid check and unboxes ysk and xyffxj in its
        // arithmetic. Both must therefore be non-null on every call, even when the method goes on
        // to return 0.
        Log.i("tag", "xydwGuid:" + getXydwGuid() + ";getYsk() - (getZje()-getFfxj()) - getXyffxj():" + getYsk() + "-(" + getZje() + "-" + getFfxj() + ")-" + getXyffxj() + "=" + (getYsk() - (getZje() - getFfxj()) - getXyffxj()));
        if (!TextUtils.isEmpty(getXydwGuid())) {
            double moneyE = checkOutConfirmMoneyE();
            if (moneyE <= 0) {
                return 0;
            } else {
                return MathExtend.subtract2(MathExtend.subtract2(getYsk(), moneyE), getXyffxj());
            }
        } else {
            return 0;
        }
    }

    /**
     * Returns the result of super.clone cast to Fwddzb. If that call throws
     * CloneNotSupportedException, the trace is printed and null is returned, so callers get null
     * instead of an exception.
     */
    @Override
    public Object clone() {
        Fwddzb stuO = null;
        try {
            stuO = (Fwddzb) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return stuO;
    }

    /**
     * Compares with TextUtils.equals, so a null duizhangzt yields false rather than throwing.
     */
    public boolean enableDuizhang() {
        return TextUtils.equals(getDuizhangzt(), "0");
    }

    /**
     * Shows ffxj as "¥ " plus two decimals, but its colors come from yk through prefixStrStyle and
     * centerStrStyle, not from ffxj itself.
     */
    public SpannableStringBuilder ffxjSb(Context context) {
        return FontFormat.buildTwoPartText(context, prefixStrStyle(), "¥ ", centerStrStyle(), TextUtil.formatTwoDecimals(getFfxj()));
    }

    public Integer getApplyFrom() {
        return applyFrom;
    }

    public String getApplyPhone() {
        return applyPhone;
    }

    public Integer getArrearslive() {
        return arrearslive;
    }

    /**
     * Never returns null. A missing list is replaced by a new ArrayList that is stored in the
     * field, so items added to the returned list stay on this order.
     */
    public List<Fwddzb> getAssociatedOrderList() {
        if (associatedOrderList == null) {
            associatedOrderList = new ArrayList<>();
        }
        return associatedOrderList;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public String getBreakfast() {
        return breakfast;
    }

    public String getBz() {
        return bz;
    }

    public String getCartId() {
        return cartId;
    }

    public String getCcbz() {
        return ccbz;
    }

    public String getCfzt() {
        return cfzt;
    }

    public String getCheckOutRequestTime() {
        return checkOutRequestTime;
    }

    public String getCsId() {
        return csId;
    }

    public int getCurrentRoomType() {
        return currentRoomType;
    }

    public Double getCwdzje() {
        return cwdzje;
    }

    public String getCwskzt() {
        return cwskzt;
    }

    public String getDaodianclsj() {
        return daodianclsj;
    }

    public String getDaodiansj() {
        return daodiansj;
    }

    public String getDaodianzt() {
        return daodianzt;
    }

    public List<Ddfjxx> getDdfjxxList() {
        return ddfjxxList;
    }

    public List<Ddrzr> getDdrzrList() {
        return ddrzrList;
    }

    public String getDdskzt() {
        return ddskzt;
    }

    public String getDdzt() {
        return ddzt;
    }

    public int getDirtyPercent() {
        return dirtyPercent;
    }

    public String getDuizhangzt() {
        return duizhangzt;
    }

    public String getEquipmentCode() {
        return equipmentCode;
    }

    public double getFfxj() {
        return ffxj;
    }

    public Double getFfyj() {
        return ffyj;
    }

    public String getFj() {
        return fj;
    }

    public String getFjxxBz() {
        return fjxxBz;
    }

    public List<Fwddsk> getFwddskList() {
        return fwddskList;
    }

    public String getGlGuid() {
        return glGuid;
    }

    public String getGroupOrderGuid() {
        return groupOrderGuid;
    }

    public int getGroupXuzhuType() {
        return groupXuzhuType;
    }

    public String getGuid() {
        return guid;
    }

    public List<HotelCouponsDetail> getHotelCouponsDetails() {
        return hotelCouponsDetails;
    }

    public int getHourlyStartHours() {
        return hourlyStartHours;
    }

    public House getHouse() {
        return house;
    }

    public String getHouseGuid() {
        return houseGuid;
    }

    public Double getHsje() {
        return hsje;
    }

    public Integer getInvoiceStatus() {
        return invoiceStatus;
    }

    public Integer getIscomment() {
        return iscomment;
    }

    public Double getJff() {
        return jff;
    }

    public String getLaifou() {
        return laifou;
    }

    public List<PayType> getListPaytype() {
        return listPaytype;
    }

    public double getLsPrice() {
        return lsPrice;
    }

    public String getLxdh() {
        return lxdh;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getMessage() {
        return message;
    }

    public String getNoshow() {
        return noshow;
    }

    public double getNoshowMoney() {
        return noshowMoney;
    }

    public String getNoshowqrbz() {
        return noshowqrbz;
    }

    public String getNoshowqrr() {
        return noshowqrr;
    }

    public String getNoshowqrsj() {
        return noshowqrsj;
    }

    public List<OrderOtherPay> getOrderOtherPayList() {
        return orderOtherPayList;
    }

    public List<OrderOtherPay> getOrderPayList() {
        return orderPayList;
    }

    public OrderSource getOrderSource() {
        return orderSource;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getOrderguidChange() {
        return orderguidChange;
    }

    public Map<String, Object> getOtherInfo() {
        return otherInfo;
    }

    public int getPosition() {
        return position;
    }

    public String getProtocolUnitBillGuid() {
        return protocolUnitBillGuid;
    }

    public String getPtdh() {
        return ptdh;
    }

    public Ptxx getPtxx() {
        return ptxx;
    }

    public String getPtxxGuid() {
        return ptxxGuid;
    }

    public String getQlzt() {
        return qlzt;
    }

    public Double getQsje() {
        return qsje;
    }

    public Double getQtfy() {
        return qtfy;
    }

    public String getQxbz() {
        return qxbz;
    }

    public String getRealLeaveTime() {
        return realLeaveTime;
    }

    public String getRealLiveTime() {
        return realLiveTime;
    }

    public List<OrderRefund> getRefundList() {
        return refundList;
    }

    /**
     * Builds the room line for display: the house number in bold, then garden name, floor, room
     * type and the guest list in brackets. Both parts switch to the gray styles when
     * isDisEnableCheckOutOrder is true. house, house.getHuayuan() and ddrzrList must all be
     * non-null.
     */
    public SpannableStringBuilder getRoomInfo(Context context) {
        int guestNum = ddrzrList.size();
        StringBuilder sb = new StringBuilder();
        sb.append(" ( ");
        sb.append(guestNum).append("人");
        // With guests A and B the bracket reads " ( 2人:A、B ) "; with no guests it reads " ( 0人 )
        // ".
        if (guestNum > 0) {
            sb.append(":");
        }
        for (int i = 0; i < guestNum; i++) {
            Ddrzr guestInfo = ddrzrList.get(i);
            sb.append(guestInfo.getXm());
            if (i != guestNum - 1) {
                sb.append("、");
            }
        }
        sb.append(" ) ");
        return FontFormat.buildTwoPartText(context,  // 房间信息
                isDisEnableCheckOutOrder()
                        ? R.style.style_font_gray_big_bold
                        : R.style.style_font_black_big_bold,
                house.getMph(),

                isDisEnableCheckOutOrder()
                        ? R.style.style_font_gray_medium_less
                        : R.style.style_font_black_medium_less,
                "房  " + house.getHuayuan().getHymc() + house.getLouceng() + "楼 / " + house.getFangxing() + sb.toString());
    }

    /**
     * Joins the shortened check-in and check-out dates with "-" and adds rzts with 晚. A null rzts
     * prints as "null" through string concatenation.
     */
    public String getRoomTimeStr() {
        return DateUtilFormat.shortChineseDate(rzrq) + "-" + DateUtilFormat.shortChineseDate(tfrq) + "  " + rzts + "晚";
    }

    public String getRzrq() {
        return rzrq;
    }

    public String getRzrqTime() {
        return rzrqTime;
    }

    public String getRzsjqj() {
        return rzsjqj;
    }

    public Integer getRzts() {
        return rzts;
    }

    public String getSfdccf() {
        return sfdccf;
    }

    public String getSfycfj() {
        return sfycfj;
    }

    public String getSfz() {
        return sfz;
    }

    public String getSqdh() {
        return sqdh;
    }

    public String getSqr() {
        return sqr;
    }

    public String getSqrguid() {
        return sqrguid;
    }

    public String getSqsj() {
        return sqsj;
    }

    public String getStatus() {
        return status;
    }

    public Integer getSyncStatus() {
        return syncStatus;
    }

    public List<Fwddzb> getTempListFwddzb() {
        return tempListFwddzb;
    }

    public String getTempRoomInfo() {
        return tempRoomInfo;
    }

    public String getTfbz() {
        return tfbz;
    }

    public Tfcf getTfcf() {
        return tfcf;
    }

    public String getTfrq() {
        return tfrq;
    }

    public String getTfrqTime() {
        return tfrqTime;
    }

    public String getTfsqPerson() {
        return tfsqPerson;
    }

    public Integer getTkType() {
        return tkType;
    }

    public String getTksm() {
        return tksm;
    }

    public Double getTqtfje() {
        return tqtfje;
    }

    public String getTtmc() {
        return ttmc;
    }

    public int getUnlockType() {
        return unlockType;
    }

    public int getVipDiscount() {
        return vipDiscount;
    }

    public Double getXfje() {
        return xfje;
    }

    public String getXm() {
        return xm;
    }

    public Double getXpje() {
        return xpje;
    }

    public String getXuanP() {
        return xuanP;
    }

    public String getXydwGuid() {
        return xydwGuid;
    }

    public Double getXydzje() {
        return xydzje;
    }

    public Double getXyffxj() {
        return xyffxj;
    }

    public String getYcclbz() {
        return ycclbz;
    }

    public String getYcclr() {
        return ycclr;
    }

    public String getYcclsj() {
        return ycclsj;
    }

    public String getYcclzt() {
        return ycclzt;
    }

    public String getYclx() {
        return yclx;
    }

    public Double getYcqrsk() {
        return ycqrsk;
    }

    public String getYcsj() {
        return ycsj;
    }

    public Double getYhje() {
        return yhje;
    }

    public double getYj() {
        return yj;
    }

    public double getYk() {
        return yk;
    }

    public Double getYsk() {
        return ysk;
    }

    public String getYwsj() {
        return ywsj;
    }

    public String getYwy() {
        return ywy;
    }

    public String getYwyid() {
        return ywyid;
    }

    public String getYzGuid() {
        return yzGuid;
    }

    public String getZcqx() {
        return zcqx;
    }

    public String getZdqxsj() {
        return zdqxsj;
    }

    public String getZdqxsjFz() {
        return zdqxsjFz;
    }

    public String getZdqxsjXs() {
        return zdqxsjXs;
    }

    public double getZje() {
        return zje;
    }

    /**
     * Takes parts 1 and 2 of rzrq split on "-" as month and day, then appends rzts with 小时. rzrq
     * must be non-null and have at least three dash-separated parts, or the array index throws.
     * The log call only records orderStatus.
     */
    public String hourRoomTimeStr() {
        Log.i("tag", "orderStatus:" + orderStatus);
        String[] start = rzrq.split("-");
        String result = start[1] + "月" + start[2] + "日";
        return result + " " + rzts + "小时";
    }

    /**
     * Renders the three dash-separated parts of rzrq as 年, 月 and 日. An hourly order then shows the
     * rzrqTime—tfrqTime clock range; any other order shows rzts followed by 晚.
     */
    public String stayTimeStr() {
        String[] start = rzrq.split("-");
        String result = start[0] + "年" + start[1] + "月" + start[2] + "日";
        if (isHourRoom()) {
            return result + " " + rzrqTime + "—" + tfrqTime;
        } else {
            return result + " " + rzts + "晚";
        }
    }

    /**
     * This matches stayTimeStr, except that an hourly room shows its hour count rather than
     * the clock range.
     */
    public String stayLengthStr() {
        // Uses the same date parsing as stayTimeStr, so it has the same need for a non-null rzrq
        // with three dash-separated parts.
        String[] start = rzrq.split("-");
        String result = start[0] + "年" + start[1] + "月" + start[2] + "日";
        if (isHourRoom()) {
            return result + " " + rzts + "小时";
        } else {
            return result + " " + rzts + "晚";
        }
    }

    /**
     * Returns the first guest's name and phone, each followed by two spaces, and then the guest
     * count with " 人 ". A null or empty list gives just "0 人 ".
     */
    public String inManInfo() {
        StringBuilder sb = new StringBuilder();
        int guestNum = ddrzrList == null ? 0 : ddrzrList.size();
        if (guestNum > 0) {
            Ddrzr guestInfo = ddrzrList.get(0);
            sb.append(guestInfo.getXm());
            sb.append("  ");
            sb.append(guestInfo.getLxdh());
            sb.append("  ");
        }
        return sb.append(guestNum).append(" 人 ").toString();
    }

    /**
     * A null sqdh shows as "订单 null" because of string concatenation.
     */
    public SpannableStringBuilder info(Context context) {
        return FontFormat.buildStyledText(context,
                R.style.style_font_black_medium_less,
                "订单 " + sqdh);
    }

    /**
     * True only when DateUtilFormat.compareDates returns a positive value for rzrq against today.
     * Today is obtained by formatting now as yyyy-MM-dd and parsing it back. A null rzrq returns
     * false without any parsing.
     */
    public boolean isBeforDate() {
        if (getRzrq() != null) {
            if (DateUtilFormat.compareDates(DateUtilFormat.parseDaySafe(getRzrq(), "yyyy-MM-dd"), DateUtilFormat.parseDay(DateUtilFormat.formatNow("yyyy-MM-dd"))) > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false when rzrq is null. rzrq is parsed here with the pattern yyyy-MM-dd.
     */
    public boolean isBeforeDays() {
        if (getRzrq() != null) {
            // Unlike isBeforDate, this tests for a compareDates result of zero or less. It also
            // compares against the time of currentCalendarSync instead of a reparsed date string.
            if (DateUtilFormat.compareDates(DateUtilFormat.parseDaySafe(getRzrq(), "yyyy-MM-dd"), DateUtilFormat.currentCalendarSync().getTime()) <= 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * True for STATUS_ORDER_FINISH (120), STATUS_LIVED (310) and STATUS_ARRIVED (210). isXuzhu
     * accepts these same three plus three more.
     */
    public boolean isCancel() {
        return TextUtil.contentEquals((CharSequence) Fwddzb.STATUS_ORDER_FINISH, (CharSequence) getOrderStatus())
                || TextUtil.contentEquals((CharSequence) Fwddzb.STATUS_LIVED, (CharSequence) getOrderStatus())
                || TextUtil.contentEquals((CharSequence) Fwddzb.STATUS_ARRIVED, (CharSequence) getOrderStatus());
    }

    /**
     * False only for the five statuses listed (430, 920, 930, 510 and 431); any other value,
     * including null, returns true.
     */
    public boolean isChangeFangfei() {
        return !TextUtils.equals(orderStatus, STATUS_REFUNED)
                && !TextUtils.equals(orderStatus, STATUS_CANCLED)
                && !TextUtils.equals(orderStatus, STATUS_EXCEP)
                && !TextUtils.equals(orderStatus, STATUS_LEAVED)
                && !TextUtils.equals(orderStatus, STATUS_REFUNED_FORCE);
    }

    /**
     * Java binds && tighter than ||, so this reads as: non-empty, numeric value above 300 and
     * below 900, not 340 and not 360; or equal to 940. So "320" gives true, "340" false, "940"
     * true through the last clause, and an empty status false. A non-empty status that is not an
     * integer makes Integer.parseInt throw NumberFormatException.
     */
    public boolean isCheckIn() {
        return !TextUtil.isEmpty(getOrderStatus())
                && Integer.parseInt(getOrderStatus()) > 300
                && Integer.parseInt(getOrderStatus()) < 900
                && !TextUtil.contentEquals((CharSequence) getOrderStatus(), (CharSequence) STATUS_HSTART)
                && !TextUtil.contentEquals((CharSequence) getOrderStatus(), (CharSequence) STATUS_HSTART_ADD)
                || TextUtil.contentEquals((CharSequence) Fwddzb.STATUS_HALF_DAY, (CharSequence) getOrderStatus());
    }

    public boolean isChoose() {
        return isChoose;
    }

    /**
     * Calls getHouse() twice. With no house it returns true; otherwise it returns true only for
     * cleanstatus "0", "1" or "2".
     */
    public boolean isCleanRoom() {
        House house1 = getHouse();
        if (house1 != null) {
            String status = getHouse().getCleanstatus();
            return TextUtils.equals(status, "0")
                    || TextUtils.equals(status, "1")
                    || TextUtils.equals(status, "2");
        }
        return true;
    }

    // 是否结束
    public boolean isComplete() {
        // Six statuses count as finished: 430, 431, 510, 912, 920 and 940. STATUS_NOSHOW (910) and
        // STATUS_EXCEP (930) are not among them, so those return false.
        if (TextUtils.equals(Fwddzb.STATUS_REFUNED, orderStatus)
                || TextUtils.equals(Fwddzb.STATUS_REFUNED_FORCE, orderStatus)
                || TextUtils.equals(Fwddzb.STATUS_LEAVED, orderStatus)
                || TextUtils.equals(Fwddzb.STATUS_CONFIRM_NOSHOW, orderStatus)
                || TextUtils.equals(Fwddzb.STATUS_CANCLED, orderStatus)
                || TextUtils.equals(Fwddzb.STATUS_HALF_DAY, orderStatus)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Narrower than isComplete: only STATUS_LEAVED (510) counts.
     */
    public boolean isCompleted() {
        if (TextUtils.equals(STATUS_LEAVED, orderStatus)) {
            return true;
        } else {
            return false;
        }
    }

    /** 订单状态是否不可执行离店操作 */
    public boolean isDisEnableCheckOutOrder() {
        // && binds tighter than ||, so STATUS_LIVING counts only for hourly orders: an hourly
        // order at 320 returns false, while a nightly order at 320 returns true. The other ten
        // statuses return false whatever the order type. Everything else, including null, returns
        // true, and getRoomInfo grays its text on true.
        if (isHourRoom() && TextUtils.equals(orderStatus, Fwddzb.STATUS_LIVING) ||
                TextUtils.equals(orderStatus, Fwddzb.STATUS_LEAVE)
                || TextUtils.equals(orderStatus, Fwddzb.STATUS_RECHECK)
                || TextUtils.equals(orderStatus, Fwddzb.STATUS_GUEST_RECHECK)
                || TextUtils.equals(orderStatus, Fwddzb.STATUS_RESPONSIBLE_RECHECK)
                || TextUtils.equals(orderStatus, Fwddzb.STATUS_RECEPTION_RECHECK)
                || TextUtils.equals(orderStatus, Fwddzb.STATUS_TIME_OUT)
                || TextUtils.equals(orderStatus, Fwddzb.STATUS_CHECKED)
                || TextUtils.equals(orderStatus, Fwddzb.STATUS_CHECKED_PROBLEMS)
                || TextUtils.equals(orderStatus, Fwddzb.STATUS_OVERDUE_LEAVE)
                || TextUtils.equals(orderStatus, Fwddzb.STATUS_OTHER_RECHECK)) {
            return false;
        }
        return true;
    }

    public boolean isHourRoom() {
        // The isEmpty check runs first, so a null orderType returns false before equals is called.
        return !TextUtil.isEmpty(getOrderType()) && getOrderType().equals("1");
    }

    /**
     * True unless the status is one of 120, 110, 220, 340 or 360. Unlike isCheckIn, it never
     * parses the status as a number.
     */
    public boolean isHouseRuzhu() {
        return !(TextUtil.contentEquals((CharSequence) Fwddzb.STATUS_ORDER_FINISH, (CharSequence) getOrderStatus())
                || TextUtil.contentEquals((CharSequence) Fwddzb.STATUS_ORDER_ADVANCE, (CharSequence) getOrderStatus())
                || TextUtil.contentEquals((CharSequence) Fwddzb.STATUS_WAIT_LIVED, (CharSequence) getOrderStatus())
                || TextUtil.contentEquals((CharSequence) Fwddzb.STATUS_HSTART, (CharSequence) getOrderStatus())
                || TextUtil.contentEquals((CharSequence) Fwddzb.STATUS_HSTART_ADD, (CharSequence) getOrderStatus()));
    }

    public boolean isHuanfang() {
        return isHuanfang;
    }

    public boolean isPayClear() {
        return isPayClear;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public boolean isTheLast() {
        return isTheLast;
    }

    /**
     * True only for STATUS_ORDER_FINISH (120) and STATUS_ORDER_ADVANCE (110).
     */
    public boolean isUpdateRzRq() {
        return TextUtil.contentEquals((CharSequence) Fwddzb.STATUS_ORDER_FINISH, (CharSequence) getOrderStatus())
                || TextUtil.contentEquals((CharSequence) Fwddzb.STATUS_ORDER_ADVANCE, (CharSequence) getOrderStatus());
    }

    /**
     * Accepts the three isCancel statuses (120, 310, 210) plus 320, 330 and 410.
     */
    public boolean isXuzhu() {
        return TextUtil.contentEquals((CharSequence) Fwddzb.STATUS_ORDER_FINISH, (CharSequence) getOrderStatus())
                || TextUtil.contentEquals((CharSequence) Fwddzb.STATUS_LIVED, (CharSequence) getOrderStatus())
                || TextUtil.contentEquals((CharSequence) Fwddzb.STATUS_ARRIVED, (CharSequence) getOrderStatus())
                || TextUtil.contentEquals((CharSequence) Fwddzb.STATUS_LIVING, (CharSequence) getOrderStatus())
                || TextUtil.contentEquals((CharSequence) Fwddzb.STATUS_LEAVE, (CharSequence) getOrderStatus())
                || TextUtil.contentEquals((CharSequence) Fwddzb.STATUS_RECHECK, (CharSequence) getOrderStatus());
    }

    /**
     * Hourly orders get no night count; other orders show rzts in brackets. House number X with
     * rzts 2 gives "X房-房费 ( 2 晚 ) ". house must be non-null.
     */
    public String priceRoom() {
        return house.getMph() + "房-房费 " + (isHourRoom() ? "" : "( " + rzts + " 晚 ) ");
    }

    /**
     * house and house.getHuayuan() must both be non-null. The same holds for roomInfo, roomAndType
     * and room(Context).
     */
    public String room() {
        return house.getMph() + "房  " + house.getHuayuan().getHymc() + house.getLouceng() + "楼";
    }

    public String roomInfo() {
        return house.getMph() + "房  " + house.getHuayuan().getHymc() + house.getLouceng() + "楼 / " + house.getFangxing();
    }

    /**
     * Gives the same room details as roomInfo(), but puts the room type in brackets instead of
     * after a slash. The text is split into a black house number and a gray remainder.
     */
    public SpannableStringBuilder roomAndType(Context context) {
        return FontFormat.buildTwoPartText(context,  // 房间信息
                R.style.style_font_black_medium_less,
                house.getMph(),
                R.style.style_font_gray_medium_less,
                "房  " + house.getHuayuan().getHymc() + house.getLouceng() + "楼 ( " + house.getFangxing() + " ) ");
    }

    /**
     * Combines the date line from stayTimeStr with the room and first guest. ddrzrList must
     * be non-null here.
     */
    public String roomInfoAndRzrInfo() {
        StringBuilder sb = new StringBuilder();
        // stayTimeStr needs a well-formed rzrq, so this method carries that precondition too.
        sb.append(stayTimeStr());
        sb.append("\n");
        // house must be non-null; its toRoomInfo supplies the room text on the second line.
        sb.append(house.toRoomInfo());
        sb.append("  ( ");
        int guestNum = ddrzrList.size();
        // Only the first guest's name and phone are printed, while the count covers the whole
        // list: two guests give "A  phone  2 人 ) ".
        if (guestNum > 0) {
            Ddrzr guestInfo = ddrzrList.get(0);
            sb.append(guestInfo.getXm());
            sb.append("  ");
            sb.append(guestInfo.getLxdh());
            sb.append("  ");
        }
        sb.append(guestNum).append(" 人 ) ");
        return sb.toString();
    }

    /**
     * Hourly orders use hourRoomTimeStr (month, day and hours); all others use getRoomTimeStr
     * (date range and nights).
     */
    public String roomTime() {
        String string;
        if (isHourRoom()) {
            string = hourRoomTimeStr();
        } else {
            string = getRoomTimeStr();
        }
        return string;
    }

    /**
     * Counts nights as the millisecond difference between tfrq and rzrq, both parsed as
     * yyyy-MM-dd, divided down to days. A tfrq earlier than rzrq gives a negative count. An
     * unparseable date prints the trace and returns null instead of a string.
     */
    public String ruzhuDays() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date_a = sdf.parse(getRzrq());
            Date date_b = sdf.parse(getTfrq());
            // Dates two days apart differ by 172,800,000 ms; dividing by 1000, 60, 60 and 24 gives
            // 2 and the text "2晚". The cast to int happens after the long division, which
            // truncates toward zero.
            int days = (int) ((date_b.getTime() - date_a.getTime()) / 1000L / 60L / 60L / 24L);
            return days + "晚";
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    public void setApplyFrom(Integer applyFrom) {
        this.applyFrom = applyFrom;
    }

    public void setApplyPhone(String applyPhone) {
        this.applyPhone = applyPhone;
    }

    public void setArrearslive(Integer arrearslive) {
        this.arrearslive = arrearslive;
    }

    public void setAssociatedOrderList(List<Fwddzb> associatedOrderList) {
        this.associatedOrderList = associatedOrderList;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setBreakfast(String breakfast) {
        this.breakfast = breakfast;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public void setCcbz(String ccbz) {
        this.ccbz = ccbz;
    }

    public void setCfzt(String cfzt) {
        this.cfzt = cfzt;
    }

    public void setCheckOutRequestTime(String checkOutRequestTime) {
        this.checkOutRequestTime = checkOutRequestTime;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public void setCsId(String csId) {
        this.csId = csId;
    }

    public void setCurrentRoomType(int currentRoomType) {
        this.currentRoomType = currentRoomType;
    }

    public void setCwdzje(Double cwdzje) {
        this.cwdzje = cwdzje;
    }

    public void setCwskzt(String cwskzt) {
        this.cwskzt = cwskzt;
    }

    public void setDaodianclsj(String daodianclsj) {
        this.daodianclsj = daodianclsj;
    }

    public void setDaodiansj(String daodiansj) {
        this.daodiansj = daodiansj;
    }

    public void setDaodianzt(String daodianzt) {
        this.daodianzt = daodianzt;
    }

    public void setDdfjxxList(List<Ddfjxx> ddfjxxList) {
        this.ddfjxxList = ddfjxxList;
    }

    public void setDdrzrList(List<Ddrzr> ddrzrList) {
        this.ddrzrList = ddrzrList;
    }

    public void setDdskzt(String ddskzt) {
        this.ddskzt = ddskzt;
    }

    public void setDdzt(String ddzt) {
        this.ddzt = ddzt;
    }

    public void setDirtyPercent(int dirtyPercent) {
        this.dirtyPercent = dirtyPercent;
    }

    public void setDuizhangzt(String duizhangzt) {
        this.duizhangzt = duizhangzt;
    }

    public void setEquipmentCode(String equipmentCode) {
        this.equipmentCode = equipmentCode;
    }

    public void setFfxj(double ffxj) {
        this.ffxj = ffxj;
    }

    public void setFfyj(Double ffyj) {
        this.ffyj = ffyj;
    }

    public void setFj(String fj) {
        this.fj = fj;
    }

    public void setFjxxBz(String fjxxBz) {
        this.fjxxBz = fjxxBz;
    }

    public void setFwddskList(List<Fwddsk> fwddskList) {
        this.fwddskList = fwddskList;
    }

    public void setGlGuid(String glGuid) {
        this.glGuid = glGuid;
    }

    public void setGroupOrderGuid(String groupOrderGuid) {
        this.groupOrderGuid = groupOrderGuid;
    }

    public void setGroupXuzhuType(int groupXuzhuType) {
        this.groupXuzhuType = groupXuzhuType;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setHotelCouponsDetails(List<HotelCouponsDetail> hotelCouponsDetails) {
        this.hotelCouponsDetails = hotelCouponsDetails;
    }

    public void setHourlyStartHours(int hourlyStartHours) {
        this.hourlyStartHours = hourlyStartHours;
    }

    public void setHouse(House house) {
        this.house = house;
    }

    public void setHouseGuid(String houseGuid) {
        this.houseGuid = houseGuid;
    }

    public void setHsje(Double hsje) {
        this.hsje = hsje;
    }

    public void setHuanfang(boolean huanfang) {
        isHuanfang = huanfang;
    }

    public void setInvoiceStatus(Integer invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    public void setIscomment(Integer iscomment) {
        this.iscomment = iscomment;
    }

    public void setJff(Double jff) {
        this.jff = jff;
    }

    public void setLaifou(String laifou) {
        this.laifou = laifou;
    }

    public void setListPaytype(List<PayType> listPaytype) {
        this.listPaytype = listPaytype;
    }

    public void setLsPrice(double lsPrice) {
        this.lsPrice = lsPrice;
    }

    public void setLxdh(String lxdh) {
        this.lxdh = lxdh;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNoshow(String noshow) {
        this.noshow = noshow;
    }

    public void setNoshowMoney(double noshowMoney) {
        this.noshowMoney = noshowMoney;
    }

    public void setNoshowqrbz(String noshowqrbz) {
        this.noshowqrbz = noshowqrbz;
    }

    public void setNoshowqrr(String noshowqrr) {
        this.noshowqrr = noshowqrr;
    }

    public void setNoshowqrsj(String noshowqrsj) {
        this.noshowqrsj = noshowqrsj;
    }

    public void setOrderOtherPayList(List<OrderOtherPay> orderOtherPayList) {
        this.orderOtherPayList = orderOtherPayList;
    }

    public void setOrderPayList(List<OrderOtherPay> orderPayList) {
        this.orderPayList = orderPayList;
    }

    public void setOrderSource(OrderSource orderSource) {
        this.orderSource = orderSource;
    }

    /**
     * Accepts any text. isCheckIn expects it to parse as an integer whenever it is non-empty.
     */
    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setOrderguidChange(String orderguidChange) {
        this.orderguidChange = orderguidChange;
    }

    public void setOtherInfo(Map<String, Object> otherInfo) {
        this.otherInfo = otherInfo;
    }

    public void setPayClear(boolean payClear) {
        isPayClear = payClear;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setProtocolUnitBillGuid(String protocolUnitBillGuid) {
        this.protocolUnitBillGuid = protocolUnitBillGuid;
    }

    public void setPtdh(String ptdh) {
        this.ptdh = ptdh;
    }

    public void setPtxx(Ptxx ptxx) {
        this.ptxx = ptxx;
    }

    public void setPtxxGuid(String ptxxGuid) {
        this.ptxxGuid = ptxxGuid;
    }

    public void setQlzt(String qlzt) {
        this.qlzt = qlzt;
    }

    public void setQsje(Double qsje) {
        this.qsje = qsje;
    }

    public void setQtfy(Double qtfy) {
        this.qtfy = qtfy;
    }

    public void setQxbz(String qxbz) {
        this.qxbz = qxbz;
    }

    public void setRealLeaveTime(String realLeaveTime) {
        this.realLeaveTime = realLeaveTime;
    }

    public void setRealLiveTime(String realLiveTime) {
        this.realLiveTime = realLiveTime;
    }

    public void setRefundList(List<OrderRefund> refundList) {
        this.refundList = refundList;
    }

    /**
     * Read as yyyy-MM-dd text: ruzhuDays, isBeforDate and isBeforeDays parse it with that pattern,
     * and the display methods split it on "-".
     */
    public void setRzrq(String rzrq) {
        this.rzrq = rzrq;
    }

    public void setRzrqTime(String rzrqTime) {
        this.rzrqTime = rzrqTime;
    }

    public void setRzsjqj(String rzsjqj) {
        this.rzsjqj = rzsjqj;
    }

    public void setRzts(Integer rzts) {
        this.rzts = rzts;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSfdccf(String sfdccf) {
        this.sfdccf = sfdccf;
    }

    public void setSfycfj(String sfycfj) {
        this.sfycfj = sfycfj;
    }

    public void setSfz(String sfz) {
        this.sfz = sfz;
    }

    public void setSqdh(String sqdh) {
        this.sqdh = sqdh;
    }

    public void setSqr(String sqr) {
        this.sqr = sqr;
    }

    public void setSqrguid(String sqrguid) {
        this.sqrguid = sqrguid;
    }

    public void setSqsj(String sqsj) {
        this.sqsj = sqsj;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSyncStatus(Integer syncStatus) {
        this.syncStatus = syncStatus;
    }

    public void setTempListFwddzb(List<Fwddzb> tempListFwddzb) {
        this.tempListFwddzb = tempListFwddzb;
    }

    public void setTempRoomInfo(String tempRoomInfo) {
        this.tempRoomInfo = tempRoomInfo;
    }

    public void setTfbz(String tfbz) {
        this.tfbz = tfbz;
    }

    public void setTfcf(Tfcf tfcf) {
        this.tfcf = tfcf;
    }

    /**
     * ruzhuDays parses this value as yyyy-MM-dd, and startEndTime splits it on "-".
     */
    public void setTfrq(String tfrq) {
        this.tfrq = tfrq;
    }

    public void setTfrqTime(String tfrqTime) {
        this.tfrqTime = tfrqTime;
    }

    public void setTfsqPerson(String tfsqPerson) {
        this.tfsqPerson = tfsqPerson;
    }

    public void setTheLast(boolean theLast) {
        isTheLast = theLast;
    }

    public void setTkType(Integer tkType) {
        this.tkType = tkType;
    }

    public void setTksm(String tksm) {
        this.tksm = tksm;
    }

    public void setTqtfje(Double tqtfje) {
        this.tqtfje = tqtfje;
    }

    public void setTtmc(String ttmc) {
        this.ttmc = ttmc;
    }

    public void setUnlockType(int unlockType) {
        this.unlockType = unlockType;
    }

    public void setVipDiscount(int vipDiscount) {
        this.vipDiscount = vipDiscount;
    }

    public void setXfje(Double xfje) {
        this.xfje = xfje;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }

    public void setXpje(Double xpje) {
        this.xpje = xpje;
    }

    public void setXuanP(String xuanP) {
        this.xuanP = xuanP;
    }

    public void setXydwGuid(String xydwGuid) {
        this.xydwGuid = xydwGuid;
    }

    public void setXydzje(Double xydzje) {
        this.xydzje = xydzje;
    }

    public void setXyffxj(Double xyffxj) {
        this.xyffxj = xyffxj;
    }

    public void setYcclbz(String ycclbz) {
        this.ycclbz = ycclbz;
    }

    public void setYcclr(String ycclr) {
        this.ycclr = ycclr;
    }

    public void setYcclsj(String ycclsj) {
        this.ycclsj = ycclsj;
    }

    public void setYcclzt(String ycclzt) {
        this.ycclzt = ycclzt;
    }

    public void setYclx(String yclx) {
        this.yclx = yclx;
    }

    public void setYcqrsk(Double ycqrsk) {
        this.ycqrsk = ycqrsk;
    }

    public void setYcsj(String ycsj) {
        this.ycsj = ycsj;
    }

    public void setYhje(Double yhje) {
        this.yhje = yhje;
    }

    public void setYj(double yj) {
        this.yj = yj;
    }

    public void setYk(double yk) {
        this.yk = yk;
    }

    public void setYsk(Double ysk) {
        this.ysk = ysk;
    }

    public void setYwsj(String ywsj) {
        this.ywsj = ywsj;
    }

    public void setYwy(String ywy) {
        this.ywy = ywy;
    }

    public void setYwyid(String ywyid) {
        this.ywyid = ywyid;
    }

    public void setYzGuid(String yzGuid) {
        this.yzGuid = yzGuid;
    }

    public void setZcqx(String zcqx) {
        this.zcqx = zcqx;
    }

    public void setZdqxsj(String zdqxsj) {
        this.zdqxsj = zdqxsj;
    }

    public void setZdqxsjFz(String zdqxsjFz) {
        this.zdqxsjFz = zdqxsjFz;
    }

    public void setZdqxsjXs(String zdqxsjXs) {
        this.zdqxsjXs = zdqxsjXs;
    }

    public void setZje(double zje) {
        this.zje = zje;
    }

    public String startEndTime() {  // 10月5日-10月6日
        // Both rzrq and tfrq need at least three dash-separated parts. Only month and day (indexes
        // 1 and 2) are used, so the year never appears.
        String[] start = getRzrq().split("-");
        String[] end = getTfrq().split("-");
        return start[1] + "月" + start[2] + "日-" + end[1] + "月" + end[2] + "日";
    }

    /**
     * Does the same first subtraction as checkOutConfirmMoneyE without taking off yj. With zje 500
     * and ffxj 300 it gives 200.
     */
    public double totalXf() {
        return MathExtend.subtract2(zje, ffxj);
    }

    /**
     * Prints "¥ " and xydzje to two decimals as a single span. Its style is chosen by the sign of
     * xydzje in small size.
     */
    public SpannableStringBuilder xydzjeStr(Context context) {
        return FontFormat.buildStyledText(context,
                centerXydzjeStrStyle(),
                "¥ " + TextUtil.formatTwoDecimals(getXydzje()));
    }

    /**
     * abs changes only the printed number; the colors still follow the signed yk. So yk -20 with
     * abs true prints the magnitude 20 in the brown styles.
     */
    public SpannableStringBuilder ykStr(Context context, boolean abs) {
        return FontFormat.buildTwoPartText(context,
                prefixStrStyle(),
                "¥ ",
                centerStrStyle(),
                TextUtil.formatTwoDecimals(abs ? Math.abs(getYk()) : getYk()));
    }

    /**
     * Copies only guid and yk from abnormalData; every other field keeps its default. Display
     * methods that read house, rzrq or ddrzrList therefore need those fields set first.
     */
    public Fwddzb(AbnormalOrder abnormalData) {
        this.guid = abnormalData.getGuid();
        this.yk = abnormalData.getYk();
    }

    /**
     * Two-part version of room(): the house number in black and the garden and floor in gray.
     */
    public SpannableStringBuilder room(Context context) {
        // 房间信息
        return FontFormat.buildTwoPartText(context,
                R.style.style_font_black_medium_less,
                house.getMph(),
                R.style.style_font_gray_medium_less,
                "房  " + house.getHuayuan().getHymc() + house.getLouceng() + "楼");
    }

    /**
     * Builds a two-part block: "订单 sqdh" in black, then in gray the stayLengthStr line with the
     * first guest and count, followed by a money line with ffxj, xyffxj and ysk. A null or empty
     * ddrzrList drops the guest bracket; with guest A first of two it reads " ( A 2人 ) ".
     */
    public SpannableStringBuilder roomInfo(Context context) {
        String inManInfo = "";
        if (ddrzrList != null) {
            int guestNum = ddrzrList.size();
            if (guestNum > 0) {
                inManInfo = " ( " + ddrzrList.get(0).getXm() + " " + ddrzrList.size() + "人 ) ";
            }
        }

        return FontFormat.buildTwoPartText(context,
                R.style.style_font_black_small,
                "订单 " + sqdh + "\n",

                R.style.style_font_gray_small,
                stayLengthStr() + inManInfo + "\n" +
                        "房费 : ¥ " + TextUtil.formatTwoDecimals(ffxj)
                        + "    协议 : ¥ " + TextUtil.formatTwoDecimals(xyffxj)
                        + "    已收 : ¥ " + TextUtil.formatTwoDecimals(ysk));
    }

    /**
     * Maps an AGENT_TYPE_ code to its label by equality checks in order. Codes without a constant,
     * such as 5 or 30, fall through and return the empty string. Because the parameter is an int,
     * a caller passing a null Integer throws NullPointerException during unboxing.
     */
    public static String applyFromString(int applyFrom) {
        String applyFromString = "";
        if (applyFrom == AGENT_TYPE_PC) {
            applyFromString = "酒店通PC端";
        } else if (applyFrom == AGENT_TYPE_JIUDIANTONG_ANDROID) {
            applyFromString = "酒店通Android手机端";
        } else if (applyFrom == AGENT_TYPE_JIUDIANTONG_IOS) {
            applyFromString = "酒店通IOS手机端";
        } else if (applyFrom == AGENT_TYPE_JIUDIANTONG_PAD_ANDROID) {
            applyFromString = "酒店通Android-PAD端";
        } else if (applyFrom == AGENT_TYPE_JIUDIANTONG_PAD_IOS) {
            applyFromString = "酒店通IOS-PAD端";
        } else if (applyFrom == AGENT_TYPE_ZHUKETONG_PAD_WINDOWS) {
            applyFromString = "前台通-PC端";
        } else if (applyFrom == AGENT_TYPE_ZHUKETONG_PAD_ANDROID) {
            applyFromString = "前台通Android-PAD端";
        } else if (applyFrom == AGENT_TYPE_ZHUKETONG_PAD_IOS) {
            applyFromString = "前台通IOS-PAD端";
        } else if (applyFrom == AGENT_TYPE_ZHUKETONG_APP_ANDROID) {
            applyFromString = "住客通Android手机端";
        } else if (applyFrom == AGENT_TYPE_ZHUKETONG_APP_IOS) {
            applyFromString = "住客通IOS手机端";
        } else if (applyFrom == AGENT_TYPE_KUAIQUZHU_APP_ANDROID) {
            applyFromString = "快趣住Android手机端";
        } else if (applyFrom == AGENT_TYPE_KUAIQUZHU_APP_IOS) {
            applyFromString = "快趣住IOS手机端";
        } else if (applyFrom == AGENT_TYPE_WECHAT_PUBLIC) {
            applyFromString = "微信公众号";
        } else if (applyFrom == AGENT_TYPE_MINI_PROGRAM) {
            applyFromString = "微信小程序";
        } else if (applyFrom == AGENT_TYPE_MACHINE_HOTEL) {
            applyFromString = "入住机（酒店）";
        } else if (applyFrom == AGENT_TYPE_MACHINE_AGENT) {
            applyFromString = "入住机（代理商）";
        }
        return applyFromString;
    }
}
