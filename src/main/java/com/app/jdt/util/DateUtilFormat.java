/*
 * Date and time helpers that parse, format, shift and compare dates, mostly as yyyy-MM-dd, yyyy-MM
 * or yyyy-MM-dd HH:mm:ss strings or as Calendar objects. Every method is static and builds a new
 * SimpleDateFormat per call, so no formatter is shared between calls. "Now" comes from
 * currentSyncTime, which reads SyncServiceTimeUtils, in most methods; currentTimeStamp,
 * parseTimeMillis, minuteDifference and parseCalendar's fallback use the device clock instead.
 * Many parsers catch failures, print the stack trace and return a fallback such as "", null, 0, -1
 * or the input, so callers must check for these values. The Calendar shift helpers change the
 * Calendar they are given and return that same object.
 */
package com.app.jdt.util;

import android.text.TextUtils;
import android.util.Log;

import com.app.jdt.entity.WeekDay;
import com.app.jdt.entity.WeekDayForCleanSchedu;
import com.sm.im.chat.SyncServiceTimeUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtilFormat {

    /**
     * The pattern is passed straight to SimpleDateFormat, so an invalid pattern throws
     * IllegalArgumentException to the caller.
     */
    public static String formatCalendar(Calendar calendar, String formats) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(formats);
        return dateFormat.format(calendar.getTime());
    }

    /**
     * Parsing is lenient by default and ignores trailing text after a match, so an out-of-range
     * field rolls over rather than failing; only input that cannot be matched at all throws
     * ParseException.
     */
    public static java.util.Date parseDate(String format, String dateStr) throws ParseException {
        SimpleDateFormat format1 = new SimpleDateFormat(format);
        Date date = null;
        date = format1.parse(dateStr);
        return date;
    }

    public static String currentTimeStamp() {
        // Fourteen digits with no separators, taken from the device clock rather than from
        // currentSyncTime.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        return sdf.format(new java.util.Date());
    }

    public static java.util.Date toDate(long dateToLong) {
        return new java.util.Date(dateToLong);
    }

    public static String formatDay(Calendar calendar) {
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
        return format1.format(calendar.getTime());
    }

    public static String formatDateTime(Calendar calendar) {
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format1.format(calendar.getTime());
    }

    public static String formatChineseDate(Calendar calendar) {
        // Calendar.MONTH is zero-based, hence the +1; no field is zero-padded, so the ninth day of
        // month three prints as 3月9日 with the year in front.
        StringBuffer sb = new StringBuffer();
        sb.append(calendar.get(Calendar.YEAR)).append("年").append(calendar.get(Calendar.MONTH) + 1).append("月")
                .append(calendar.get(Calendar.DATE)).append("日");
        return sb.toString();
    }

    public static Date parseDateWithPosition(String dataString, String pattern) {
        // The ParsePosition overload never throws ParseException; it returns null when nothing
        // matches, so this method returns null for bad input. The catch only sees errors such as
        // an invalid pattern.
        ParsePosition pos = new ParsePosition(0);
        Date strtodate = null;
        try {
            SimpleDateFormat formatter = new SimpleDateFormat(pattern);
            strtodate = formatter.parse(dataString, pos);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strtodate;
    }

    public static long parseMillis(String dataStr, String format) {
        // On any parse failure millSec stays 0, so a caller cannot tell a failed parse from the
        // epoch.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        long millSec = 0;
        Date date = null;
        try {
            date = sdf.parse(dataStr);
            millSec = date.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return millSec;
    }

    public static String formatHourMinute(String hrMin) {
        String result = "";
        try {
            // Input "08:30" yields "08小时30分钟" with the leading zeros kept; input without a colon
            // throws ArrayIndexOutOfBoundsException on rs[1], which is caught, and "" is returned.
            String[] rs = hrMin.split(":");
            result = rs[0] + "小时" + rs[1] + "分钟";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String reformatDate(String dataString, String pattern) {
        if (TextUtil.isEmpty(dataString))
            return "";

        // Parsing and formatting with the same pattern normalises the text. If parsing fails,
        // parse returns null, format then throws and the catch leaves result as "".
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        String result = "";
        try {
            Date date = formatter.parse(dataString, new ParsePosition(0));
            result = formatter.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String formatMonthDay(String str) {
        // parseDay returns null for unparsable input, so format throws, the catch runs and "" is
        // returned.
        SimpleDateFormat format = new SimpleDateFormat("MM月dd日");
        String day = "";
        try {
            Date d = parseDay(str);
            day = format.format(d);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return day;
    }

    public static String formatWeekLabel(String str) {
        // The EE field depends on the default locale; only a Chinese locale gives the 星期 or 周
        // forms that the branches below rewrite. Any other locale returns the formatted text
        // unchanged.
        SimpleDateFormat format = new SimpleDateFormat("MM月dd日 EE");
        String day = "";
        try {
            Date date = parseDay(str);
            Date currentDateTime = new Date();
            String dayStr = format.format(date);
            // The "today" test compares the formatted month, day and weekday with the device
            // clock's date, so the year is ignored; dayStr and dStr are the same text.
            String currentDay = format.format(currentDateTime);
            String dStr = format.format(date);
            if (dayStr.contains("星期")) {
                if (TextUtils.equals(currentDay, dStr)) {
                    // Everything from the weekday marker to the end is replaced with 今天; otherwise
                    // the long 星期 prefix is shortened to 周.
                    dayStr = dayStr.replace(dayStr.substring(dayStr.indexOf("星期"), dayStr.length()), "今天");
                } else {
                    dayStr = dayStr.replace("星期", "周");
                }
            } else if (dayStr.contains("周")) {
                if (TextUtils.equals(currentDay, dStr)) {
                    dayStr = dayStr.replace(dayStr.substring(dayStr.indexOf("周"), dayStr.length()), "今天");
                }
            }

            day = dayStr;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return day;
    }

    /**
     * 向前回溯6天
     */
    public static Calendar minusSixDays(Calendar calendar) {
        // Setting a DAY_OF_MONTH below 1 is resolved by the lenient Calendar into the previous
        // month: on day 3 the field becomes -3, which lands six days back at the end of the prior
        // month.
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, currentDay - 6);
        return calendar;
    }

    /**
     * 向前回溯一年
     */
    public static Calendar minusOneYear(Calendar calendar) {
        // Mutates the caller's Calendar; on the 29th day of a leap February, add clamps the result
        // to the 28th.
        calendar.add(Calendar.YEAR, -1);
        return calendar;
    }

    public static String firstDayOfMonthString(Calendar currentTime) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String firstDay = "";
        // Works on a copy, so the caller's Calendar is not changed.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentTime.getTime());
        calendar.set(Calendar.DATE, 1);
        firstDay = simpleDateFormat.format(calendar.getTime());
        return firstDay;
    }

    public static String lastDayOfMonthString(Calendar currentTime) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String lastDay = "";
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentTime.getTime());
        // getActualMaximum is read from the copy, so it gives 28, 29, 30 or 31 for that month.
        calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));// 获取本月最后一天
        lastDay = simpleDateFormat.format(calendar.getTime());
        return lastDay;
    }

    public static Date parseDay(String strDate) {
        // Unlike parseDayOrNull this uses the ParsePosition overload, which returns null instead
        // of throwing when the text does not start with a date.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        ParsePosition pos = new ParsePosition(0);
        return formatter.parse(strDate, pos);
    }

    //将Calendar转换为String（yyyy-MM）
    public static String formatYearMonth(Calendar calendar) {
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM");
        return format1.format(calendar.getTime());
    }

    /**
     * 计算结束日期
     * <p>
     * 结束日期：input和input+1的减1天
     */
    public static String yearEndDate(String input) {
        // Parsing yyyy yields the first day of that year; adding a year and subtracting one day
        // gives the last day of the input year, formatted with month and day. An unparsable input
        // is returned unchanged.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
        Date inputDate = null;
        try {
            inputDate = formatter.parse(input);
        } catch (ParseException e) {
            e.printStackTrace();
            return input;
        }
        Calendar tempCalendar = Calendar.getInstance();
        tempCalendar.setTime(inputDate);
        tempCalendar.add(Calendar.YEAR, 1);
        tempCalendar.add(Calendar.DATE, -1);
        return new SimpleDateFormat("yyyy-MM-dd").format(tempCalendar.getTime());
    }

    public static boolean isBeforeNow(String time) {
        // The minute-precision value is compared with currentSyncTime; a diff of exactly zero,
        // meaning the same millisecond, counts as before now. Parse failure returns false.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = null;
        try {
            date = sdf.parse(time);
            long diff = new Date(currentSyncTime()).getTime() - date.getTime();
            if (diff >= 0)
                return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static Calendar currentCalendar() {
        // Gives the same instant as currentCalendarSync, set through setTime rather than
        // setTimeInMillis.
        long currentTime = currentSyncTime();
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(currentTime));
        return calendar;
    }

    public static String monthDayChinese(String dateStr) {
        String s = "";
        try {
            // The parts are joined as written, so "yyyy-03-05" gives "03月05日" with zeros kept;
            // fewer than three parts makes rs[2] throw, the catch runs and "" is returned.
            String[] rs = dateStr.split("-");
            s = rs[1] + "月" + rs[2] + "日";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;
    }

    public static java.util.Date parseDayOrNull(String ymd) {
        // Uses the throwing parse overload, so failure is logged and null is returned; parseDay
        // reaches the same null without an exception.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        java.util.Date d = null;
        try {
            d = format.parse(ymd);
            return d;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d;
    }

    public static String currentYear() {
        long currentTime = currentSyncTime();
        final Date currentDate = new Date(currentTime);
        SimpleDateFormat df = new SimpleDateFormat("yyyy");//设置日期格式
        return df.format(currentDate);
    }

    public static Date parseWithPattern(String time, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date date = null;
        try {
            date = sdf.parse(time);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    public static String nextMonth(String ymd) {
        // parse(String) ignores text after the match, so a full yyyy-MM-dd string is accepted too.
        // Unparsable input returns null, unlike shiftMonth, which returns the input.
        SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM");
        Date inputDate = null;
        try {
            inputDate = monthFormat.parse(ymd);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
        Calendar tempCalendar = Calendar.getInstance();
        tempCalendar.setTime(inputDate);
        // Adding to MONTH rolls the year, so month 12 becomes month 01 of the next year.
        tempCalendar.add(Calendar.MONTH, 1);
        return monthFormat.format(tempCalendar.getTime());
    }

    public static Date parseYearMonth(String ym) {
        Date d = null;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        try {
            d = format.parse(ym);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d;
    }

    public static String formatParsedDay(String dateStr, String pattern) {
        if (TextUtils.isEmpty(dateStr))
            return "";

        // A bad pattern throws here, before the try. Bad dates go through parseDay's null and the
        // caught exception, so both empty and unparsable input give "".
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        String day = "";
        try {
            Date d = parseDay(dateStr);
            day = format.format(d);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return day;
    }

    public static String chineseDate(String dateStr) {
        String s = "";
        try {
            // Same splitting as monthDayChinese with the year part added; zeros are kept.
            String[] rs = dateStr.split("-");
            s = rs[0] + "年" + rs[1] + "月" + rs[2] + "日";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;
    }

    public static Date parseDaySafe(String strDate, String pattern) {
        Date d = null;
        // This formatter is built but never used; parsing goes through parseDay with yyyy-MM-dd
        // whatever the pattern, and parseDay's null becomes the result.
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        try {
            d = parseDay(strDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return d;
    }

    public static String formatNow(String pattern) {
        SimpleDateFormat format1 = new SimpleDateFormat(pattern);
        return format1.format(new Date(currentSyncTime()));
    }

    /**
     * 下个月第一天
     */
    public static Calendar nextMonthFirst(Calendar calendar) {
        // set(MONTH, 12) is resolved by the lenient Calendar to January of the next year. Setting
        // the day to 1 before any read stops a day like the 31st from spilling into the month
        // after.
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) + 1);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar;
    }

    public static Calendar previousDay(Calendar calendar) {
        // Day 1 minus one gives day 0, which resolves to the last day of the previous month.
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) - 1);
        return calendar;
    }

    public static String formatDurationMinutes(long duration) {
        // Example: 5,400,000 ms is 5400 s, which is 90 min, so hour is 1 and minute is 30, giving
        // "1小时30分钟"; under an hour only the minutes are printed. Seconds are dropped by the floor.
        float sec = (duration * 1.0f) / 1000.0f;
        float min = sec / 60;
        int hour = (int) Math.floor(min / 60);
        int minute = (int) Math.floor(min % 60);
        String txt = "";
        if (hour == 0) {
            txt = minute + "分钟";
        } else {
            txt = hour + "小时" + minute + "分钟";
        }
        return txt;
    }

    /**
     * 某日期的月份(从0开始)
     */
    public static int monthOfDate(String date, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date d = null;

        try {
            // Date.getMonth is zero-based, so month 03 returns 2; unparsable input returns -1.
            d = sdf.parse(date);
            return d.getMonth();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public static int yearDifference(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date1 = null;
        try {
            date1 = sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return -1;
        }

        // 获取当前年份
        Calendar tempCalendar = currentCalendarSync();
        final int year = tempCalendar.get(Calendar.YEAR);
        tempCalendar.setTime(date1);
        final int cardYear = tempCalendar.get(Calendar.YEAR);
        return year - cardYear;
    }

    public static Calendar plusOneYear(Calendar calendar) {
        calendar.add(Calendar.YEAR, 1);
        return calendar;
    }

    public static String shortChineseDate(String text) {
        StringBuffer sb = new StringBuffer();
        // A length above 9 is the only guard: longer text that is not split into three numeric
        // parts by "-" throws an uncaught exception. Integer parsing drops leading zeros, so part
        // "03" becomes 3.
        if (text != null && text.length() > 9) {
            String[] ds = text.split("-");
            int m = Integer.parseInt(ds[1]);
            int d = Integer.parseInt(ds[2]);
            sb.append(m).append("月").append(d).append("日");
        }
        return sb.toString();
    }

    public static String fullChineseDate(String text) {
        StringBuffer sb = new StringBuffer();
        // Same guard and parsing as shortChineseDate, with the year added.
        if (text != null && text.length() > 9) {
            String[] ds = text.split("-");
            int year = Integer.parseInt(ds[0]);
            int m = Integer.parseInt(ds[1]);
            int d = Integer.parseInt(ds[2]);
            sb.append(year).append("年").append(m).append("月").append(d).append("日");
        }
        return sb.toString();
    }

    public static int daysInMonth(Date date) {
        // Returns 28 to 31 for the month that contains date.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public static Calendar nextDay(Calendar currentTime) {
        // The lenient Calendar rolls day 32, or one past the month's maximum, into the first day
        // of the next month.
        currentTime.set(Calendar.DATE, currentTime.get(Calendar.DATE) + 1);
        return currentTime;
    }

    /**
     * 获取上月
     */
    public static String previousMonth(String yyyymm) {
        // Mirror of nextMonth with -1: month 01 goes to month 12 of the previous year, and
        // unparsable input returns null.
        SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM");
        Date inputDate = null;
        try {
            inputDate = monthFormat.parse(yyyymm);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
        Calendar tempCalendar = Calendar.getInstance();
        tempCalendar.setTime(inputDate);
        tempCalendar.add(Calendar.MONTH, -1);
        return monthFormat.format(tempCalendar.getTime());
    }

    //yyyy-MM-dd
    public static boolean isNotAfter(String dayFrom, String dayTo) {
        // A plain string comparison is right only for zero-padded yyyy-MM-dd text, where lexical
        // order equals date order. Equal strings give true, and either null gives false.
        return (null != dayFrom && null != dayTo && dayFrom.compareTo(dayTo) <= 0);
    }

    public static String monthDayText(Calendar calendar) {
        // Month is zero-based in Calendar, hence +1; neither value is zero-padded.
        String buffer = (calendar.get(Calendar.MONTH) + 1)
                + "月"
                + calendar.get(Calendar.DAY_OF_MONTH)
                + "日";
        return buffer;
    }

    public static String weekdayLabel(Calendar calendar) {
        // today is built from currentSyncTime, so "今天" depends on that clock rather than the
        // device clock.
        final Calendar today = Calendar.getInstance();
        long currentTime = currentSyncTime();
        today.setTimeInMillis(currentTime);
        if (today.get(Calendar.YEAR) == calendar.get(Calendar.YEAR) && today.get(Calendar.MONTH) == calendar.get(Calendar.MONTH) && today.get(Calendar.DAY_OF_MONTH) == calendar.get(Calendar.DAY_OF_MONTH))
            return "今天";
        else
            return "周" + JiudiantongUtil.getWeekdayChar(calendar.get(Calendar.DAY_OF_WEEK) - 1);
    }

    public static String shortDateTime(String date) {
        String time = "";
        // Drops the year and the seconds; unparsable input gives "".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sdf2 = new SimpleDateFormat("MM-dd HH:mm");
        try {
            time = sdf2.format(sdf.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return time;
    }

    public static long parseTimeMillis(String strDate) {
        // Empty input and parse failure both fall back to the device clock, not currentSyncTime.
        if (TextUtil.isEmpty(strDate))
            return System.currentTimeMillis();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        java.util.Date d = null;
        try {
            d = format.parse(strDate);
            return d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return System.currentTimeMillis();
    }

    public static long currentSyncTime() {
        // The single source of "now" for most methods here, so changing it changes every
        // sync-based result.
        return SyncServiceTimeUtils.getSyncServiceCurrentTimemilliseconds();
    }

    public static Calendar plusSixDays(Calendar calendar) {
        // The lenient Calendar carries an overflow into the next month: day 28 of a 30-day month
        // plus 6 becomes day 4 of the next month.
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, currentDay + 6);
        return calendar;
    }

    public static Calendar currentCalendarSync() {
        long currentTime = currentSyncTime();
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentTime);
        return calendar;
    }

    public static String yearString(Calendar calendar) {
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy");
        return format1.format(calendar.getTime());
    }

    public static Calendar parseCalendar(String time, String format) {
        // On parse failure the Calendar keeps Calendar.getInstance's device-clock time, so callers
        // such as getPreviousDate get a date next to today instead of an error.
        final Calendar calendar = Calendar.getInstance();
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        try {
            Date date = formatter.parse(time);
            calendar.setTime(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return calendar;
    }

    public static boolean isNextDay(Calendar toToday, Calendar parseCalendar) {
        // True only when toToday is exactly one day after parseCalendar within the same year and
        // month; for example, day 6 against day 5 gives true. A pair such as the 1st and the
        // previous month's last day gives false.
        int todayDayOfMonth = parseCalendar.get(Calendar.DAY_OF_MONTH);
        int coming = toToday.get(Calendar.DAY_OF_MONTH);
        if (isSameYear(toToday, parseCalendar) && isSameMonth(toToday, parseCalendar) && coming == todayDayOfMonth + 1)
            return true;
        else
            return false;
    }

    public static String formatDate(java.util.Date date, String formats) {
        // A null date gives ""; p is unused.
        if (date == null) {
            return "";
        }
        SimpleDateFormat formatter = new SimpleDateFormat(formats);

        String str = "";
        try {
            ParsePosition p = new ParsePosition(0);
            str = formatter.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Whole days from lastin to endDay, computed as the millisecond difference divided by
     * 86,400,000 and truncated. Across a daylight-saving change the difference can be an hour
     * short, which yields one day less.
     */
    public static String daysBetweenStrings(String lastin,
                                            String endDay) throws java.text.ParseException {
        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd");
        Date lastinDate = simpleDate.parse(lastin);
        Date endDate = simpleDate.parse(endDay);
        Calendar cal = Calendar.getInstance();
        // Existing Javadoc covers this method.
        cal.setTime(lastinDate);
        long timelastin = cal.getTimeInMillis();
        cal.setTime(endDate);
        long timeEnd = cal.getTimeInMillis();

        return String.valueOf((timeEnd - timelastin) / (1000 * 3600 * 24));
    }

    public static long millisBetween(Calendar cal1, Calendar cal2) {
        // Positive when cal2 is later; the result is in milliseconds.
        long time1 = cal1.getTimeInMillis();
        long time2 = cal2.getTimeInMillis();
        return time2 - time1;
    }

    /**
     * 当前年月
     */
    public static String currentYearMonth() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM");
        // Reads SyncServiceTimeUtils directly, which is the same call as currentSyncTime.
        Date curDate = new Date(
                SyncServiceTimeUtils.getSyncServiceCurrentTimemilliseconds());

        return dateFormat.format(curDate);
    }

    public static Calendar previousMonthFirst(Calendar calendar) {
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) - 1);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar;
    }

    /**
     * 格式化毫秒数为日期串
     */
    public static String formatMillis(long millis, String format) {

        // toDate wraps the millis directly; only an invalid pattern, which throws before the try,
        // escapes. Failures inside the try give "".
        SimpleDateFormat simpleFormat = new SimpleDateFormat(format);
        String text = "";
        try {
            final java.util.Date date1 = toDate(millis);
            text = simpleFormat.format(date1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return text;
    }

    /**
     * 格式化日期
     *
     * @param dataString 日期串
     * @param pattern1   源格式
     * @param pattern2   目标格式
     */
    public static String reformatWithPatterns(String dataString,
                                              String pattern1, String pattern2) {
        if (TextUtil.isEmpty(dataString))
            return "";

        SimpleDateFormat formatter1 = new SimpleDateFormat(pattern1);
        SimpleDateFormat formatter2 = new SimpleDateFormat(pattern2);
        String result = "";
        try {
            // Parsing uses the source pattern and formatting the target pattern; an unmatched
            // input parses to null, format throws, and "" is returned.
            Date date = formatter1.parse(dataString, new ParsePosition(0));
            result = formatter2.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static boolean isSameDay(Calendar toToday, Calendar parseCalendar) {
        // Compares year, month and day of month, so the time of day is ignored.
        int todayDayOfMonth = parseCalendar.get(Calendar.DAY_OF_MONTH);
        int coming = toToday.get(Calendar.DAY_OF_MONTH);
        return isSameYear(toToday, parseCalendar) && isSameMonth(toToday, parseCalendar) && coming == todayDayOfMonth;
    }

    /**
     * 日期HH:mm
     */
    public static long minuteDifference(String startTime, String endTime) {
        // Both times are parsed on the same base date, so the difference is in milliseconds:
        // "08:00" to "09:30" gives 5,400,000, and a reversed order gives a negative value. Empty
        // startTime returns the device clock's current millis, and parse failure returns 0.
        if (TextUtil.isEmpty(startTime))
            return System.currentTimeMillis();

        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        long minutes = 0;
        try {
            Date date1 = format.parse(startTime);
            Date date2 = format.parse(endTime);

            minutes = date2.getTime() - date1.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return minutes;
    }

    public static String formatDuration(long duration) {
        // Same arithmetic as formatDurationMinutes, but the hour is always printed: 1,800,000 ms
        // gives "0小时30分钟".
        float sec = (duration * 1.0f) / 1000.0f;
        float min = sec / 60;
        int hour = (int) Math.floor(min / 60);
        int minute = (int) Math.floor(min % 60);
        return hour + "小时" + minute + "分钟";
    }

    public static String formatHourMinuteMillis(long millis) {
        DateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
        // DateFormat.format accepts a Number and treats it as epoch millis; the result is shown in
        // the default time zone.
        return simpleDateFormat.format(millis);
    }

    public static String formatSmart(Date date) {
        return formatSmartWithTime(date, false);
    }

    public static String formatDateTimeOf(Date date) {

        DateFormat simpleDateFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");

        // Passing getTime boxes the millis, which DateFormat accepts; a null date throws.
        return simpleDateFormat.format(date.getTime());
    }

    public static boolean isSameYear(Calendar toToday, Calendar parseCalendar) {
        // Calendar years only; the month, day and time are not looked at.
        return toToday.get(Calendar.YEAR) == parseCalendar.get(Calendar.YEAR);
    }

    /**
     * 比较前面的日期是否比第二个时间靠前
     *
     * @return date1 比date2更早 返回 -1 date1 等于date2 返回 0 date1 比date2 靠后 返回 1
     */

    public static int compareDates(java.util.Date date1, java.util.Date date2) {
        // Only year, month and day are compared, so two Dates on the same day with different times
        // return 0.
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(date1);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(date2);
        int date1Year = calendar1.get(Calendar.YEAR);
        int date2Year = calendar2.get(Calendar.YEAR);
        int date1Month = calendar1.get(Calendar.MONTH);
        int date2Month = calendar2.get(Calendar.MONTH);
        int date1Day = calendar1.get(Calendar.DAY_OF_MONTH);
        int date2Day = calendar2.get(Calendar.DAY_OF_MONTH);
        if (date1Year > date2Year) {
            return 1;
        } else if (date1Year < date2Year) {
            return -1;
        } else {
            if (date1Month > date2Month) {
                return 1;
            } else if (date1Month < date2Month) {
                return -1;
            } else {
                if (date1Day > date2Day) {
                    return 1;
                } else if (date1Day < date2Day) {
                    return -1;
                } else {
                    return 0;
                }
            }
        }
    }

    /**
     * 把标准时间格式转换为自定时间格式
     */
    public static String reformatWithFormats(String source, String fromPattern,
                                             String toPattern) {

        // Delegates to reformatWith, so an unparsable source gives "".
        SimpleDateFormat fromFormat = new SimpleDateFormat(fromPattern);

        SimpleDateFormat toFormat = new SimpleDateFormat(toPattern);

        return reformatWith(source, fromFormat, toFormat);
    }

    public static String reformatWith(String dateString, SimpleDateFormat sdf, SimpleDateFormat sdfNew) {
        String time = "";
        try {
            // The throwing parse overload is used, so failure leaves time as ""; the caller's
            // formatters are used as given.
            time = sdfNew.format(sdf.parse(dateString));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public static String formatNowWith(SimpleDateFormat sdf) {
        // Uses the caller's formatter with currentSyncTime.
        return sdf.format(new Date(currentSyncTime()));
    }

    public static int maxDayOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // Day 1 is set with the year and month so a current day such as the 31st cannot roll the
        // Calendar into the next month before the maximum is read. month is zero-based.
        calendar.set(year, month, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public static String daysBetweenDates(Date lastin, Date endDay)
            throws java.text.ParseException {
        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd");
        // Formatting and reparsing cuts each Date to midnight, so 23:00 on one day to 01:00 the
        // next counts as 1 day rather than 0.
        Date d1 = simpleDate.parse(simpleDate.format(lastin));
        Date d2 = simpleDate.parse(simpleDate.format(endDay));
        Calendar cal = Calendar.getInstance();
        cal.setTime(d1);
        long timelastin = cal.getTimeInMillis();
        cal.setTime(d2);
        long timeEnd = cal.getTimeInMillis();
        long time = (timeEnd - timelastin) / (1000 * 3600 * 24);
        return String.valueOf(time);
    }

    public static String formatYearMonthOf(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(date);
    }

    /**
     * 年份偏移,yyyy格式
     */
    public static String shiftYear(String input, int shift) {
        // Parse failure returns the input unchanged. Formatting with the same yyyy pattern keeps
        // the result a bare year.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
        Date inputDate = null;
        try {
            inputDate = formatter.parse(input);
        } catch (ParseException e) {
            e.printStackTrace();
            return input;
        }

        Calendar tempCalendar = Calendar.getInstance();
        tempCalendar.setTime(inputDate);
        tempCalendar.add(Calendar.YEAR, shift);
        return formatter.format(tempCalendar.getTime());
    }

    public static boolean isNotAfterDateTime(String dateStr1, String dateStr2) {
        // True when dateStr2 is the same as or later than dateStr1; either unparsable string gives
        // false.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date1 = null;
        Date date2 = null;
        try {
            date1 = sdf.parse(dateStr1);
            date2 = sdf.parse(dateStr2);
            long diff = date2.getTime() - date1.getTime();
            if (diff >= 0) {
                return true;
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return false;
    }

    public static int dayOffsetFrom(Calendar current, String dayFrom) {
        //计算dayOffset
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Example: current on day 10 and dayFrom on day 13 of the same year gives 3; a dayFrom in
        // the past, or an unparsable one, gives 0.
        Date fromDay = null;
        try {
            fromDay = dateFormat.parse(dayFrom);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
        int dayOffset = dayDifference(current, fromDay);
        if (0 < dayOffset)
            return dayOffset;
        else
            return 0;
    }

    public static String shiftMonth(String input, int shift) {
        // Adding to MONTH rolls the year: shifting month 11 by 3 gives month 02 of the next year.
        // Unparsable input is returned unchanged.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
        Date inputDate = null;
        try {
            inputDate = formatter.parse(input);
        } catch (ParseException e) {
            e.printStackTrace();
            return input;
        }
        Calendar tempCalendar = Calendar.getInstance();
        tempCalendar.setTime(inputDate);
        tempCalendar.add(Calendar.MONTH, shift);
        return formatter.format(tempCalendar.getTime());
    }

    /**
     * 显示相对时间(若指定日期与今天同日，则为HH:mm，否则按指定格式)
     */
    public static String formatRelative(Date date, String format) {
        // Today is judged against currentCalendar, so it follows currentSyncTime.
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        final Calendar current = currentCalendar();
        // Year, month and day of month are compared, so only today shows as HH:mm.
        if (isSameDay(cal, current))
            return formatDate(date, "HH:mm");
        else {
            return formatDate(date, format);
        }
    }

    public static boolean isSameWeek(Calendar toToday, Calendar parseCalendar) {
        // Only WEEK_OF_YEAR is compared, so the year is not checked here; formatSmartWithTime
        // calls this only after isSameYear has matched.
        return toToday.get(Calendar.WEEK_OF_YEAR) == parseCalendar.get(Calendar.WEEK_OF_YEAR);
    }

    public static String shiftHourMinute(String input, int shiftHour, int shiftMin) {
        // A zero shift returns the input as given, without reformatting it; any other shift
        // reformats it, and an unparsable input is returned unchanged.
        if (0 == shiftHour && 0 == shiftMin)
            return input;

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date inputDate = null;
        try {
            inputDate = formatter.parse(input);
        } catch (ParseException e) {
            e.printStackTrace();
            return input;
        }
        Calendar tempCalendar = Calendar.getInstance();
        tempCalendar.setTime(inputDate);
        // Calendar.HOUR and HOUR_OF_DAY both add whole hours, and overflow rolls into the next
        // day.
        tempCalendar.add(Calendar.HOUR, shiftHour);
        tempCalendar.add(Calendar.MINUTE, shiftMin);
        return formatter.format(tempCalendar.getTime());
    }

    /**
     * model 0:当前周 1：下一周 -1：上一周
     */
    public static final void fillWeekDays(WeekDay[] weekDays, int model) {
        // Null or empty arrays are left untouched. Model 0 starts at today by currentSyncTime; -1
        // starts weekCount days before the first slot's date, and 1 starts the day after the last
        // slot's date. If that slot is null or its time is not yyyy-MM-dd, the window starts at
        // today.
        if (null != weekDays && weekDays.length > 0) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            int weekCount = weekDays.length;
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(currentSyncTime());
            String currentTime = sdf.format(calendar.getTime());
            Date date1 = null;
            if (model == -1) {
                WeekDay weekDay = weekDays[0];
                if (null != weekDay) {
                    try {
                        date1 = sdf.parse(weekDay.getTime());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    if (null != date1) {
                        calendar.setTime(date1);
                        // With seven slots starting on a given day, model -1 starts seven days
                        // earlier, so consecutive pages never overlap.
                        calendar.add(Calendar.DAY_OF_MONTH, weekCount * -1);
                    }
                }
            } else if (model == 1) {
                WeekDay weekDay = weekDays[weekCount - 1];
                if (null != weekDay) {
                    try {
                        date1 = sdf.parse(weekDay.getTime());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    if (null != date1) {
                        calendar.setTime(date1);
                        calendar.add(Calendar.DAY_OF_MONTH, 1);
                    }
                }
            }
            for (int i = 0; i < weekCount; i++) {
                // Each slot after the first is one day later; the lenient Calendar carries over
                // month and year boundaries.
                if (i > 0)
                    calendar.add(Calendar.DAY_OF_MONTH, 1);

                WeekDay weekDay = new WeekDay();
                weekDay.setWeek(weekDayName(calendar.get(Calendar.DAY_OF_WEEK)));
                weekDay.setDay(calendar.get(Calendar.MONTH) + 1 + "月" + calendar.get(Calendar.DAY_OF_MONTH) + "日");
                weekDay.setTime(sdf.format(calendar.getTime()));
                // In model 0 the first slot is always today; in other models the today flag is set
                // only where the slot's date equals today's formatted date.
                if (model == 0 && i == 0) {
                    weekDay.setToday(true);
                } else {
                    weekDay.setToday(currentTime.equals(weekDay.getTime()));
                }
                // Each slot is replaced with a new WeekDay, so the objects the caller passed in
                // are discarded.
                weekDays[i] = weekDay;
            }
        }
    }

    /**
     * model 0:当前周
     * 1：下一周       2：下一月
     * -1：上一周    -2：上一月
     * return 当前月份
     */
    public static String fillSchedules(WeekDayForCleanSchedu[] cleans, int model) {
        // The Calendar starts at currentSyncTime and, after the loop, holds the last generated
        // day; the returned yyyy-MM is therefore that day's month, or the current month when
        // cleans is null or empty.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentSyncTime());
        if (null != cleans && cleans.length > 0) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            int currentWeekCount = cleans.length;
            String currentTime = sdf.format(calendar.getTime());
            if (model == 0) {//当前周
                int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
                // Windows are kept inside one month. With n = 7 and today on day 4, the window
                // starts on day 1 and covers days 1 to 7; on day 1 itself neither test moves the
                // start, so it begins today.
                if (currentDay > 1 && currentDay < currentWeekCount) {
                    calendar.set(Calendar.DAY_OF_MONTH, 1);
                } else {
                    int monthDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                    Log.i("tag", "model :" + model + ";maxDay" + monthDay + ";currentDay:" + currentDay);
                    // With n = 7 in a 30-day month, today on day 28 (above 23) moves the start to
                    // day 24, so the window ends on day 30 instead of spilling into the next
                    // month.
                    if (currentDay <= monthDay && currentDay > (monthDay - currentWeekCount)) {//最后一周不满足日期格式
                        calendar.set(Calendar.DAY_OF_MONTH, monthDay - currentWeekCount + 1);
                    }
                }
            } else {
                Date date1 = null;
                if (model == -1) {//上一周
                    WeekDayForCleanSchedu weekDayForCleanSchedu = cleans[0];
                    if (null != weekDayForCleanSchedu) {
                        try {
                            date1 = sdf.parse(weekDayForCleanSchedu.getTime());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        if (null != date1) {
                            calendar.setTime(date1);
                            int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
                            // Stepping back from a first slot whose day is in (1, n) snaps to day
                            // 1. Otherwise the start moves back n days: from day 24, seven back is
                            // day 17; from day 1 it lands in the previous month.
                            if (currentDay > 1 && currentDay < currentWeekCount) {
                                calendar.set(Calendar.DAY_OF_MONTH, 1);
                            } else {
                                calendar.add(Calendar.DAY_OF_MONTH, currentWeekCount * -1);
                            }
                        }
                    }
                } else if (model == 1) {//下一周
                    WeekDayForCleanSchedu weekDayForCleanSchedu = cleans[currentWeekCount - 1];
                    if (null != weekDayForCleanSchedu) {
                        try {
                            date1 = sdf.parse(weekDayForCleanSchedu.getTime());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        if (null != date1) {
                            calendar.setTime(date1);
                            int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
                            int monthDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                            Log.i("tag", "model :" + model + ";maxDay" + monthDay + ";currentDay:" + currentDay);
                            // With n = 7 in a 30-day month, a last slot on day 25 (below 30 and
                            // above 23) snaps the start to day 24, the last full window. A last
                            // slot on day 21 moves to day 22, and a last slot on the month's final
                            // day moves to the 1st of the next month.
                            if (currentDay < monthDay) {
                                if (currentDay > (monthDay - currentWeekCount)) {//倒数第二周的最后一天满足格式日期偏移
                                    calendar.set(Calendar.DAY_OF_MONTH, monthDay - currentWeekCount + 1);
                                } else {
                                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                                }
                            } else {
                                calendar.add(Calendar.DAY_OF_MONTH, 1);
                            }
                        }
                    }
                } else if (model == -2) {//前一月
                    WeekDayForCleanSchedu weekDayForCleanSchedu = cleans[0];
                    if (null != weekDayForCleanSchedu) {
                        try {
                            date1 = sdf.parse(weekDayForCleanSchedu.getTime());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        if (null != date1) {
                            calendar.setTime(date1);//首项日期
                            int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
                            // Calendar.add clamps the day to the shorter month, so day 31 becomes
                            // day 30 or less before preMonthDay is read.
                            calendar.add(Calendar.MONTH, -1);//前一个月
                            int preMonthDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                            // Example: first slot on day 25, n = 7, previous month of 28 days: 25
                            // + 6 = 31 > 28, so the start becomes day 22 and the window ends on
                            // day 28. Otherwise the start keeps the same day number in the
                            // previous month.
                            if (currentDay + currentWeekCount - 1 > preMonthDay) {
                                calendar.set(Calendar.DAY_OF_MONTH, preMonthDay - currentWeekCount + 1);
                            }
                        }
                    }
                } else if (model == 2) {//下一个月
                    WeekDayForCleanSchedu weekDayForCleanSchedu = cleans[currentWeekCount - 1];
                    if (null != weekDayForCleanSchedu) {
                        try {
                            date1 = sdf.parse(weekDayForCleanSchedu.getTime());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        if (null != date1) {
                            calendar.setTime(date1);//末项日期
                            int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
                            // The day is read before the month is added, so currentDay keeps the
                            // last slot's day number even if add clamps it.
                            calendar.add(Calendar.MONTH, 1);//下一个月
                            int nextMonthDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                            // The start is n - 1 days before the last slot's day number in the
                            // next month: from last day 31 into a 30-day month with n = 7, the
                            // start is day 24. From last day 14 the start is day 8, and a smaller
                            // day goes below 1 and rolls back into the previous month.
                            if (currentDay > nextMonthDay) {
                                calendar.set(Calendar.DAY_OF_MONTH, nextMonthDay - currentWeekCount + 1);
                            } else {
                                calendar.set(Calendar.DAY_OF_MONTH, currentDay - currentWeekCount + 1);
                            }
                        }
                    }
                }
            }
            for (int i = 0; i < currentWeekCount; i++) {
                if (i > 0)
                    calendar.add(Calendar.DAY_OF_MONTH, 1);

                WeekDayForCleanSchedu weekDayForCleanSchedu = new WeekDayForCleanSchedu();
                weekDayForCleanSchedu.setWeek(dayOfWeekShort(calendar.get(Calendar.DAY_OF_WEEK)));
                weekDayForCleanSchedu.setDay(calendar.get(Calendar.MONTH) + 1 + "月" + calendar.get(Calendar.DAY_OF_MONTH) + "日");
                weekDayForCleanSchedu.setTime(sdf.format(calendar.getTime()));
                // Unlike fillWeekDays, no slot is forced to be today; only a slot whose date
                // equals today's is flagged.
                weekDayForCleanSchedu.setToday(currentTime.equals(weekDayForCleanSchedu.getTime()));
                cleans[i] = weekDayForCleanSchedu;
            }
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        return sdf.format(calendar.getTime());
    }

    /**
     * Days from current to fromDay, positive when fromDay is later, built from DAY_OF_YEAR plus
     * the length of each whole year between them. Leap years use the Gregorian rule: divisible by
     * 4 and not by 100, or divisible by 400.
     */
    public static int dayDifference(final Calendar current, Date fromDay) {
        int dayOffset = 0;
        final Calendar fromCalendar = Calendar.getInstance();
        fromCalendar.setTime(fromDay);
        final int currentDay = current.get(Calendar.DAY_OF_YEAR);
        final int fromDayOfYear = fromCalendar.get(Calendar.DAY_OF_YEAR);
        int year = current.get(Calendar.YEAR);
        int fromYear = fromCalendar.get(Calendar.YEAR);
        //判断两个日期是跨年的
        if (year != fromYear) {
            // The first loop runs when fromDay's year is later; the second subtracts the years
            // when fromDay is in an earlier year, so the result is negative.
            for (int i = fromYear; i < year; i++) {
                dayOffset -= (i % 4 == 0 && i % 100 != 0 || i % 400 == 0) ? 366 : 365;
            }
            for (int i = year; i < fromYear; i++) {
                if (i % 4 == 0 && i % 100 != 0 || i % 400 == 0) {
                    dayOffset += 366;//润年366天
                } else {
                    dayOffset += 365;//平年365天
                }
            }
            // Example: current on day 360 of a 365-day year and fromDay on day 5 of the next year
            // gives 365 + 5 - 360 = 10.
            dayOffset += (fromDayOfYear - currentDay);
        } else {
            dayOffset = fromDayOfYear - currentDay;
        }
        return dayOffset;
    }

    /**
     * 相对时间显示格式化: 今天(HH:mm) 昨天 星期X MM-dd yyyy-MM-dd, showTime 时追加 HH:mm
     */
    public static String formatSmartWithTime(Date date, boolean showTime) {
        Calendar targetCalendar = Calendar.getInstance();
        targetCalendar.setTime(date);

        // The checks run from most to least specific. Same day gives HH:mm whatever showTime is;
        // then yesterday within the same month, then the same week number, then MM-dd. Other years
        // get yyyy-MM-dd. showTime appends HH:mm in every case except same day.
        final Calendar now = currentCalendarSync();
        //同一年，年月日判断,yyyy-MM-dd
        if (isSameYear(targetCalendar, now)) {
            if (isSameDay(targetCalendar, now))
                return formatMillis(targetCalendar.getTimeInMillis(), "HH:mm");
            else if (isNextDay(now, targetCalendar))//昨天,HH:mm
                return "昨天" + (showTime ? (" " + formatMillis(targetCalendar.getTimeInMillis(), "HH:mm")) : "");
            else if (isSameWeek(targetCalendar, now)) {//本周
                //星期五 HH:mm
                String dayOfWeek = dayOfWeekShort(targetCalendar.get(Calendar.DAY_OF_WEEK));
                return "星期" + dayOfWeek + (showTime ? (" " + formatMillis(targetCalendar.getTimeInMillis(), "HH:mm")) : "");
            } else { //其他 MM-dd,HH:mm
                return formatMillis(targetCalendar.getTimeInMillis(), "MM-dd") + (showTime ? (" " + formatMillis(targetCalendar.getTimeInMillis(), "HH:mm")) : "");
            }
        } else
            return formatMillis(targetCalendar.getTimeInMillis(), "yyyy-MM-dd") + (showTime ? (" " + formatMillis(targetCalendar.getTimeInMillis(), "HH:mm")) : "");
    }

    public static boolean isSameMonth(Calendar toToday, Calendar c) {
        // Month only; callers pair it with isSameYear to tell different years apart.
        return toToday.get(Calendar.MONTH) == c.get(Calendar.MONTH);
    }

    public static long[] daysAndHours(String minTime, String maxTime, String format) {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);

        long days = 0;
        long hours = 0;
        long minutes = 0;
        long seconds = 0;
        Date begin = null;

        try {
            begin = simpleDateFormat.parse(minTime);
            Date end = simpleDateFormat.parse(maxTime);

            long beginTime = begin.getTime();
            long endTime = end.getTime();
            // The absolute difference is used, so the order of the arguments does not matter.
            long betweenTime = endTime < beginTime ? beginTime - endTime
                    : endTime - beginTime;

            // Each unit is the total in that unit minus the larger units: 90,061,000 ms gives days
            // 1, hours 25 - 24 = 1, minutes 1501 - 1440 - 60 = 1 and seconds 1.
            days = (betweenTime / (1000 * 60 * 60 * 24));

            hours = (betweenTime) / (1000 * 3600) - days * 24;

            minutes = betweenTime / (1000 * 60) - days * 60 * 24 - hours * 60;

            seconds = betweenTime / (1000) - days * 60 * 60 * 24
                    - hours * 60 * 60 - minutes * 60;
            return new long[]{days, hours, minutes, seconds};

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // On parse failure all four values are still 0.
        return new long[]{days, hours, minutes, seconds};
    }

    public static String dayOfWeekShort(int day) {
        // Maps Calendar DAY_OF_WEEK to a single Chinese numeral, with Sunday as 日; any other value
        // gives "".
        switch (day) {
            case Calendar.MONDAY:
                return "一";
            case Calendar.TUESDAY:
                return "二";
            case Calendar.WEDNESDAY:
                return "三";
            case Calendar.THURSDAY:
                return "四";
            case Calendar.FRIDAY:
                return "五";
            case Calendar.SATURDAY:
                return "六";
            case Calendar.SUNDAY:
                return "日";
        }
        return "";
    }

    private static String weekDayName(int dayOfWeek) {
        String day = "";
        // Same mapping as dayOfWeekShort with the 周 prefix; any other value gives "".
        switch (dayOfWeek) {
            case Calendar.MONDAY:
                day = "周一";
                break;
            case Calendar.TUESDAY:
                day = "周二";
                break;
            case Calendar.WEDNESDAY:
                day = "周三";
                break;
            case Calendar.THURSDAY:
                day = "周四";
                break;
            case Calendar.FRIDAY:
                day = "周五";
                break;
            case Calendar.SATURDAY:
                day = "周六";
                break;
            case Calendar.SUNDAY:
                day = "周日";
                break;
        }
        return day;
    }

    /**
     * 今天(服务器同步时间), yyyy-MM-dd
     */
    public static String getCurrentDate() {
        // Today's date by currentSyncTime.
        return formatDay(currentCalendarSync());
    }

    /**
     * 两个 yyyy-MM-dd 日期是否同一天
     */
    public static boolean isSameDate(String date1, String date2) {
        // Plain string equality, so the same date written with different padding does not match; a
        // null first argument gives false.
        return date1 != null && date1.equals(date2);
    }

    /**
     * yyyy-MM-dd 日期的前一天
     */
    public static String getPreviousDate(String date) {
        // parseCalendar falls back to the device's current time on bad input, so an unparsable
        // string yields yesterday's date instead of an error.
        return formatDay(previousDay(parseCalendar(date, "yyyy-MM-dd")));
    }

    /**
     * yyyy-MM-dd 日期的后一天
     */
    public static String getNextDate(String date) {
        // Same fallback as getPreviousDate; nextDay rolls the month and year over at their ends.
        return formatDay(nextDay(parseCalendar(date, "yyyy-MM-dd")));
    }
}
