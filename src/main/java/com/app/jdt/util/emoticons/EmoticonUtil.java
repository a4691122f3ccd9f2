/*
 * Scans a string for characters that count as emoji, judged by code point.
 */
package com.app.jdt.util.emoticons;

/**
 * 表情字符判断
 */
public class EmoticonUtil {

    /**
     * 是否含有表情字符(不能存入普通文本的字符: 四字节字符和表情符号区的字符)
     */
    public static boolean containsEmoji(String source) {
        if (source == null) {
            return false;
        }
        // Steps by code point, so a surrogate pair is read as one character and i moves on by 2.
        for (int i = 0; i < source.length(); ) {
            int codePoint = source.codePointAt(i);
            if (isEmoji(codePoint)) {
                return true;
            }
            i += Character.charCount(codePoint);
        }
        return false;
    }

    private static boolean isEmoji(int codePoint) {
        // Any code point above U+FFFF counts, as do the 2600–27BF and 2B00–2BFF blocks, the
        // zero-width joiner and variation selector 16.
        return Character.isSupplementaryCodePoint(codePoint)
                || (codePoint >= 0x2600 && codePoint <= 0x27BF)
                || (codePoint >= 0x2B00 && codePoint <= 0x2BFF)
                || codePoint == 0x200D || codePoint == 0xFE0F;
    }
}
