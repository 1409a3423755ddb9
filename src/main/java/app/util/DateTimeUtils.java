/*
 * Static helpers that format and parse timestamps with SimpleDateFormat, shift dates back by
 * months or years, and split a millisecond duration into day, hour, minute and second parts for
 * countdown and "time ago" text. Every formatter and parser takes its Locale from getLocale, which
 * reads the app config, so output language follows that setting. Failures are caught and turned
 * into a fallback value (an empty string, 0, or the unchanged input) rather than thrown.
 */
package app.util;

import android.text.TextUtils;

import com.sydarix.miwanland.R;
import com.sydarix.miwanland.app.App;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.account.LocaleUtils;

/**
 * 日期工具类
 */
public class DateTimeUtils {
    /**
     *  获取日期格式化(减去月)
     * @param time unix时间戳
     * @param month 减去月数
     * @param format 格式化样式
     */
    public static String formatDateMinusMonths(long time, int month, String format) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date(time));
            // Calendar.add clamps to the last valid day of the resulting month, so the 31st minus
            // one month lands on the last day of the shorter month; a negative month count shifts
            // forward instead.
            calendar.add(Calendar.MONTH, -month);
            SimpleDateFormat dateFormat = new SimpleDateFormat(format, getLocale());
            return dateFormat.format(calendar.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取日期格式化(减去年)
     * @param time unix时间戳
     * @param year 减去年数
     * @param format 格式化样式
     */
    public static String formatDateMinusYears(long time, int year, String format) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date(time));
            // The same clamping applies, so the 29th of February minus one year becomes the 28th.
            calendar.add(Calendar.YEAR, -year);
            SimpleDateFormat dateFormat = new SimpleDateFormat(format, getLocale());
            return dateFormat.format(calendar.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取多久之前
     *
     * @param maxDay 超过多少天返回空
     * @param time   时间
     * @return 返回多久之前
     */
    public static String getTimeAgo(int maxDay, long time) {

        try {
            // time is an elapsed duration in milliseconds, not a timestamp; each unit is what
            // remains after the larger ones are removed. Example: 90,000,000 ms gives day 1, hour
            // 1, minute 0, second 0.
            int day = (int) (time / (1000 * 60 * 60 * 24));
            int hour = (int) (time / (1000 * 60 * 60) - day * 24);
            int minute = (int) (time / (1000 * 60) - day * 24 * 60 - hour * 60);
            int second = (int) (time / (1000) - day * 24 * 60 * 60 - hour * 60 * 60 - minute * 60);
            if (day > 0) {
                // maxDay caps how old a duration may be shown; at or beyond it the caller gets an
                // empty string.
                if (day >= maxDay) {
                    return "";
                }
                return LocaleUtils.getStringFormatted(R.string.time_ago_day, String.valueOf(day));
            } else if (hour > 0) {
                return LocaleUtils.getStringFormatted(R.string.time_ago_hour, String.valueOf(hour));
            } else if (minute > 0) {
                return LocaleUtils.getStringFormatted(R.string.time_ago_min, String.valueOf(minute));
            } else if (second >= 30) {
                return LocaleUtils.getStringFormatted(R.string.time_ago_sec, String.valueOf(second));
            }
            // Durations under 30 seconds, including zero or negative ones, fall through to the
            // generic string with no number.
            return LocaleUtils.getString5(R.string.time_ago);
        } catch (Exception ignored) {

        }
        return "";
    }

    /**
     * 日期本地化格式化
     *
     * @param time         unix时间戳
     * @param formatOthers 非中国地区使用的格式
     * @param formatCn     中国地区使用的格式
     */
    public static String formatDateLocalized(long time, String formatOthers, String formatCn) {
        try {


            Locale locale = getLocale();
            // getLocale returns only Locale.CHINA or Locale.US, so this branch is taken exactly
            // when the config selects Chinese or is empty.
            if (TextUtils.equals("CN", locale.getCountry())) {
                SimpleDateFormat sdf = new SimpleDateFormat(formatCn, locale);
                // DateFormat.format accepts a Number and treats it as epoch milliseconds, so the
                // boxed long needs no Date wrapper.
                return sdf.format(time);
            } else {
                SimpleDateFormat sdf = new SimpleDateFormat(formatOthers, locale);
                return sdf.format(time);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取当前语言环境
     */
    public static Locale getLocale() {
        // An empty or null localeName, or exactly "zh_CN", selects Chinese; any other value
        // selects US English.
        if (!TextUtils.isEmpty(App.Companion.getConfig().localeName) && !TextUtils.equals("zh_CN", App.Companion.getConfig().localeName)) {
            return Locale.US;
        } else {
            return Locale.CHINA;
        }

    }


    /**
     * 日期格式化
     *
     * @param time   unix时间戳
     * @param format 日期格式
     * @return 返回格式化的日期
     */
    public static String formatDate(long time, String format) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format, getLocale());
            return sdf.format(time);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 格式化成日期
     *
     * @param strDate 字符串
     * @param pattern 日期格式
     * @return 返回unix时间
     */
    public static long parseDate(String strDate, String pattern) {
        // 0 is returned for empty input, an unparseable string or a bad pattern, so callers cannot
        // tell these cases apart from the epoch itself.
        if (TextUtils.isEmpty(strDate)) {
            return 0;
        }
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(pattern, getLocale());
            Date d = sdf.parse(strDate);
            if (d != null) {
                return d.getTime();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 日期格式化
     *
     * @param inputDate    日期字符串
     * @param originFormat 原格式
     * @param toFormat     目标格式
     * @return 返回一个String格式化后的日期
     */
    public static String convertDateFormat(String inputDate, String originFormat, String toFormat) {
        if (TextUtils.isEmpty(inputDate)) {
            return "";
        }
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(originFormat, getLocale());
            Date d = sdf.parse(inputDate);
            if (d != null) {
                // The parsed Date is reformatted with a second formatter; for example, converting
                // from yyyy-MM-dd to dd/MM turns an input for day 5 of month 1 into "05/01".
                sdf = new SimpleDateFormat(toFormat, getLocale());
                return sdf.format(d);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On any failure the input is returned unchanged, so callers still get displayable text.
        return inputDate;
    }

    /**
     * 获取几天几小时几分
     *
     * @param time   时间（毫秒）
     * @param format 格式[10:23:15]
     * @return String
     */
    public static String formatDaysHoursMinutes(long time, String format) {
        try {
            // Example: 93,780,000 ms is 1 day, 2 hours and 3 minutes, passed to format as "01",
            // "02", "03"; seconds are dropped, and 100 days or more prints three digits.
            int day = (int) (time / (1000 * 60 * 60 * 24));
            int hour = (int) (time / (1000 * 60 * 60) - day * 24);
            int minute = (int) (time / (1000 * 60) - day * 24 * 60 - hour * 60);

            // Zero-padding is done here, so format must use three %s placeholders, in day, hour,
            // minute order.
            String dayStr = day >= 10 ? String.valueOf(day) : "0" + day;
            String hourStr = hour >= 10 ? String.valueOf(hour) : "0" + hour;
            String minutesStr = (minute) >= 10 ? String.valueOf(minute) : "0" + minute;
            return String.format(format, dayStr, hourStr, minutesStr);
        } catch (Exception ignored) {

        }
        return "";
    }


    /**
     * 转换正常天数
     * @param totalMillisecond 总时间（毫秒）
     * @return 天数
     */
    public static int getDays(long totalMillisecond) {
        try {
            // Integer division truncates, so 47 hours counts as 1 day.
            return (int) (totalMillisecond / (1000 * 60 * 60 * 24));
        } catch (Exception ignored) {
        }
        return 0;
    }

    /**
     * 获取几小时几分
     *
     * @param time   时间（毫秒）
     * @param format 格式[10:23]
     * @return String
     */
    public static String formatHoursMinutes(long time, String format) {
        try {
            int day = (int) (time / (1000 * 60 * 60 * 24));
            // hour is the remainder within the current day, so whole days are not shown: 25 hours
            // formats as "01" hours.
            int hour = (int) (time / (1000 * 60 * 60) - day * 24);
            int minute = (int) (time / (1000 * 60) - day * 24 * 60 - hour * 60);

            String hourStr = hour >= 10 ? String.valueOf(hour) : "0" + hour;
            String minutesStr = (minute) >= 10 ? String.valueOf(minute) : "0" + minute;
            return String.format(format, hourStr, minutesStr);
        } catch (Exception ignored) {

        }
        return "";
    }
    /**
     * 获取几小时几分秒
     *
     * @param time   时间（毫秒）
     * @param format 格式[10:23:15]
     * @return String
     */
    public static String formatHoursMinutesSeconds(long time, String format) {
        try {
            int day = (int) (time / (1000 * 60 * 60 * 24));
            int hour = (int) (time / (1000 * 60 * 60) - day * 24);
            int minute = (int) (time / (1000 * 60) - day * 24 * 60 - hour * 60);
            // Example: 3,723,000 ms gives "01", "02", "03" for hour, minute and second; as above,
            // whole days are not carried into the hour.
            int second = (int) (time / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - minute * 60);

            String hourStr = (hour) >= 10 ? String.valueOf(hour) : "0" + hour;
            String minutesStr = (minute) >= 10 ? String.valueOf(minute) : "0" + minute;
            String secondStr = (second) >= 10 ? String.valueOf(second) : "0" + second;
            return String.format(format, hourStr, minutesStr, secondStr);
        } catch (Exception ignored) {

        }
        return "";
    }

    /**
     * 获取分秒
     *
     * @param time   时间（毫秒）
     * @param format 格式[10:23]
     * @return String
     */
    public static String formatMinutesSeconds(long time, String format) {
        try {
            int day = (int) (time / (1000 * 60 * 60 * 24));
            int hour = (int) (time / (1000 * 60 * 60) - day * 24);
            int minute = (int) (time / (1000 * 60) - day * 24 * 60 - hour * 60);
            // Only minutes within the hour and seconds are shown, so 3,723,000 ms gives "02" and
            // "03" and the hour is dropped.
            int second = (int) (time / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - minute * 60);


            String minutesStr = (minute) >= 10 ? String.valueOf(minute) : "0" + minute;
            String secondStr = (second) >= 10 ? String.valueOf(second) : "0" + second;
            return String.format(format, minutesStr, secondStr);
        } catch (Exception ignored) {

        }
        return "";
    }

    /**
     * 是否超过多少分钟
     *
     * @param minutes 多少时间
     * @param time1   时间戳1
     * @param time2   时间戳2
     * @return true 超过 false未超过/小于
     */
    public static boolean isOverMinutes(long time1, long time2, int minutes) {
        // The gap is truncated to whole minutes and compared strictly: with minutes 5, a gap of 5
        // min 59 s gives 5 and returns false; a negative gap (time2 before time1) also returns
        // false for non-negative minutes.
        int min = (int) ((time2 - time1) / (1000 * 60));
        return min > minutes;
    }


}
