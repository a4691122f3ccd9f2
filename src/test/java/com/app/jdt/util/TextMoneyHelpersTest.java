/*
 * Checks static TextUtil and MathExtend helpers on fixed values. The checks cover blank and null
 * text, number validity, zero padding, phone masking, padding, two-decimal rounding, safe parsing,
 * and decimal arithmetic where plain double math would drift.
 */
package com.app.jdt.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The text and money rules the screens share: blanks, room numbers, masks, decimal-safe sums. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TextMoneyHelpersTest {

    @Test
    public void blanksAndEquality() {
        assertTrue(TextUtil.isEmpty(null));
        assertTrue(TextUtil.isEmpty(""));
        // isEmpty does not trim, so a single space is not empty.
        assertFalse(TextUtil.isEmpty(" "));
        // a null turned into text counts as blank
        assertTrue(TextUtil.isBlankString(" null "));
        // contentEquals compares a CharSequence with a string by content, so a StringBuilder
        // matches. A null first argument gives false.
        assertTrue(TextUtil.contentEquals(new StringBuilder("110"), "110"));
        assertFalse(TextUtil.contentEquals(null, "110"));
        assertTrue(TextUtil.isInvalidNumber("-"));
        assertFalse(TextUtil.isInvalidNumber("12.5"));
    }

    @Test
    public void roomNumbersPhonesAndAlignment() {
        // floor 5, room 1 is shown as room 0501
        assertEquals("05", TextUtil.prependZeroIfSingle(String.valueOf(5)) );
        // String.valueOf((Integer) null) yields the text "null", and prependZeroIfSingle turns
        // that into an empty string.
        assertEquals("", TextUtil.prependZeroIfSingle(String.valueOf((Integer) null)));
        assertEquals("07", TextUtil.padTwoDigits(7));
        assertEquals("138****5678", TextUtil.maskMiddle("13812345678"));
        assertEquals("    ab", TextUtil.padLeftToMatch("ab", "abcd"));
        // 12.345 rounds up to 12.35 at two decimals.
        assertEquals("12.35", TextUtil.formatTwoDecimals(12.345));
    }

    @Test
    public void moneyIsDecimalSafe() {
        // With plain doubles, 0.1 + 0.2 gives 0.30000000000000004. add2 returns exactly 0.3, so
        // the delta can be 0.
        assertEquals(0.3, MathExtend.add2(0.1, 0.2), 0);
        assertEquals("0.7", MathExtend.subtractStrings("1", "0.3"));
        // setScale2 rounds 2.345 at two places up to 2.35.
        assertEquals(2.35, MathExtend.setScale2(2.345, 2), 0);
        // A whole number loses its ".0", while 3.5 keeps its fraction.
        assertEquals("3", MathExtend.formatTrimmed(3.0));
        assertEquals("3.5", MathExtend.formatTrimmed(3.5));
        assertEquals(2.5, TextUtil.parseDoubleSafely("2.5"), 0);
        // Text that cannot be parsed gives 0 rather than an exception.
        assertEquals(0, TextUtil.parseDoubleSafely("abc"), 0);
    }
}
