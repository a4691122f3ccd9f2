/*
 * String and number helpers for form input and display. They check whether a value can be used as
 * a number, format decimals and two-digit fields, and mask the middle of identifiers. They also
 * build braced UUIDs and timestamped image file names, and pad text so two columns line up. Every
 * method is static and none keeps shared state; parseDoubleSafely and prependZeroIfSingle build on
 * isBlankString, and padLeftToMatch builds on prependSpaces.
 */
package com.app.jdt.util;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextUtil {
    /**
     * 输入验证
     *
     * @param value
     * @return true:无效值 false:有效值
     */
    public static boolean isInvalidNumber(Object value) {
        // 判断是否为null或空字符串
        if (value == null || value.toString().length() == 0 || (value.toString().length() == 1 && (value.toString().contains("-") || value
                .toString().contains(".") || value.toString().contains("+"))) || value.toString().contains("-.")) {
            // Reached for null, empty text, a lone sign or point such as "-" or ".", and any text
            // holding "-." such as "-.5"; other text is not parsed here and returns false.
            return true;
        } else {
            return false;
        }
    }

    public static String formatTwoDecimals(double price) {
        return String.format("%.2f".toLowerCase(), price);
    }

    public static String generateUuid() {
        try {
            // A random UUID wrapped in braces gives 38 characters, the 36 of the UUID plus two
            // braces.
            return "{" + UUID.randomUUID().toString() + "}";
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }

    public static boolean containsChinese(String value) {
        // Matches one character in U+4E00 to U+9FA5, the common CJK ideograph block; find()
        // succeeds if such a character appears anywhere in the value.
        Pattern p = Pattern.compile("[\u4e00-\u9fa5]");
        Matcher m = p.matcher(value);
        if (m.find()) {
            return true;
        }
        return false;
    }

    public static String createImageFileName(String imageName) {
        String suffix = "";
        // lastIndexOf keeps only the final extension: "a.b.png" gives ".png", and a name without a
        // dot gets no extension.
        int suffix_index = imageName.lastIndexOf(".");
        if (suffix_index != -1) {
            suffix = imageName.substring(suffix_index);
        }
        Date date = new Date(System.currentTimeMillis());
        // Seventeen digits from year down to milliseconds go between "IMG_" and the kept
        // extension.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        return "IMG_" + dateFormat.format(date) + suffix;
    }

    /**
     * null 或长度为 0
     */
    public static boolean isEmpty(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }

    public static boolean isBlankString(String s) {
        if (s == null) {
            return true;
        } else {
            String trimmed = s.trim();
            // Text that trims to the word "null" also counts as blank, so a stringified null field
            // is treated as missing.
            return trimmed.length() == 0 || trimmed.equals("null");
        }
    }

    /**
     * 是非负数字（整数或带小数）返回true 否则返回false
     *
     * @param str
     * @return
     */
    public static boolean isDecimalNumber(String str) {
        // Digits with at most one point followed by more digits: "12" and "12.5" match, while
        // "-1", ".5" and "12." do not.
        String regex = "^[0-9]+([.]{1}[0-9]+){0,1}$";
        return Pattern.matches(regex, str);
    }

    public static String formatOneDecimal(double price) {
        return String.format("%.1f", price);
    }

    public static double parseDoubleSafely(String v) {
        // Blank or unparsable input yields 0, the same result as a real "0".
        if (isBlankString(v)) {
            return 0;
        }
        try {
            return Double.parseDouble(v);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    public static String maskMiddle(String v) {
        if (TextUtils.isEmpty(v)) {
            return v;
        }
        // The greedy .* backtracks so the first three and last four characters survive:
        // "13812345678" becomes "138****5678"; with fewer than seven characters nothing matches
        // and the value comes back unchanged.
        return v.replaceAll("(.{3}).*(.{4})", "$1****$2");
    }

    public static String prependZeroIfSingle(String v) {
        if (isBlankString(v)) {
            return "";
        }
        // A one-character value such as "5" becomes "05"; longer values are returned as they are.
        if (v.length() == 1) {
            return "0" + v;
        }
        return v;
    }

    public static String padTwoDigits(int value) {
        // 7 gives "07"; values with two or more digits are not shortened.
        return String.format("%02d", value);
    }

    /**
     * 比较两个字符串是否相等
     *
     * @param cs1 字符串1
     * @param cs2 字符串2
     * @return boolean
     */
    public static boolean contentEquals(CharSequence cs1, CharSequence cs2) {
        // The same reference counts as equal, and that includes both arguments being null.
        if (cs1 == cs2) {
            return true;
        }
        if ((cs1 == null) || (cs2 == null)) {
            return false;
        }

        final int length = cs1.length();
        if (length != cs2.length()) {
            return false;
        }
        // Two Strings of equal length use String.equals; any other mix of CharSequence types falls
        // through to the loop below.
        if (cs1 instanceof String && cs2 instanceof String) {
            return cs1.equals(cs2);
        }
        // Step-wise comparison
        for (int i = 0; i < length; i++) {
            if (cs1.charAt(i) != cs2.charAt(i)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 左侧补空格对齐
     *
     * @param leftText  左边字符串<br>
     * @param mainRight 主到字符串<br>
     * @return 补齐后的字符串
     */
    public static String padLeftToMatch(String leftText, String mainRight) {
        boolean isLeftBlank = "".equals(leftText);
        boolean isRightBlank = "".equals(mainRight);
        if (isLeftBlank && isRightBlank) {
            return "";
        }
        if (isRightBlank) {
            return leftText;
        }
        if (isLeftBlank) {
            // Two spaces per character of the right text stand in for the whole left column when
            // the left text is empty.
            return prependSpaces(mainRight.length() * 2, "");
        }
        // Each missing character costs two spaces: left "ab" against right "abcd" gives times 2
        // and four spaces before "ab"; a left text as long as the right or longer is returned as
        // is.
        int times = mainRight.length() - leftText.length();
        if (times > 0) {
            return prependSpaces(times * 2, leftText);
        }
        return leftText;
    }

    private static String prependSpaces(int space, String value) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < space; i++) {
            sb.append(" ");
        }
        sb.append(value);
        return sb.toString();
    }


}
