/*
 * Compares two date strings and renders the current time, and each call builds its own formatter
 * from a decoded pattern in the default locale.
 */
package app.analytics.logging;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.init.weather.util.StringDecoder;

public class DateUtil {
    /**
     * Returns true only when the first date is strictly later; equal instants give false. If
     * either string fails to parse, a date stays null, the comparison then throws, and the outer
     * catch returns false.
     */
    public static boolean isDateAfter(String first, String second) {
        try {
            boolean isAfter = false;
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decode(""));
            Date firstDate = null;
            Date secondDate = null;
            try {
                Date parse = simpleDateFormat.parse(first);
                secondDate = simpleDateFormat.parse(second);
                firstDate = parse;
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (firstDate.getTime() > secondDate.getTime()) {
                isAfter = true;
            } else {
                long time = firstDate.getTime();
                long time2 = secondDate.getTime();
                int compare = time < time2 ? -1 : time == time2 ? 0 : 1;
            }
            return isAfter;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Formats the current clock time with a new formatter on every call.
     */
    public static String getCurrentTime() {
        return new SimpleDateFormat(StringDecoder.decode("")).format(new Date(System.currentTimeMillis()));
    }
}
