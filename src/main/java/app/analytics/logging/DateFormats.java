/*
 * Keeps one shared date formatter, built once from a decoded pattern with the Chinese locale, and
 * uses it both to stamp the current time and to parse date strings, so text from getNowString can
 * be read back by parseDate. isSameMonth works apart from the formatter and compares year and
 * month through calendars in the default time zone.
 */
package app.analytics.logging;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.init.weather.util.StringDecoder;

public class DateFormats {

    /**
     * Assigned once in the static initializer. It is public, so other code formats and parses with
     * this same instance.
     */
    public static final SimpleDateFormat dateFormat;

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        dateFormat = new SimpleDateFormat(StringDecoder.decode(""), Locale.CHINA);
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public static String getNowString() {
        Date now = new Date();
        return dateFormat.format(now);
    }

    /**
     * Returns true only when both year and month match, so the same month in different years gives
     * false; day and time of day are ignored. The printed months are zero-based Calendar months,
     * so January prints as 0.
     */
    public static boolean isSameMonth(Date date1, Date date2) {
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);

        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);

        int Year1 = cal1.get(Calendar.YEAR);
        int Year2 = cal2.get(Calendar.YEAR);
        int Month1 = cal1.get(Calendar.MONTH);
        int Month2 = cal2.get(Calendar.MONTH);
        System.out.println(Year1 + "  " + Month1);
        System.out.println(Year2 + "  " + Month2);

        if (cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
                && cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH)) {
            return true;
        }
        return false;

    }

    /**
     * On a ParseException the stack trace is printed and the current time, captured before
     * parsing, is returned, so a caller cannot tell a failed parse from a string that means now.
     */
    public static Date parseDate(String dateString) {
        Date date = new Date();
        try {
            date = dateFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;

    }
}
