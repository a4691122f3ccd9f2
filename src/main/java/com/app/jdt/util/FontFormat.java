/*
 * Builds styled Android text by appending pieces to a SpannableStringBuilder and attaching spans
 * (text appearance, absolute size, colour, bold style) over each piece's character range. The two-
 * to four-part builders and buildStyledText all fall through to buildFivePartText, padding unused
 * parts with style -1 and null text, while buildFromTextStyles does the same for any number of
 * TextStyle pieces. Ranges come from running string lengths, so the order of appends decides which
 * text each span covers. The last two helpers choose a string to display instead of styling one.
 */
package com.app.jdt.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.TextAppearanceSpan;
import android.text.style.UnderlineSpan;

import com.app.jdt.entity.House;
import com.app.jdt.entity.TextStyle;

/**
 * 字体处理类
 *
 */

public class FontFormat {


    /**
     * Underline subclass whose drawing sets the paint colour to its color field and switches the
     * underline off, so the marked text is only recoloured.
     */
    @SuppressLint("ParcelCreator")
    static class NoLineClickSpan extends UnderlineSpan {
        /**
         * An int field defaults to 0, which as an ARGB colour is fully transparent, until a caller
         * assigns it.
         */
        int color;

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(color);
            ds.setUnderlineText(false);
        }
    }

    public static SpannableStringBuilder buildStyledText(Context context, final int style, String content) {
        return buildTwoPartText(context, style, content, -1, null);
    }

    /**
     * The first argument is applied as an absolute text size in pixels (dip flag false), not as a
     * colour, from startIndex inclusive to endIndex exclusive.
     */
    public static SpannableString createAbsoluteSizeSpannable(int color, String content, int startIndex, int endIndex) {
        SpannableString spanString = new SpannableString(content);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(color, false);
        spanString.setSpan(absoluteSizeSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanString;
    }

    public static SpannableStringBuilder buildTwoPartText(Context context, final int style1, String text1, final int style2, String text2) {
        return buildFourPartText(context, style1, text1, style2, text2, -1, null, -1, null);
    }

    public static SpannableStringBuilder buildThreePartText(Context context, final int style1, String text1, final int style2, String text2,
                                                            final int style3, String text3) {
        return buildFourPartText(context, style1, text1, style2, text2, style3, text3, -1, null);
    }

    public static SpannableStringBuilder buildFourPartText(Context context, final int style1, String text1, final int style2, String text2,
                                                           final int style3, String text3, final int style4, String text4) {
        return buildFivePartText(context, style1, text1, style2, text2, style3, text3, style4, text4, -1, null);
    }

    public static SpannableStringBuilder buildFivePartText(Context context, final int style1, String text1, final int style2, String text2,
                                                           final int style3, String text3, final int style4, String text4, final int style5, String text5) {
        // index holds the length appended so far; a null or empty part is skipped and does not
        // move it, and a style of -1 appends the part unstyled. For example text1 "Total " and
        // text2 "12" give the second span the range 6 to 8.
        SpannableStringBuilder result = new SpannableStringBuilder();
        int index = 0;
        if (!TextUtils.isEmpty(text1)) {
            result.append(text1);
            // Because index is 0 before the first part, the length of text1 is also its end
            // offset.
            index = text1.length();
            if (style1 != -1) {
                result.setSpan(new TextAppearanceSpan(context.getApplicationContext(), style1), 0, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        if (!TextUtils.isEmpty(text2)) {
            result.append(text2);
            int len = text2.length();
            if (style2 != -1) {
                result.setSpan(new TextAppearanceSpan(context.getApplicationContext(), style2), index, index + len,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // index advances even when style2 is -1, because later parts still start after this
            // unstyled text.
            index += len;
        }
        if (!TextUtils.isEmpty(text3)) {
            result.append(text3);
            int len = text3.length();
            if (style3 != -1) {
                result.setSpan(new TextAppearanceSpan(context.getApplicationContext(), style3), index, index + len,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            index += len;
        }
        if (!TextUtils.isEmpty(text4)) {
            result.append(text4);
            int len = text4.length();
            if (style4 != -1) {
                result.setSpan(new TextAppearanceSpan(context.getApplicationContext(), style4), index, index + len,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            index += len;
        }
        if (!TextUtils.isEmpty(text5)) {
            result.append(text5);
            int len = text5.length();
            if (style5 != -1) {
                result.setSpan(new TextAppearanceSpan(context.getApplicationContext(), style5), index, index + len,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return result;
    }

    public static SpannableStringBuilder buildFromTextStyles(Context context, TextStyle... styles) {
        // Each span starts at the builder's length after the append minus the piece's length, so
        // empty pieces are skipped without shifting later ranges; resid -1 leaves a piece
        // unstyled, and a null or empty array yields an empty builder.
        SpannableStringBuilder result = new SpannableStringBuilder();
        if (styles != null && styles.length > 0) {
            for (TextStyle style : styles) {
                if (!TextUtils.isEmpty(style.text)) {
                    result.append(style.text);
                    int currentIndex = result.length();
                    int startIndex = currentIndex - style.text.length();
                    if (style.resid != -1)
                        result.setSpan(new TextAppearanceSpan(context.getApplicationContext(), style.resid), startIndex, currentIndex,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return result;
    }

    /**
     * text1使用指定大小，text1与text3使用指定颜色，最后追加text2
     */
    public static SpannableStringBuilder buildColoredSizedText(int color, int textSize, String text1, String text2, String text3) {
        // The resulting order is text1, text3, text2: text1 gets the size in dip, one colour span
        // covers text1 and text3 together, and text2 stays plain. With text1 "99" and text3 "%"
        // the size span is 0 to 2 and the colour span 0 to 3.
        SpannableStringBuilder result = new SpannableStringBuilder();
        result.append(text1);
        int index = text1.length();
        result.setSpan(new AbsoluteSizeSpan(textSize, true), 0, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        result.append(text3);
        index += text3.length();
        result.setSpan(new ForegroundColorSpan(color), 0, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        result.append(text2);
        return result;
    }

    /**
     * [text1][text2-bold][text3]
     */
    public static SpannableStringBuilder buildBoldSuffixText(String text1, String text2, String text3) {
        SpannableStringBuilder result = new SpannableStringBuilder();
        result.append(text1);

        // A middle part that TextUtil.isBlankString reports blank is dropped entirely; text3 is
        // always appended.
        if (!TextUtil.isBlankString(text2)) {
            SpannableStringBuilder boldText = new SpannableStringBuilder(text2);
            boldText.setSpan(new StyleSpan(Typeface.BOLD), 0, text2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            result.append(boldText);
        }

        return result.append(text3);
    }

    public static SpannableStringBuilder buildStyledMiddleText(int style, String prefix, String middle, String suffix) {
        // Appends prefix, then suffix under the StyleSpan, then middle last; with prefix "ab" and
        // suffix "cd" the style covers 2 to 4 and middle follows unstyled. style is a Typeface
        // style constant such as Typeface.BOLD.
        SpannableStringBuilder text = new SpannableStringBuilder();
        text.append(prefix);
        int startIndex = prefix.length();
        text.append(suffix);
        int endIndex = startIndex + suffix.length();
        text.setSpan(new StyleSpan(style), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.append(middle);
        return text;
    }

    public static SpannableStringBuilder buildTwoAppearanceText(Context context, String soldText, int soldAppearance, String discountText, int discountAppearance) {
        // Each part is styled over its full length in its own builder before the two are joined,
        // so no offset arithmetic is needed; the passed context is used directly here.
        SpannableStringBuilder average = new SpannableStringBuilder();
        SpannableStringBuilder sold = new SpannableStringBuilder(soldText);
        sold.setSpan(new TextAppearanceSpan(context, soldAppearance), 0, sold.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder discount = new SpannableStringBuilder(discountText);
        discount.setSpan(new TextAppearanceSpan(context, discountAppearance), 0, discount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        average.append(sold).append(discount);
        return average;
    }

    public static SpannableStringBuilder buildTwoColorText(String recentOrderText, int recentOrderColor, String remarkText, int recentRemarkColor) {
        // Same pattern as buildTwoAppearanceText, with foreground colours instead of text
        // appearances.
        SpannableStringBuilder text = new SpannableStringBuilder();
        SpannableStringBuilder recentOrder = new SpannableStringBuilder(recentOrderText);
        recentOrder.setSpan(new ForegroundColorSpan(recentOrderColor), 0, recentOrder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder recentRemark = new SpannableStringBuilder(remarkText);
        recentRemark.setSpan(new ForegroundColorSpan(recentRemarkColor), 0, recentRemark.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.append(recentOrder).append(recentRemark);
        return text;
    }
    public static SpannableString createSizedSpannable(int sizeInDip, String content, int startIndex, int endIndex) {
        SpannableString spanString = new SpannableString(content);
        // Unlike createAbsoluteSizeSpannable, the size here is interpreted in dip.
        AbsoluteSizeSpan textSpan = new AbsoluteSizeSpan(sizeInDip, true);
        spanString.setSpan(textSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanString;
    }

    public static SpannableString highlightYenSign(int textSize, String target) {
        SpannableString span = new SpannableString(target);
        // Only the first yen sign is resized, as a one-character range; text without one comes
        // back as an unstyled SpannableString.
        if (target.contains("¥")) {
            int start = target.indexOf("¥");
            int end = start + "¥".length();
            return FontFormat.createAbsoluteSizeSpannable(textSize, target, start, end);
        } else if (target.contains("¥")) {
            int start = target.indexOf("¥");
            int end = start + "¥".length();
            return FontFormat.createAbsoluteSizeSpannable(textSize, target, start, end);
        }
        return span;
    }

    public static String chooseNonEmpty(String defaultStr, String str) {
        // Returns str unless it is blank, and then defaultStr as is, even if that is blank too.
        if (!TextUtil.isBlankString(str)) {
            return str;
        } else {
            return defaultStr;
        }
    }

    /**
     * 获取一个房源的编号
     */
    public static String getHouseDisplayNo(House house) {
        // Falls back to getMph only when the house number is null or empty; house itself must not
        // be null.
        if (house.getHouseNo() != null && !house.getHouseNo().isEmpty()) {
            return house.getHouseNo();
        }
        return house.getMph();
    }
}
