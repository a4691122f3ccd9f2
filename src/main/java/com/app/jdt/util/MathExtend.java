/*
 * Does decimal arithmetic on doubles and numeric strings by routing them through BigDecimal.
 * Double inputs pass through Double.toString first, so the arithmetic starts from each value's
 * shortest decimal form rather than its binary expansion. String methods return
 * BigDecimal.toString output, and the formatting helpers turn doubles into text without grouping
 * separators or a trailing ".0".
 */
package com.app.jdt.util;

import java.math.BigDecimal;
import java.text.NumberFormat;

/**
 * 由于Java的简单类型不能够精确的对浮点数进行运算，这个工具类提供精
 * 确的浮点数运算，包括加减乘除和四舍五入。
 *
 */
public class MathExtend {
    // 默认除法运算精度
    private static final int DEF_DIV_SCALE = 10;

    /**
     * double 相加
     *
     * @return 两个参数的和
     */
    public static double add2(double v1, double v2) {
        // Going through the string keeps the decimal value as written: add2(0.1, 0.2) gives 0.3,
        // while plain double addition gives 0.30000000000000004.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.add(b2).doubleValue();
    }

    /**
     * double 相乘
     */
    public static double multiply2(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.multiply(b2).doubleValue();
    }

    /**
     *  相减
     */
    public static double subtract2(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.subtract(b2).doubleValue();
    }

    public static String addStrings(String string1,String string2){
        // Only addStrings turns null or empty input into "0"; the other string methods pass input
        // directly to the BigDecimal constructor, which throws on null or non-numeric text.
        if (string1 == null || string1.length() <= 0){
            string1 = "0";
        }
        if (string2 == null || string2.length() <= 0){
            string2 = "0";
        }
        BigDecimal b1 = new BigDecimal(string1);
        BigDecimal b2 = new BigDecimal(string2);
        return b1.add(b2).toString();
    }
    public static String subtractStrings(String string1,String string2){
        BigDecimal b1 = new BigDecimal(string1);
        BigDecimal b2 = new BigDecimal(string2);
        return b1.subtract(b2).toString();
    }
    public static String multiplyStrings(String string1,String string2){
        BigDecimal b1 = new BigDecimal(string1);
        BigDecimal b2 = new BigDecimal(string2);
        return b1.multiply(b2).toString();
    }
    /**
     * 两个Double数相除，保留DEF_DIV_SCALE位小数
     */
    public static double divide2(double v1, double v2) {
        // Rounds half-even to 10 decimal places, so divide2(1, 3) returns 0.3333333333; a zero
        // divisor throws ArithmeticException from BigDecimal.divide.
        return divide3(v1, v2, DEF_DIV_SCALE);
    }
    public static String divideStrings(String string1,String string2,int scale){
        // Uses half-even rounding: divideStrings("10", "4", 0) turns 2.5 into "2", and ("14", "4",
        // 0) turns 3.5 into "4".
        return divideStringsWithRounding(string1,string2,scale,BigDecimal.ROUND_HALF_EVEN);
    }

    /**
     * 两个Double数相除，并保留scale位小数
     */
    public static double divide3(double v1, double v2, int scale) {
        return divideWithRounding(v1, v2, scale, BigDecimal.ROUND_HALF_EVEN);
    }

    /**
     * 两个Double数相除，并保留scale位小数
     *
     * @param roundingMode 取整模式
     */
    public static double divideWithRounding(double v1, double v2, int scale, int roundingMode) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.divide(b2, scale, roundingMode).doubleValue();
    }
    public static String divideStringsWithRounding(String string1,String string2,int scale,int roundingMode){
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(string1);
        BigDecimal b2 = new BigDecimal(string2);
        return b1.divide(b2, scale, roundingMode).toString();
    }
    /**
     * double小数点截取四舍五入
     */
    public static double setScale2(double v, int scale) {
        // Half-up applies to the decimal string, so setScale2(2.345, 2) gives 2.35, because 2.345
        // is read as "2.345" and not as its binary value.
        return setScaleWithRounding(v, scale, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * double小数点截取
     *
     * @param roundingMode 取整模式
     */
    public static double setScaleWithRounding(double v, int scale, int roundingMode) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal b = new BigDecimal(Double.toString(v));
        return b.setScale(scale, roundingMode).doubleValue();
    }

    public static double ceil(double v) {
        return   Math.ceil(v);

    }

    /**
     * 注意:0.0000 格式化输出是 double转为String 后输出，否则当数字很大的时候 会用科学计数法输出
     */
    public static String formatWithoutGrouping(double num){
        // The default-locale instance limits output to its default maximum fraction digits and
        // uses that locale's decimal separator.
        NumberFormat nf=NumberFormat.getInstance();
        nf.setGroupingUsed(false);  //设置返回的数字中不含“，”
        return nf.format(num);
    }

    public static String formatTrimmed(double num) {
        // The int cast detects whole numbers, so 3.0 becomes "3" and 3.5 becomes "3.5". Values
        // outside int range saturate the cast, fail the comparison and come out as Double.toString
        // text.
        int i = (int) num;
        if (num == i) {
            return String.valueOf(i);
        } else {
            return String.valueOf(num);
        }
    }


}
