/*
 * Maps the short status and type codes used across the app to Android drawable resource ids or to
 * fixed Chinese display labels. Most codes arrive as strings and one method takes an int. No state
 * is shared between calls. Each method is a standalone lookup: it tests the code against literal
 * values and returns the first match, or a fallback that differs by method (0, -1, an empty
 * string, a placeholder drawable, or the input itself). Several methods form icon/label pairs over
 * the same code set, so adding a code usually means touching both; getReportScreens and
 * getScreenName also share one set of report codes and must stay in step.
 */
package com.app.jdt.util;

import android.text.TextUtils;

import com.app.jdt.R;
import com.app.jdt.entity.Screen;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static methods, and null handling differs between them. Methods that switch on the
 * String or call equals on it throw NullPointerException for null. Methods guarded by
 * TextUtils.isEmpty, or comparing with TextUtils.equals, simply fall through to their default.
 */
public class UtilsStateTransition {
    /**
     * Returns 0 for any code other than "0", "1" and "4", so callers must treat 0 as no icon. A
     * null status throws NullPointerException, because a String switch calls hashCode on its
     * argument before matching.
     */
    public static int getLabelIcon(String status) {
        switch (status) {
            case "0":
                return R.mipmap.label_zc;
            case "1":
                return R.mipmap.label_dh;
            case "4":
                return R.mipmap.label_bh;
            default:
                return 0;
        }
    }

    public static int getRoomStatusIcon(String status) {
        // TextUtils.isEmpty is true for both null and "", so either input returns 0 here before
        // any equals call could throw.
        if (TextUtils.isEmpty(status))
            return 0;
        // Stays 0 when no branch below matches, so an unknown code such as "200" yields 0, the
        // same result as empty input.
        int icon = 0;
        if (status.equals("110")) {
            icon = R.mipmap.room_state_yuding;
        } else if (status.equals("120")) {
            icon = R.mipmap.room_state_yiding;
        } else if (status.equals("310")) {
            icon = R.mipmap.room_state_yizhu;
        } else if (status.equals("320")) {
            icon = R.mipmap.room_state_zaizhu;
        } else if (status.equals("330") || status.equals("410")) {
            icon = R.mipmap.room_state_yuli;
        } else if (status.equals("440")) {
            icon = R.mipmap.yqwl;
        } else if (status.equals("430") || status.equals("431")) {
            icon = R.mipmap.room_state_yitui;
        } else if (status.equals("910") || status.equals("911") || status.equals("913")) {
            icon = R.mipmap.room_state_noshow;
        } else if (status.equals("912")) {
            icon = R.mipmap.ns1;
        } else if (status.equals("919")) {
            icon = R.mipmap.qx0;
        } else if (status.equals("920")) {
            icon = R.mipmap.qx1;
        } else if (status.equals("220")) {
            icon = R.mipmap.room_state_daizhu;
        } else if (status.equals("420") || status.equals("421")) {
            icon = R.mipmap.room_state_yicha;
        } else if (status.equals("510")) {
            icon = R.mipmap.room_state_yiwancheng;
        } else if (status.equals("930")) {
            icon = R.mipmap.room_state_yichang;
        } else if (status.equals("411") || status.equals("413")) {
            icon = R.mipmap.room_state_cuicha;
        } else if (status.equals("412") || status.equals("414")) {
            icon = R.mipmap.room_state_chafangzhong;
        } else if (status.equals("210")) {
            icon = R.mipmap.room_state_daodian;
        } else if (status.equals("340")) {
            icon = R.mipmap.room_state_qz;
        } else if (status.equals("350")) {
            icon = R.mipmap.room_state_jz;
        } else if (status.equals("450")) {
            icon = R.mipmap.room_state_cz;
        } else if (status.equals("360")) {
            icon = R.mipmap.room_state_qzjz;
        } else if (status.equals("100")) {
            icon = R.mipmap.kf;
        } else if (status.equals("620")) {
            icon = R.mipmap.sf_current;
        } else if (status.equals("610")) {
            icon = R.mipmap.sd_current;
        } else if ("940".equals(status)) {
            icon = R.mipmap.brz;
        }
        return icon;
    }

    /**
     * Covers the same codes as getRoomStatusIcon except "940". That code has an icon there but no
     * case here, so it falls through to "".
     */
    public static String getRoomStatusText(String status) {
        // Returns "" for null or empty input before the switch, so the String switch never
        // receives null.
        if (TextUtils.isEmpty(status))
            return "";
        switch (status) {
            case "100":
                return "空房";
            case "110":
                return "预订";
            case "120":
                return "已订";
            case "210":
                return "到店";
            case "220":
                return "待住";
            case "310":
                return "已住";
            case "320":
                return "在住";
            // Both codes fall through to one label. getRoomStatusDesc keeps 410 separate from 330,
            // so the two methods give different text for 410.
            case "410":
            case "330":
                return "预离";
            case "411":
                return "客人催查";
            case "412":
                return "责任人查房";
            case "413":
                return "前台催查";
            case "414":
                return "其它人查房";
            case "420":
                return "查房ok";
            case "421":
                return "查房有问题";
            case "430":
                return "已退ok";
            case "431":
                return "强退";
            case "440":
                return "逾期未离";
            case "510":
                return "已完成";
            case "910":
                return "noshow";
            case "913":
                return "加钟ns";
            case "911":
                return "逾期ns";
            case "912":
                return "确认ns";
            case "919":
                return "待取消";
            case "920":
                return "已取消";
            case "930":
                return "异常";
            case "340":
                return "启钟";
            case "350":
                return "在住加钟";
            case "360":
                return "启钟加钟";
            case "450":
                return "超钟";
            case "620":
                return "锁房";
            case "610":
                return "锁定";
        }
        // Reached for any non-empty code without a case, for example "940" or "999".
        return "";
    }

    /**
     * Covers the same codes as getRoomStatusText plus "940", and gives "410" a label distinct from
     * "330". The empty check and the last comparison go through the project's TextUtil rather than
     * Android's TextUtils.
     */
    public static String getRoomStatusDesc(String roomState) {
        if (TextUtil.isEmpty(roomState)) {
            return "";
        }
        // Assigned on every path, with the final else setting "", so the method returns "" for any
        // unmatched code.
        String str;
        if (roomState.equals("100")) {
            str = "空房";
        } else if (roomState.equals("110")) {
            str = "预订";
        } else if (roomState.equals("120")) {
            str = "已订";
        } else if (roomState.equals("210")) {
            str = "到店";
        } else if (roomState.equals("220")) {
            str = "待住";
        } else if (roomState.equals("310")) {
            str = "已住";
        } else if (roomState.equals("320")) {
            str = "在住";
        } else if (roomState.equals("330")) {
            str = "预离";
        } else if (roomState.equals("410")) {
            str = "预离未查房";
        } else if (roomState.equals("411")) {
            str = "客人催查";
        } else if (roomState.equals("412")) {
            str = "责任人查房";
        } else if (roomState.equals("413")) {
            str = "前台催查";
        } else if (roomState.equals("414")) {
            str = "其它人查房";
        } else if (roomState.equals("420")) {
            str = "查房ok";
        } else if (roomState.equals("421")) {
            str = "查房有问题";
        } else if (roomState.equals("430")) {
            str = "已退ok";
        } else if (roomState.equals("431")) {
            str = "强退";
        } else if (roomState.equals("440")) {
            str = "逾期未离";
        } else if (roomState.equals("510")) {
            str = "已完成";
        } else if (roomState.equals("910")) {
            str = "noshow";
        } else if (roomState.equals("911")) {
            str = "逾期ns";
        } else if (roomState.equals("912")) {
            str = "确认ns";
        } else if (roomState.equals("919")) {
            str = "待取消";
        } else if (roomState.equals("920")) {
            str = "已取消";
        } else if (roomState.equals("930")) {
            str = "异常";
        } else if (roomState.equals("610")) {
            str = "锁定";
        } else if (roomState.equals("620")) {
            str = "锁房";
        } else if (roomState.equals("340")) {
            str = "启钟";
        } else if (roomState.equals("350")) {
            str = "在住加钟";
        } else if (roomState.equals("360")) {
            str = "启钟加钟";
        } else if (roomState.equals("450")) {
            str = "超钟";
        } else if (roomState.equals("910")) {
            str = "ZNS";
        } else if (roomState.equals("913")) {
            str = "加钟ns";
        } else if (TextUtil.contentEquals(roomState, "940")) {
            str = "半日租";
        } else
            str = "";
        return str;
    }

    /**
     * Compares with TextUtils.equals, which accepts null. Null, or any code other than "1" to "3",
     * returns the drawable trans_60_60 rather than 0, and that resource comes from R.drawable
     * while the others come from R.mipmap.
     */
    public static int getCorrelationLabelIcon(String type) {
        return TextUtils.equals("1", type) ? R.mipmap.correlation_label_01 :
                TextUtils.equals("2", type) ? R.mipmap.correlation_label_02 :
                        TextUtils.equals("3", type) ? R.mipmap.correlation_label_03 :
                                R.drawable.trans_60_60;
    }

    /**
     * Unlike getRoomStatusIcon, never returns 0: unknown codes get trance_room_state. A null state
     * still throws NullPointerException from the String switch.
     */
    public static int getRoomStateIcon(String state) {
        switch (state) {
            case "410":
            case "330":
                return R.mipmap.state_16;
            case "413":
                return R.mipmap.state_29;
            case "411":
                return R.mipmap.state_27;
            case "412":
                return R.mipmap.state_17;
            case "414":
                return R.mipmap.state_qitarenchafang;
            case "420":
                return R.mipmap.state_19;
            case "421":
                return R.mipmap.state_20;
            case "430":
                return R.mipmap.state_35;
            case "431":
                return R.mipmap.state_37;
            // Codes 210 and 220 share one icon here, whereas getRoomStatusIcon gives them
            // different resources.
            case "210":
            case "220":
                return R.mipmap.state_daizhu;
            case "910":
                return R.mipmap.state_08;
            case "440":
                return R.mipmap.state_34_02;
            default:
                return R.mipmap.trance_room_state;
        }
    }

    /**
     * Codes "0" to "2" share one icon. Anything outside "0" to "5", including null, returns -1
     * rather than 0, so callers must check for -1 before using the result as a resource id.
     */
    public static int getOrderStateIcon(String state) {
        if (TextUtils.equals("0", state)
                || TextUtils.equals("1", state)
                || TextUtils.equals("2", state))
            return R.mipmap.state_11;

        if (TextUtils.equals("3", state))
            return R.mipmap.state_14;

        if (TextUtils.equals("4", state))
            return R.mipmap.state_33_02;

        if (TextUtils.equals("5", state))
            return R.mipmap.state_15;
        // Differs from the 0 fallback used by getLabelIcon and getRoomStatusIcon.
        return -1;
    }

    /**
     * Tests codes "1" to "14" one by one with TextUtil.contentEquals. Each code appears once, so
     * the order of the checks does not change the result. Returns "" when none match.
     */
    public static String getOperationName(String status) {
        if (TextUtil.contentEquals("1", status)) {
            return "开台";
        }

        if (TextUtil.contentEquals("2", status)) {
            return "预订";
        }

        if (TextUtil.contentEquals("3", status)) {
            return "跟进";
        }

        if (TextUtil.contentEquals("4", status)) {
            return "下单";
        }

        if (TextUtil.contentEquals("5", status)) {
            return "撤销";
        }

        if (TextUtil.contentEquals("6", status)) {
            return "结账";
        }

        if (TextUtil.contentEquals("7", status)) {
            return "发票";
        }

        if (TextUtil.contentEquals("8", status)) {
            return "加单";
        }

        if (TextUtil.contentEquals("9", status)) {
            return "收款";
        }

        if (TextUtil.contentEquals("10", status)) {
            return "已开发票";
        }

        if (TextUtil.contentEquals("11", status)) {
            return "完成";
        }

        if (TextUtil.contentEquals("12", status)) {
            return "送餐";
        }

        if (TextUtil.contentEquals("13", status)) {
            return "新开台";
        }

        if (TextUtil.contentEquals("14", status)) {
            return "打印";
        }

        return "";
    }

    /**
     * Pairs with getReservationStatusText, which maps the same twelve codes ("10" to "90") to
     * labels, so a new code needs an entry in both. Null or unmatched input falls to
     * trance_room_state, the same placeholder getRoomStateIcon uses.
     */
    public static int getReservationIcon(String roomStatus) {
        return TextUtils.equals("10", roomStatus) ? R.mipmap.qx0 :
                TextUtils.equals("11", roomStatus) ? R.mipmap.qx1 :
                        TextUtils.equals("20", roomStatus) ? R.mipmap.ns1 :
                                TextUtils.equals("21", roomStatus) ? R.mipmap.room_state_noshow :
                                        TextUtils.equals("22", roomStatus) ? R.mipmap.yqns :
                                                TextUtils.equals("30", roomStatus) ? R.mipmap.dj :
                                                        TextUtils.equals("40", roomStatus) ? R.mipmap.ye :
                                                                TextUtils.equals("50", roomStatus) ? R.mipmap.qk :
                                                                        TextUtils.equals("60", roomStatus) ? R.mipmap.mf :
                                                                                TextUtils.equals("70", roomStatus) ? R.mipmap.tqtf :
                                                                                        TextUtils.equals("80", roomStatus) ? R.mipmap.yqwl :
                                                                                                TextUtils.equals("90", roomStatus) ? R.mipmap.brz :
                                                                                                        R.mipmap.trance_room_state;
    }

    /**
     * Mirrors getReservationIcon code for code and returns "" when nothing matches. Only the last
     * test uses TextUtil.contentEquals; the rest use TextUtils.equals.
     */
    public static String getReservationStatusText(String roomStatus) {
        return TextUtils.equals("10", roomStatus) ? "待取消" :
                TextUtils.equals("11", roomStatus) ? "已取消" :
                        TextUtils.equals("20", roomStatus) ? "确认NS" :
                                TextUtils.equals("21", roomStatus) ? "未确认NS" :
                                        TextUtils.equals("22", roomStatus) ? "逾期NS" :
                                                TextUtils.equals("30", roomStatus) ? "低价" :
                                                        TextUtils.equals("40", roomStatus) ? "余款退房" :
                                                                TextUtils.equals("50", roomStatus) ? "负款退房" :
                                                                        TextUtils.equals("60", roomStatus) ? "免费" :
                                                                                TextUtils.equals("70", roomStatus) ? "提前退房" :
                                                                                        TextUtils.equals("80", roomStatus) ? "逾期未离" :
                                                                                                TextUtil.contentEquals("90", roomStatus) ? "半日租" :
                                                                                                        "";
    }

    /**
     * Calls equals on the argument, so null throws NullPointerException. Codes must be two digits
     * with a leading zero: "01" matches but "1" falls through to -1.
     */
    public static int getReportIcon(String reportStatus) {
        return reportStatus.equals("01") ? R.mipmap.icon_state_01 :
                reportStatus.equals("02") ? R.mipmap.icon_state_02 :
                        reportStatus.equals("03") ? R.mipmap.icon_state_03 :
                                reportStatus.equals("04") ? R.mipmap.icon_state_04 :
                                        reportStatus.equals("05") ? R.mipmap.icon_state_05 :
                                                reportStatus.equals("06") ? R.mipmap.icon_state_06 :
                                                        reportStatus.equals("07") ? R.mipmap.icon_state_07 :
                                                                reportStatus.equals("08") ? R.mipmap.icon_state_08 :
                                                                        reportStatus.equals("09") ? R.mipmap.icon_state_09 :
                                                                                reportStatus.equals("10") ? R.mipmap.icon_state_10 :
                                                                                        reportStatus.equals("11") ? R.mipmap.icon_state_11 :
                                                                                                reportStatus.equals("12") ? R.mipmap.icon_state_12 :
                                                                                                        -1;
    }

    /**
     * A non-empty code outside "1" to "5" leaves name at its initial "", so unrecognised and empty
     * input give the same result.
     */
    public static String getRoomTypeName(String type) {
        if (TextUtil.isEmpty(type))
            return "";
        String name = "";
        switch (type) {
            case "1":
                name = "包租房";
                break;
            case "2":
                name = "分成房";
                break;
            case "3":
                name = "业主房";
                break;
            case "4":
                name = "管家房";
                break;
            case "5":
                name = "其他";
                break;
        }
        return name;
    }

    /**
     * TextUtils.equals makes this accept null. Codes "0" to "4" each map to one label, and
     * anything else, including null, returns "".
     */
    public static String getGuestStatusText(String state) {
        return TextUtils.equals("0", state) ? "待往" :
                TextUtils.equals("1", state) ? "未住" :
                        TextUtils.equals("2", state) ? "已住" :
                                TextUtils.equals("3", state) ? "已退" :
                                        TextUtils.equals("4", state) ? "完成" :
                                                "";
    }

    /**
     * Builds a new ArrayList on every call, so a caller may modify the result without affecting
     * later calls. Each Screen gets a label first and its report code last. Entries reach callers
     * in the order they are added here.
     */
    public static List<Screen> getReportScreens() {
        List<Screen> screens = new ArrayList<>();
        screens.add(new Screen("当日营业额", null, 0, "01"));
        screens.add(new Screen("当日收款", null, 0, "03"));
        screens.add(new Screen("订单未收款", null, 0, "20"));
        screens.add(new Screen("订单押金", null, 0, "21"));
        screens.add(new Screen("全日房入住率", null, 0, "04"));
        screens.add(new Screen("钟点房入住率", null, 0, "05"));
        // A comma-joined code is one key. getScreenName matches it only as the whole string
        // "22,23,24", never part by part.
        screens.add(new Screen("现金交接", null, 0, "22,23,24"));
        screens.add(new Screen("单位挂账", null, 0, "27,28"));
        return screens;
    }

    /**
     * Inverse of getReportScreens: for a screen's code it returns that screen's label. A code not
     * in that list, such as "22" alone or "02", falls back to the first screen's label instead of
     * "".
     */
    public static String getScreenName(String operation) {
        if (TextUtil.contentEquals("01", operation)) {
            return "当日营业额";
        } else if (TextUtil.contentEquals("03", operation)) {
            return "当日收款";
        } else if (TextUtil.contentEquals("20", operation)) {
            return "订单未收款";
        } else if (TextUtil.contentEquals("21", operation)) {
            return "订单押金";
        } else if (TextUtil.contentEquals("04", operation)) {
            return "全日房入住率";
        } else if (TextUtil.contentEquals("05", operation)) {
            return "钟点房入住率";
        } else if (TextUtil.contentEquals("22,23,24", operation)) {
            return "现金交接";
        } else if (TextUtil.contentEquals("27,28", operation)) {
            return "单位挂账";
        } else return "当日营业额";

    }

    /**
     * Checks fee codes "1" to "21" in turn and returns "" for anything else. A new fee code needs
     * its own branch before the final else.
     */
    public static String getFeeTypeName(String feeType) {
        if (TextUtil.contentEquals("1", feeType)) {
            return "房屋月租";
        } else if (TextUtil.contentEquals("2", feeType)) {
            return "订单分成";
        } else if (TextUtil.contentEquals("3", feeType)) {
            return "提现";
        } else if (TextUtil.contentEquals("4", feeType)) {
            return "管理费";
        } else if (TextUtil.contentEquals("5", feeType)) {
            return "水费";
        } else if (TextUtil.contentEquals("6", feeType)) {
            return "电费";
        } else if (TextUtil.contentEquals("7", feeType)) {
            return "燃气费";
        } else if (TextUtil.contentEquals("8", feeType)) {
            return "网络费";
        } else if (TextUtil.contentEquals("9", feeType)) {
            return "电视费";
        } else if (TextUtil.contentEquals("10", feeType)) {
            return "维修费";
        } else if (TextUtil.contentEquals("11", feeType)) {
            return "其它费";
        } else if (TextUtil.contentEquals("12", feeType)) {
            return "税费";
        } else if (TextUtil.contentEquals("13", feeType)) {
            return "装修费";
        } else if (TextUtil.contentEquals("14", feeType)) {
            return "安装费";
        } else if (TextUtil.contentEquals("15", feeType)) {
            return "清洁费";
        } else if (TextUtil.contentEquals("16", feeType)) {
            return "卫生费";
        } else if (TextUtil.contentEquals("17", feeType)) {
            return "服务费";
        } else if (TextUtil.contentEquals("18", feeType)) {
            return "购置费";
        } else if (TextUtil.contentEquals("19", feeType)) {
            return "人工费";
        } else if (TextUtil.contentEquals("20", feeType)) {
            return "托管费";
        } else if (TextUtil.contentEquals("21", feeType)) {
            return "佣金";
        } else {
            return "";
        }
    }

    /**
     * "-1" is a valid code here alongside "1" to "5"; every other value gives "".
     */
    public static String getWithdrawStatusText(String status) {
        return TextUtil.contentEquals("1", status) ? "提现确认" :
                TextUtil.contentEquals("2", status) ? "会计确认" :
                        TextUtil.contentEquals("3", status) ? "完成意见" :
                                TextUtil.contentEquals("4", status) ? "出纳确认" :
                                        TextUtil.contentEquals("5", status) ? "提现拒绝" :
                                                TextUtil.contentEquals("-1", status) ? "会计驳回" :
                                                        "";
    }

    /**
     * A String switch, so null throws NullPointerException; unknown non-null codes return "".
     */
    public static String getAccountTypeName(String type) {
        switch (type) {
            case "1":
                return "订单";
            case "2":
                return "记账薄";
            case "3":
                return "备用金";
            case "4":
                return "会员充值";
            case "5":
                return "消费";
            default:
                return "";
        }
    }

    /**
     * Only censusType "2" or "3" produce text; "1", null or any other value return "". state is
     * inserted as given, so censusType "2" with state "5" yields "已住 5单 / ". String concatenation
     * turns a null state into the text "null".
     */
    public static String getOccupancyHint(String censusType, String state) {
        String text = "";
        if (!TextUtils.equals("1", censusType)) {
            if (TextUtils.equals("2", censusType)) {
                text = "已住 " + state + "单" + " / ";
            } else if (TextUtils.equals("3", censusType)) {
                text = "已退 " + state + "单" + " / ";
            }
        }
        return text;
    }

    /**
     * Returns null, not "", for null input, so callers must handle a null result.
     */
    public static String getChannelName(String type) {
        if (type == null)
            return type;
        String channelName = "";
        switch (type) {
            // Codes "1" and "15" produce the same channel name, so the name alone cannot tell them
            // apart.
            case "1":
                channelName = "酒店通APP-android";
                break;
            case "21":
                channelName = "微信公众号";
                break;
            case "22":
                channelName = "小程序";
                break;
            case "3":
                channelName = "酒店通PAD-android";
                break;
            case "4":
                channelName = "酒店通PAD-IOS";
                break;
            case "11":
                channelName = "前台通PAD-android";
                break;
            case "12":
                channelName = "前台通PAD-IOS";
                break;
            case "13":
                channelName = "住客通APP-IOS";
                break;
            case "15":
                channelName = "酒店通APP-android";
                break;
            case "14":
                channelName = "快趣住APP-android";
                break;
            case "16":
                channelName = "快趣住APP-IOS";
                break;
            // An unrecognised code is returned unchanged, for example "99" gives "99", so the
            // channel shows by its code rather than as blank.
            default:
                channelName = type;
                break;
        }
        return channelName;
    }

    /**
     * Takes an int, so there is no null case. Only 100, 200 and 500 have labels, and every other
     * value, including 0, returns "".
     */
    public static String getBookingStatusText(int state) {
        String result = "";
        switch (state) {
            case 100:
                result = "预订";
                break;
            case 200:
                result = "已订";
                break;
            case 500:
                result = "已结";
                break;
        }
        return result;
    }
}
