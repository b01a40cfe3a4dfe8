/*
 * Converts between millisecond timestamps and formatted date strings in the China locale, and
 * computes the default start date of a query range.
 */
package com.beldenor.business.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /**
     * 时间戳(毫秒)转为指定格式的时间
     */
    public static String stampToDate(String stamp, String pattern) {
        // stamp must be a decimal millisecond string; anything else throws NumberFormatException.
        return getDateTimeByFormatAndMs(Long.parseLong(stamp), pattern);
    }

    /**
     * 毫秒值转为指定格式的时间
     */
    public static String getDateTimeByFormatAndMs(long ms, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(ms));
    }

    /**
     * 指定格式的时间转为毫秒值，解析失败返回 0
     */
    public static long getLongTimeByDate(String date, String pattern) {
        try {
            // Only ParseException is caught, so 0 means an unparseable date, while a null date or
            // an invalid pattern still throws.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * 查询区间的默认开始日期：30 天前(yyyy-MM-dd)，结束日期为今天
     */
    public static String getdaysBetween() {
        Calendar calendar = Calendar.getInstance();
        // Calendar rolls back across months and years, e.g. March 10 minus 30 days gives February
        // 8, or February 9 in a leap year.
        calendar.add(Calendar.DAY_OF_MONTH, -30);
        return getDateTimeByFormatAndMs(calendar.getTimeInMillis(), "yyyy-MM-dd");
    }
}
