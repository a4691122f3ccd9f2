/*
 * Checks whether a string is a plain signed decimal number.
 */
package com.app.jdt.util;

import java.util.regex.Pattern;

/**
 * 数字校验
 */
public class DigitalUtils {

    /**
     * The whole string must match: "-12.5" and "7" pass; "+3", ".5", "5." and "1e3" do not.
     */
    private static final Pattern NUMERIC = Pattern.compile("^-?[0-9]+(\\.[0-9]+)?$");

    /**
     * 是否为数字(整数或小数, 可带负号)
     */
    public static boolean isNumeric(String str) {
        return str != null && NUMERIC.matcher(str).matches();
    }
}
