/*
 * Validates 15- and 18-character ID card numbers and extracts the birth date from valid ones.
 * Validation checks that the characters are digits, that the first two match a fixed province code
 * table, and that the embedded birth date survives a SimpleDateFormat parse and reformat
 * unchanged. getBirthDate runs isValidIdCard first and only then slices out the date, expanding
 * the two-digit year of the 15-character form through parseBirthDate.
 */
package com.app.jdt.util;

import android.support.annotation.Nullable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 身份证验证
 *
 */
public class IdcardValidator {


  // 省、直辖市代码表
  private static String[] provinceCodes = {"11", "12", "13", "14", "15", "21",
          "22", "23", "31", "32", "33", "34", "35", "36", "37", "41", "42", "43",
          "44", "45", "46", "50", "51", "52", "53", "54", "61", "62", "63", "64",
          "65", "71", "81", "82", "91"
  };

  /**
   * 判断是否为合法的省份代码
   */
  private static boolean isValidProvinceCode(String paramString) {
    // Linear scan over the code table; a null argument matches nothing.
    String[] arrayOfString = provinceCodes;
    for (String item : arrayOfString) {
      if (item.equals(paramString)) return true;
    }
    return false;
  }

  /**
   * 检查生日日期是否合法
   *
   * @param birthDate YYMMDD格式的生日日期
   * @return 合法返回一个YYYY-MM-DD的字符串，否则返回null
   */
  @Nullable
  private static String parseBirthDate(String birthDate) {
    SimpleDateFormat formatForCheck = new SimpleDateFormat("yyMMdd");
    Calendar centuryStart = Calendar.getInstance();
    centuryStart.clear();
    centuryStart.set(1900, Calendar.JANUARY, 1);
    // Starting the two-digit-year window in 1900 maps yy values 00 to 99 onto the years 1900 to
    // 1999.
    formatForCheck.set2DigitYearStart(centuryStart.getTime());
    Date date;
    try {
      date = formatForCheck.parse(birthDate);
    } catch (ParseException e) {
      e.printStackTrace();
      return null;
    }

    // Lenient parsing rolls impossible days forward, so month 02 with day 30 becomes a March date
    // and reformats differently; that mismatch rejects the input.
    if (!formatForCheck.format(date).equals(birthDate)) {
      // 时间有进位则是非法的
      return null;
    }

    // 已经保证了是合法的时间
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(date);
    SimpleDateFormat formatOutput = new SimpleDateFormat("yyyy-MM-dd");
    return formatOutput.format(calendar.getTime());
  }

  /**
   * 将身份证转换成YYYY-MM-DD形式的出生日期
   */
  @Nullable
  public static String getBirthDate(String idCard) {
    if (!isValidIdCard(idCard)) {
      return null;
    }

    if (idCard.length() == 18) {
      // Characters 6 to 13 hold the birth date as yyyyMMdd, already checked by isValidIdCard18, so
      // they are returned directly with dashes inserted.
      return idCard.substring(6, 10) + '-' + idCard.substring(10, 12) + '-' + idCard.substring(12, 14);
    } else if (idCard.length() == 15) {
      String bornDateTemp = idCard.substring(6, 12);
      // The 15-digit form has a two-digit year, which parseBirthDate expands into the 1900s.
      return parseBirthDate(bornDateTemp);
    }
    return null;
  }

  /**
   * 判断字符串是否只包含数字
   */
  private static boolean isAllDigits(String paramString) {
    return paramString.matches("^[0-9]*$");
  }

  public static boolean isValidIdCard(String idCard) {
    if (idCard == null || "".equals(idCard)) {
      return false;
    }

    // Any length other than 15 goes to the 18-character check, which rejects it.
    if (idCard.length() == 15) {
      return isValidIdCard15(idCard);
    } else {
      return isValidIdCard18(idCard);
    }
  }

  /**
   * 验证15位身份证
   */
  public static boolean isValidIdCard15(String idCard) {
    if (idCard == null) {
      return false;
    }
    // 15位
    if (idCard.length() != 15) {
      return false;
    }
    // 全为数字
    if (!isAllDigits(idCard)) {
      return false;
    }
    // 前2位是省份代码
    if (!isValidProvinceCode(idCard.substring(0, 2))) {
      return false;
    }
    // 生日日期合法
    String bornDateTemp = idCard.substring(6, 12);
    // No two-digit-year start is set here, so the century follows SimpleDateFormat's default
    // window; the round trip mainly checks that month and day form a real date.
    SimpleDateFormat formatForCheck = new SimpleDateFormat("yyMMdd");
    try {
      if (!formatForCheck.format(formatForCheck.parse(bornDateTemp)).equals(bornDateTemp)) {
        return false;
      }

    } catch (ParseException e) {
      e.printStackTrace();
      return false;
    }

    return true;

  }

  /**
   * 验证18位身份证
   */
  public static boolean isValidIdCard18(String idCard) {
    if (idCard == null) {
      return false;
    }
    // 18位
    if (idCard.length() != 18) {
      return false;
    }
    // 前17位为全数字
    if (!isAllDigits(idCard.substring(0, 17))) {
      return false;
    }
    // 前2位是省份代码
    if (!isValidProvinceCode(idCard.substring(0, 2))) {
      return false;
    }
    // 生日合法
    String bornDateTemp = idCard.substring(6, 14);
    SimpleDateFormat formatForCheck = new SimpleDateFormat("yyyyMMdd");
    try {
      // Same round-trip test with a four-digit year, so characters 6 to 13 must form a real
      // calendar day.
      if (!formatForCheck.format(formatForCheck.parse(bornDateTemp)).equals(bornDateTemp)) {
        return false;
      }

    } catch (ParseException e) {
      e.printStackTrace();
      return false;

    }
    return true;
  }
}
