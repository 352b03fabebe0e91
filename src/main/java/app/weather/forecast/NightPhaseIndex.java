/*
 * Builds a one-entry CacheFile list whose path joins the storage base path, a decoded prefix and a
 * phase name chosen by comparing the current time with the day's sunrise and sunset. getPhase
 * tests the night, day and evening windows in that order through isBetween and falls back to
 * PHASE_DAY.
 */
package app.weather.forecast;

import android.annotation.SuppressLint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import app.config.storage.StoragePaths;
import app.weather.model.mapper.Converter;
import app.weather.model.mapper.IndexStyle;
import app.weather.model2.CacheFile;
import app.init.weather.util.StringDecoder;
import trade.cleanup.matrices.base.bean.weather.WeatherBean;

@SuppressLint("LongLogTag")
public class NightPhaseIndex implements Converter {

    static {
        // Runs the decoder once at class load, before the constant fields below are initialised,
        // since static blocks and field initialisers run in textual order.
        StringDecoder.decode("");
    }

   public static final String PREFIX = StringDecoder.decode("");
   public static final String PHASE_NIGHT = StringDecoder.decode("");
   public static final String PHASE_DAY = StringDecoder.decode("");
   public static final String PHASE_EVENING = StringDecoder.decode("");

    @Override
    public ArrayList<CacheFile> convert(WeatherBean weatherBean) {
        String prefix = StoragePaths.getBasePath() + PREFIX;
        ArrayList<CacheFile> imgs = new ArrayList<>();
        String filePath = prefix + getPhase(weatherBean);
        imgs.add(new CacheFile(filePath, isCacheable(), IndexStyle.NIGHT_PHASE.value));
        return imgs;
    }

    public boolean isCacheable() {
        return false;
    }

    /**
     * 根据日出，日落时间判断当前属于什么时间段，返回对应的时间段文件夹名称
     */
    public String getPhase(WeatherBean weatherBean) {
        try {
            String sunrise = weatherBean.getCurrent().getAstronomy().getSunrise();
            String sunset = weatherBean.getCurrent().getAstronomy().getSunset();
            SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(""));
            // Formatting now and parsing it back keeps only the fields the pattern holds, so now
            // compares with the parsed sunrise and sunset on the same terms.
            Date nowTime = sdf.parse(sdf.format(new Date()));

            if (isBetween(nowTime, sdf.parse(StringDecoder.decode("")), sdf.parse(sunrise))) {
                return PHASE_NIGHT;
            } else if (isBetween(nowTime, sdf.parse(sunrise), sdf.parse(sunset))) {
                return PHASE_DAY;
            } else if (isBetween(nowTime, sdf.parse(sunset), sdf.parse(StringDecoder.decode("")))) {
                return PHASE_EVENING;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reached on a ParseException or on a time that no branch matched; only ParseException is
        // caught, so a null getCurrent() or getAstronomy() throws instead.
        return PHASE_DAY;
    }

    /**
     * Both ends are exclusive: with start 06:00 and end 18:00 on the same day, 06:00 gives false
     * and 06:01 gives true; an end before the start always gives false.
     */
    public static boolean isBetween(Date date, Date start, Date end) {
        Calendar targetCalendar = Calendar.getInstance();
        targetCalendar.setTime(date);

        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTime(start);

        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(end);

        return targetCalendar.after(startCalendar) && targetCalendar.before(endCalendar);
    }
}
