/*
 * Tests whether a moment lies inside a range. The Date overload excludes both endpoints, while the
 * String overload parses all three values with one pattern and includes both endpoints. A string
 * that cannot be parsed gives false.
 */
package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import app.weather.main.util.StringUtil;

public class DateUtils {

    public static boolean isBetween(Date currentDate,Date startDate,Date endDate){

        Calendar currentTime = Calendar.getInstance();
        currentTime.setTime(currentDate);

        Calendar startTime = Calendar.getInstance();
        startTime.setTime(startDate);

        Calendar endTime = Calendar.getInstance();
        endTime.setTime(endDate);

        // Strict on both ends: a date equal to the start or the end gives false.
        return currentTime.after(startTime) && currentTime.before(endTime);
    }

    public static boolean isBetween(String time,String start,String end){

        try {
            String pa = StringUtil.decode("");
            Date currentDate = new SimpleDateFormat(pa).parse(time);
            Date startDate = new SimpleDateFormat(pa).parse(start);
            Date endDate = new SimpleDateFormat(pa).parse(end);

            // Endpoints count as inside: a time equal to the start returns true here.
            if(currentDate.getTime()==startDate.getTime() || currentDate.getTime()==endDate.getTime()){
                return true;
            }

            Calendar currentTime = Calendar.getInstance();
            currentTime.setTime(currentDate);

            Calendar startTime = Calendar.getInstance();
            startTime.setTime(startDate);

            Calendar endTime = Calendar.getInstance();
            endTime.setTime(endDate);

            // If the start comes after the end, no time passes this test, and only an exact
            // endpoint match returns true.
            if(currentTime.after(startTime) && currentTime.before(endTime)){
                return true;
            }
            return false;
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }
}
