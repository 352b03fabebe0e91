/*
 * Picks a time-of-day phase name from the current time and the day's sunrise and sunset, then
 * turns it into a single cached image path under the storage base path. convert calls getPhase,
 * which parses every time with one shared pattern so they can be compared, then appends the phase
 * name to the base path plus PREFIX. A parse failure, or a time outside every range, yields
 * PHASE_DEFAULT.
 */
package app.weather.forecast;

import android.annotation.SuppressLint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import app.config.storage.StoragePaths;
import app.util.DateUtils;
import app.weather.model.mapper.Converter;
import app.weather.model.mapper.IndexStyle;
import app.weather.model2.CacheFile;
import app.init.weather.util.StringDecoder;
import trade.cleanup.matrices.base.bean.weather.WeatherBean;

@SuppressLint("LongLogTag")
public class SunPhaseIndex implements Converter {

    static {
        StringDecoder.decode("");
    }

    public static final String PREFIX = StringDecoder.decode("");
    public static final String PHASE_DEFAULT = StringDecoder.decode("");
    public static final String PHASE_DAY = StringDecoder.decode("");
    public static final String PHASE_NOON = StringDecoder.decode("");
    public static final String PHASE_SUNSET = StringDecoder.decode("");
    public static final String PHASE_NIGHT = StringDecoder.decode("");

    public boolean isCacheable() {
        return true;
    }

    /**
     * 根据日出，日落时间判断当前属于什么时间段
     */
    public String getPhase(WeatherBean weatherBean) {
        try {
            String sunrise = weatherBean.getCurrent().getAstronomy().getSunrise();
            String sunset = weatherBean.getCurrent().getAstronomy().getSunset();
            SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(""));
            // Formatting now and parsing it back keeps only the fields the pattern holds, so
            // nowTime compares with the parsed sunrise, sunset and fixed boundaries on the same
            // terms rather than as a full date and time.
            Date nowTime = sdf.parse(sdf.format(new Date()));

            // Ranges are tried in this order and the first that holds decides: day runs from
            // sunrise to a fixed boundary, then noon, then the sunset range, which ends at sunset
            // itself.
            if (DateUtils.isBetween(nowTime, sdf.parse(sunrise), sdf.parse(StringDecoder.decode("")))) {
                return PHASE_DAY;
            } else if (DateUtils.isBetween(nowTime, sdf.parse(StringDecoder.decode("")), sdf.parse(StringDecoder.decode("")))) {
                return PHASE_NOON;
            } else if (DateUtils.isBetween(nowTime, sdf.parse(StringDecoder.decode("")), sdf.parse(sunset))) {
                return PHASE_SUNSET;
            } else if (DateUtils.isBetween(nowTime, sdf.parse(sunset), sdf.parse(StringDecoder.decode("")))) {
                // Night is checked as two ranges, sunset to a fixed boundary and a fixed boundary
                // to sunrise, and both give PHASE_NIGHT.
                return PHASE_NIGHT;
            } else if (DateUtils.isBetween(nowTime, sdf.parse(StringDecoder.decode("")), sdf.parse(sunrise))) {
                return PHASE_NIGHT;
            }
        } catch (ParseException e) {
            // Only ParseException is caught, so a null current or astronomy bean throws out of
            // this method instead of reaching PHASE_DEFAULT.
            e.printStackTrace();
        }

        // Reached after a parse failure or when nowTime falls in none of the ranges.
        return PHASE_DEFAULT;
    }

    @Override
    public ArrayList<CacheFile> convert(WeatherBean weatherBean) {
        // The path is base path, then PREFIX, then the phase name, and convert always returns
        // exactly one CacheFile, marked cacheable and tagged SUN_PHASE.
        String prefix = StoragePaths.getBasePath() + PREFIX;
        ArrayList<CacheFile> imgs = new ArrayList<>();
        String filePath = prefix + getPhase(weatherBean);
        imgs.add(new CacheFile(filePath, isCacheable(), IndexStyle.SUN_PHASE.value));
        return imgs;
    }
}
