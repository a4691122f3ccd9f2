/*
 * Static helpers for a hotel app. They turn server codes into display text or resource ids,
 * covering order states, account and consume types, terminals, charge types, sort keys and weekday
 * indexes. They also build JSON and transfer strings from House and Fwddzb objects, validate phone
 * numbers and HH:mm time ranges, and trim decimal input in an Editable as the user types. Toast
 * display and double-click detection share static state: a single reused Toast and the last
 * accepted click time. Attachment paths become URLs through buildAttachmentUrl, which buildUrl,
 * decodeAndBuildUrl and buildOtherUrl feed with a base address from CommonURL.
 */
package com.app.jdt.util;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.app.jdt.R;
import com.app.jdt.activity.AnnexImageActivity;
import com.app.jdt.common.CommonURL;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.entity.House;
import com.app.jdt.entity.Huayuan;

import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.codec.binary.Base64;

public class JiudiantongUtil {
    /**
     * Created on the first toast call and reused afterwards, so a new message replaces the shown
     * text instead of queuing a second toast; the Context and duration of that first call stay
     * with it.
     */
    private static Toast toast;
    /**
     * Time in milliseconds of the last click that isDoubleClick accepted; it starts at 0, so the
     * first call counts as a single click.
     */
    private static long lastClickTime;
    /**
     * Maps each digit character "0" to "9" to a raw resource id; the static initializer fills it
     * when the class loads.
     */
    public static Map<String, Integer> digitImageIds = new HashMap<>();

    /**
     * Builds "<point>点<fen>分" and leaves out any part that is 0: (8, 30) gives "8点30分", (8, 0)
     * gives "8点" and (0, 0) gives an empty string.
     */
    public static String formatPointAndFen(int point, int fen) {
        StringBuilder result = new StringBuilder();
        if (0 != point) {
            result.append(point).append("点");
        }
        if (0 != fen) {
            result.append(fen).append("分");
        }
        return result.toString();
    }

    /**
     * Splits on ':' and formats only when there are more than two parts, using the first two.
     * "8:30:00" gives "8点30分", while "8:30" and other input come back unchanged; non-numeric parts
     * throw NumberFormatException.
     */
    public static String formatPointScore(String pointScore) {
        String[] pointAndFen = pointScore.split("[:]");
        if (pointAndFen.length > 2) {
            return formatPointAndFen(Integer.parseInt(pointAndFen[0]), Integer.parseInt(pointAndFen[1]));
        }
        return pointScore;
    }

    /**
     * Produces "garden-room-->garden-room". Each side appears only if that House and its Huayuan
     * are non-null, so with no source house the result starts with "-->".
     */
    public static String getHouseTransferText(House fromHouse, House toHouse) {
        StringBuffer result = new StringBuffer();
        if (null != fromHouse && null != fromHouse.getHuayuan()) {
            result.append(fromHouse.getHuayuan().getHymc())
                    .append("-").append(fromHouse.getMph());
        }
        result.append("-->");
        if (null != toHouse && null != toHouse.getHuayuan()) {
            result.append(toHouse.getHuayuan().getHymc())
                    .append("-").append(toHouse.getMph());
        }
        return result.toString();
    }

    /**
     * Serializes the order's guid plus, when present, the garden name (hymc), house type (fxmc)
     * and houseNo. hymc needs both the house and its Huayuan; the other two need only the house.
     * order itself must be non-null.
     */
    public static String buildFwddzbJson(Fwddzb order) {
        JSONObject obj = new JSONObject();
        obj.put("guid", order.getGuid());
        if (null != order.getHouse() && null != order.getHouse().getHuayuan()) {
            obj.put("hymc", order.getHouse().getHuayuan().getHymc());
        }
        if (null != order.getHouse()) {
            obj.put("fxmc", order.getHouse().getFangxing());
            obj.put("houseNo", order.getHouse().getHouseNo());
        }

        return obj.toJSONString();
    }

    /**
     * Same JSON shape as buildFwddzbJson, but the guid key carries stateName, and a null house
     * yields an object holding guid only.
     */
    public static String buildHouseJson(House house, String stateName) {

        JSONObject obj = new JSONObject();
        obj.put("guid", stateName);
        if (null != house && null != house.getHuayuan()) {
            obj.put("hymc", house.getHuayuan().getHymc());
        }
        if (null != house) {
            obj.put("fxmc", house.getFangxing());
            obj.put("houseNo", house.getHouseNo());
        }

        return obj.toJSONString();
    }

    /**
     * Maps consume-type codes "1", "2" and "4" to labels; every other code, including "3", falls
     * to the default label. A null code throws NullPointerException, as does switching on null in
     * the other string switches here.
     */
    public static CharSequence getConsumeTypeName(String consumeType) {
        switch (consumeType) {
            case "1":
                return "订单消费";
            case "2":
                return "房费积分";
            case "4":
                return "记账薄";
            default:
                return "其他消费";
        }

    }

    /**
     * Codes "1" to "6" have labels; any other code gives an empty string.
     */
    public static CharSequence getAccountTypeName(String accountType) {
        switch (accountType) {
            case "1":
                return "订单款";
            case "2":
                return "充值";
            case "3":
                return "提现";
            case "4":
                return "订单款退会员";
            case "5":
                return "充值赠送";
            case "6":
                return "记账薄";
            default:
                return "";
        }
    }

    /**
     * Maps a sort key, made of a field name plus _asc or _desc, to its label; an unknown key gives
     * empty text.
     */
    public static String getSortOrderName(String sortOrder) {
        switch (sortOrder) {
            case "sqsj_desc":
                return "按最新订单时间";
            case "yk_desc":
                return "按订单余额（多）";
            case "yk_asc":
                return "按应收款（多）";
            case "louceng_desc":
                return "按楼层（高）";
            case "louceng_asc":
                return "按楼层（低）";
            case "state_asc":
                return "按订单状态";
        }
        return "";
    }

    /**
     * Both shorthands centre the toast with a vertical offset of 120 pixels; the duration only
     * takes effect if this call creates the shared toast.
     */
    public static void showLongToast(Context context, String toastStr) {
        showToastWithDuration(context, toastStr, 0, 120, Toast.LENGTH_LONG);
    }

    public static void showShortToast(Context context, String toastStr) {
        showToastWithDuration(context, toastStr, 0, 120, Toast.LENGTH_SHORT);
    }

    /**
     * Lazily creates the shared toast, then sets gravity, offsets and text on every call before
     * showing it. Because duration reaches only makeText, later calls keep whatever duration the
     * first call used.
     */
    public static void showToastWithDuration(Context context, String toastStr, int xOffset, int yOffset, int duration) {
        if (null == toast) {
            toast = Toast.makeText(context, "", duration);
        }
        toast.setGravity(Gravity.CENTER, xOffset, yOffset);
        toast.setText(toastStr);
        toast.show();
    }

    public static void showToast(Context context, String toastStr, int xOffset, int yOffset) {
        showToastWithDuration(context, toastStr, xOffset, yOffset, Toast.LENGTH_SHORT);
    }

    /**
     * Returns true when called less than 500 ms after the last accepted click. A rejected call
     * does not move lastClickTime, so the window always counts from the last accepted click: calls
     * at 0, 300 and 600 ms give false, true, false. The class lock keeps the read and the update
     * together across threads.
     */
    public static boolean isDoubleClick() {
        synchronized (JiudiantongUtil.class) {
            long time = System.currentTimeMillis();
            long timeD = time - lastClickTime;
            if (timeD >= 500) {
                lastClickTime = time;
                return false;
            }
            return true;
        }
    }

    public static void showComingSoonToast(Context context) {
        showToast(context, "功能正在开发中，请稍后。。。", 0, 120);
    }

    public static boolean isGreaterOrEqual(double input, double standard) {
        if (input >= standard) {
            return true;
        }
        return false;
    }

    /**
     * True only when JdtConstant.hotelUser exists, has a non-empty groupIds array, and that array
     * contains groupId; a missing user or an empty group list gives false.
     */
    public static boolean isInGroup(String groupId) {
        return null != JdtConstant.hotelUser && null != JdtConstant.hotelUser.getGroupIds() && JdtConstant.hotelUser.getGroupIds().length > 0 &&
                Arrays.asList(JdtConstant.hotelUser.getGroupIds()).contains(groupId);
    }

    /**
     * The int is used as a dimension resource id. Its pixel value is divided by scaledDensity, so
     * a dimension of 24 px on a screen with scaledDensity 2 returns 12.
     */
    public static float getScaledDimension(Context ctx, int dp) {
        Resources resources = ctx.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        final float scale = resources.getDimension(dp);
        return scale / dm.scaledDensity;
    }


    /**
     * A null order gives empty text, but a non-null order must have a non-null House. Room 301 in
     * garden A on floor 3 gives "301房 A3楼", with the garden name and floor number joined without a
     * space.
     */
    public static String getHouseDisplayName(Fwddzb order) {
        if (null == order) {
            return "";
        }
        House house = order.getHouse();
        Huayuan huayuan = house.getHuayuan();
        String houseStr = new StringBuilder().append(house.getMph()).append("房").append(" ").append(null != huayuan ? huayuan.getHymc() : "")
                .append(house.getLouceng()).append("楼").toString();
        return houseStr;
    }

    /**
     * Returns an error text, or empty text when the ranges fit together. Both ranges must first
     * pass isStartBeforeEnd. They clash if start1 equals start2 or end2, if start1 lies strictly
     * inside the second range, or if the first range starts before start2 and ends after it. So
     * 08:00-10:00 against 09:00-11:00 clashes, and 10:00-12:00 against 08:00-10:00 clashes through
     * the equal ends, but 08:00-09:00 against 09:00-10:00 does not.
     */
    public static String checkTimeRangeConflict(String startTime1, String endTime1, String startTime2, String endTime2) {
        Date date1 = DateUtilFormat.parseWithPattern(startTime1, "HH:mm");
        Date date2 = DateUtilFormat.parseWithPattern(endTime1, "HH:mm");
        Date date3 = DateUtilFormat.parseWithPattern(startTime2, "HH:mm");
        Date date4 = DateUtilFormat.parseWithPattern(endTime2, "HH:mm");
        if (!isStartBeforeEnd(startTime1, endTime1) || !isStartBeforeEnd(startTime2, endTime2)) {
            return "开始时间不能大于结束时间";
        }
        if (date1.getTime() == date3.getTime() || date1.getTime() == date4.getTime()
                || (date1.getTime() < date3.getTime() && date2.getTime() > date3.getTime())
                || (date1.getTime() > date3.getTime() && date1.getTime() < date4.getTime())) {
            return "时间段设置有冲突";
        }
        return "";
    }

    /**
     * Parses both times as HH:mm and requires the end to be strictly later, so equal times give
     * false. A string that fails to parse leaves its Date at the current time after the stack
     * trace is printed.
     */
    public static boolean isStartBeforeEnd(String beginTime, String endTime) {
        boolean flag = false;
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        Date beginDate = new Date();
        Date endDate = new Date();
        try {
            beginDate = format.parse(beginTime);
            endDate = format.parse(endTime);
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        long diff = endDate.getTime() - beginDate.getTime();
        if (diff > 0) {
            flag = true;
        }
        return flag;
    }

    /**
     * Keeps the text a decimal between 0 and 100000 with at most two decimals. Blank text is left
     * alone, a lone "." becomes "0.", and an out-of-range value is replaced by ori. Text that
     * Double.parseDouble rejects, such as "-", throws NumberFormatException.
     */
    public static void filterDecimalInput(Editable s, String ori) {
        String editString = s.toString();
        if (TextUtil.isBlankString(editString)) {
            return;
        }
        if (".".equals(editString)) {
            s.clear();
            s.append("0.");
            return;
        }
        if (!isInRange(0, 100000, Double.parseDouble(editString))) {
            s.clear();
            s.append(ori);
            return;
        }
        int index = editString.indexOf(".");
        // Only the third decimal character is deleted, so each call trims one typed character. In
        // "12.345" the point is at index 2, and delete(5, 6) leaves "12.34". A leading point
        // (index 0) skips this check.
        if (index > 0) {
            if (editString.length() - index - 1 > 2) {
                s.delete(index + 3, index + 4);
            }
        }
    }

    /**
     * Inclusive at both ends and accepts the bounds in either order, so isInRange(10, 0, 5) is
     * true.
     */
    public static boolean isInRange(double min, double max, double value) {
        if (max > min) {
            return value >= min && value <= max;
        }
        return value >= max && value <= min;
    }

    /**
     * Accepts exactly 11 digits starting with 1; blank text gives false.
     */
    public static boolean isValidPhone(String phone) {
        if (TextUtil.isBlankString(phone)) {
            return false;
        }
        Pattern p = Pattern.compile("^1[0-9]\\d{9}$");
        Matcher m = p.matcher(phone);
        System.out.println(m.matches() + "---");
        return m.matches();
    }

    /**
     * Trims one character per call to cap the input length. When there is no point, or the point
     * is the first character, plain numbers keep 5 characters and ones starting with "-" keep 6:
     * "123456" becomes "12345" and "-123456" becomes "-12345". With a point, the third decimal is
     * removed, so "1.234" becomes "1.23"; a leading point runs both checks.
     */
    public static void limitDecimalPlaces(Editable s) {
        String editString = s.toString();
        int index = editString.indexOf(".");
        if (index <= 0) {
            if (editString.indexOf("-") != 0) {
                if (editString.length() <= 5) {
                    return;
                }
                s.delete(5, 6);
                return;
            }
            if (editString.length() <= 6) {
                return;
            }
            s.delete(6, 7);
        }
        if (index >= 0) {
            if (editString.length() - index - 1 > 2) {
                s.delete(index + 3, index + 4);
            }
        }
    }

    /**
     * Prepends "0" until the text reaches length, so ("7", 3) gives "007"; text that is already
     * that long or longer comes back unchanged. str must be non-null.
     */
    public static String padLeftWithZeros(String str, int length) {
        int strLen = str.length();
        String retStr = str;
        if (strLen < length) {
            while (strLen < length) {
                StringBuffer sb = new StringBuffer();
                sb.append("0").append(retStr);
                retStr = sb.toString();
                strLen = retStr.length();
            }
        }
        return retStr;
    }

    /**
     * Same "garden-room-->garden-room" text as getHouseTransferText, but the source side comes
     * from the order's house; order must be non-null.
     */
    public static String getTransferText(Fwddzb order, House toHouse) {
        StringBuffer result = new StringBuffer();
        if (null != order.getHouse() && null != order.getHouse().getHuayuan()) {
            result.append(order.getHouse().getHuayuan().getHymc())
                    .append("-").append(order.getHouse().getMph());
        }
        result.append("-->");
        if (null != toHouse && null != toHouse.getHuayuan()) {
            result.append(toHouse.getHuayuan().getHymc())
                    .append("-").append(toHouse.getMph());
        }
        return result.toString();
    }

    /**
     * Both branches return lengh + 1 characters. Longer text keeps lengh - 2 characters plus
     * "...", and shorter text is padded with spaces from index length - 1 up to lengh - 1. With
     * lengh 5, "abcdefg" gives "abc..." and "ab" gives "ab" followed by four spaces. Null gives
     * empty text; long text needs lengh of at least 2, or substring throws.
     */
    public static String truncateWithEllipsis(int lengh, String source) {
        if (null == source) {
            return "";
        }
        StringBuffer buf = new StringBuffer(lengh);
        if (source.length() >= lengh) {
            buf.append(source.substring(0, lengh - 2));
            buf.append("...");
        } else {
            buf.append(source);
            for (int i = source.length() - 1; i < lengh; i++) {
                buf.append(" ");
            }
        }
        return buf.toString();
    }

    static {
        // Runs once at class load, before any static method here can run, so digitImageIds is
        // already filled when first read.
        digitImageIds.put("0", R.raw.v_0);
        digitImageIds.put("1", R.raw.v_1);
        digitImageIds.put("2", R.raw.v_2);
        digitImageIds.put("3", R.raw.v_3);
        digitImageIds.put("4", R.raw.v_4);
        digitImageIds.put("5", R.raw.v_5);
        digitImageIds.put("6", R.raw.v_6);
        digitImageIds.put("7", R.raw.v_7);
        digitImageIds.put("8", R.raw.v_8);
        digitImageIds.put("9", R.raw.v_9);
    }


    /**
     * Maps a status code of the form number_flag_0 to a label. Both flag values share a label
     * except for 910, where 0 gives NOSHOW and 1 gives ZNS. The 912 codes break without assigning
     * and keep the starting "NS(确认)", and any unlisted code gives "全部".
     */
    public static String getOrderStatusName(String dDStatus) {
        String orderStatusName = "NS(确认)";
        switch (dDStatus) {
            case "110_0_0":
            case "110_1_0":
                orderStatusName = "预定";
                break;
            case "120_0_0":
            case "120_1_0":
                orderStatusName = "已订";
                break;
            case "210_0_0":
            case "210_1_0":
                orderStatusName = "到店";
                break;
            case "220_0_0":
            case "220_1_0":
                orderStatusName = "待住";
                break;
            case "310_0_0":
            case "310_1_0":
                orderStatusName = "已住";
                break;
            case "320_0_0":
            case "320_1_0":
                orderStatusName = "在住";
                break;
            case "330_0_0":
            case "330_1_0":
                orderStatusName = "预离";
                break;
            case "411_0_0":
            case "411_1_0":
                orderStatusName = "催查";
                break;
            case "412_0_0":
            case "412_1_0":
                orderStatusName = "查房中";
                break;
            case "420_0_0":
            case "420_1_0":
                orderStatusName = "已查";
                break;
            case "430_0_0":
            case "430_1_0":
                orderStatusName = "已退";
                break;
            case "431_0_0":
            case "431_1_0":
                orderStatusName = "强退";
                break;
            case "910_0_0":
                orderStatusName = "NOSHOW";
                break;
            case "920_0_0":
            case "920_1_0":
                orderStatusName = "取消";
                break;
            case "912_0_0":
            case "912_1_0":
                break;
            case "910_1_0":
                orderStatusName = "ZNS";
                break;
            default:
                orderStatusName = "全部";
        }


        return orderStatusName;
    }

    /**
     * Pads a single-digit number to two characters: 7 gives "07" and 12 gives "12".
     */
    public static String padZero(int date) {
        if (date > 9)
            return date + "";
        else
            return "0" + date;
    }

    /**
     * Starts AnnexImageActivity with the path under "fj" and fromStartActivity set to "image".
     * isUrl is 0 for paths containing "WEB-INF" or "spring/house" and 1 otherwise. path must be
     * non-null.
     */
    public static void openAnnexFile(Context context, String path) {
        Intent intent = new Intent(context, AnnexImageActivity.class);
        intent.putExtra("fj", path);
        if (path.contains("WEB-INF") || path.contains("spring/house")) {
            intent.putExtra("isUrl", 0);
        } else {
            intent.putExtra("isUrl", 1);
        }
        intent.putExtra("fromStartActivity", "image");
        context.startActivity(intent);
    }

    /**
     * Empty or null paths give empty text, and paths starting with "http" come back unchanged.
     * Paths under "/WEB-INF/attachment/" lose that 20-character prefix; the rest is Base64-encoded
     * from GBK bytes, '+' is replaced by '|', and the result is passed as f to
     * /engine/showfile.jsp on the base address. Any other path is appended to the base as it is.
     */
    public static String buildAttachmentUrl(String baseUrlWithInterfaceName, String relativePath) {

        if (TextUtils.isEmpty(relativePath)) {
            return "";
        }
        if (relativePath.startsWith("http")) {
            return relativePath;
        }
        StringBuffer buf = new StringBuffer();
        if (relativePath != null && relativePath.startsWith("/WEB-INF/attachment/")) {

            return baseUrlWithInterfaceName + buf.append("/engine/showfile.jsp?t=0&f=")
                    .append(encodeBase64(relativePath.substring(20)).replace('+', '|')).toString();
        }
        return baseUrlWithInterfaceName + relativePath.toString();
    }


    /**
     * Encodes the GBK bytes of str with commons-codec Base64. Any exception prints the stack trace
     * and gives empty text.
     */
    public static String encodeBase64(String str) {
        try {
            byte[] b = str.getBytes("GBK");
            Base64 base64 = new Base64();
            b = base64.encode(b);
            return new String(b);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Resolves against the static CommonURL.baseUrl as it stands at call time.
     */
    public static String buildUrl(String relativePath) {
        return buildAttachmentUrl(CommonURL.baseUrl, relativePath);
    }

    /**
     * URL-decodes as UTF-8 first, so "%2FWEB-INF%2Fattachment%2Fa.jpg" is handled as
     * "/WEB-INF/attachment/a.jpg". A malformed escape is caught and gives empty text.
     */
    public static String decodeAndBuildUrl(String encodedRelativePath) {
        try {
            String relativePath = URLDecoder.decode(encodedRelativePath, "utf-8");
            return buildUrl(relativePath);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Same as buildUrl but against CommonURL.otherBaseUrl, and a failure returns null rather than
     * empty text.
     */
    public static String buildOtherUrl(String relativePath) {
        try {
            return buildAttachmentUrl(CommonURL.otherBaseUrl, relativePath);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Unlisted terminal codes give empty text.
     */
    public static String getTerminalName(int terminalType) {
        String terminalName = "";
        switch (terminalType) {
            case 0:
                terminalName = "酒店通PC端";
                break;
            case 1:
                terminalName = "酒店通APP-android端";
                break;
            case 2:
                terminalName = "酒店通APP-IOS端";
                break;
            case 3:
                terminalName = "酒店通PAD-android端";
                break;
            case 4:
                terminalName = "酒店通PAD-IOS端";
                break;
            case 10:
                terminalName = "前台通-PC端";
                break;
            case 11:
                terminalName = "前台通-android端";
                break;
            case 40:
                terminalName = "入住机（酒店）";
                break;
            case 50:
                terminalName = "入住机（代理商）";
                break;
            case 12:
                terminalName = "住客通PAD-IOS端";
                break;
            case 13:
                terminalName = "住客通App-android端";
                break;
            case 14:
                terminalName = "住客通App-IOS端";
                break;
            case 15:
                terminalName = "快趣住App-android端";
                break;
            case 16:
                terminalName = "快趣住App-IOS端";
                break;
            case 21:
                terminalName = "微信公众号";
                break;
            case 22:
                terminalName = "小程序";
                break;
        }
        return terminalName;
    }

    /**
     * Unlisted facility codes give 0 instead of a mipmap id.
     */
    public static int getHotelFacilityIcon(String facilityCode) {
        switch (facilityCode) {
            case "2343":
                return R.mipmap.hotelfaci01;
            case "2344":
                return R.mipmap.hotelfaci02;
            case "2345":
                return R.mipmap.hotelfaci03;
            case "2346":
                return R.mipmap.hotelfaci04;
            case "2347":
                return R.mipmap.hotelfaci05;
        }
        return 0;
    }

    /**
     * Codes 0 to 3 have labels; other codes give empty text.
     */
    public static String getChargeTypeName(int chargeType) {
        switch (chargeType) {
            case 0:
                return "免费";
            case 1:
                return "按单收费";
            case 2:
                return "按人收费";
            case 3:
                return "按时收费";
        }
        return "";
    }

    /**
     * Index 0 maps to the character for Sunday and 1 to 6 to Monday through Saturday; other values
     * give empty text.
     */
    public static String getWeekdayChar(int index) {
        switch (index) {

            case 0:
                return "日";
            case 1:
                return "一";
            case 2:
                return "二";
            case 3:
                return "三";
            case 4:
                return "四";
            case 5:
                return "五";
            case 6:
                return "六";

        }
        return "";
    }

    public static class Empty {}
}
