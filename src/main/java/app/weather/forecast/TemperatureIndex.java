/*
 * Builds a list of underlined, disabled CacheFile entries carrying a low and a high temperature,
 * each value preceded by namespaced label entries. convert first checks whether now falls between
 * a fixed start time and today's sunset. In daytime it uses the current max and min; otherwise it
 * scans the 24-hour forecast. createItem fixes the style and the enabled flag for every entry.
 */
package app.weather.forecast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import trade.cleanup.matrices.base.bean.weather.Hour24WthBean;
import trade.cleanup.matrices.base.bean.weather.WeatherBean;

import app.weather.model2.CacheFile;
import app.weather.model.mapper.Converter;
import app.weather.model.mapper.IndexStyle;
import app.weather.model.mapper.PercentFormatter;
import app.weather.core.home.model.storage.ClipNamespace;
import app.util.DateUtils;
import app.init.weather.util.StringDecoder;

public class TemperatureIndex implements Converter {

    public static final String PREFIX = StringDecoder.decode("");
    public static final String NORMAL = StringDecoder.decode("");
    public static final String SUNSET_LABEL = StringDecoder.decode("");
    public static final String COLD = StringDecoder.decode("");
    public static final String HOT = StringDecoder.decode("");

    public boolean isEnabled() {
        return false;
    }

    public final CacheFile createItem(String content) {
        return new CacheFile(content, isEnabled(), IndexStyle.UNDERLINED.value);
    }

    @Override
    public ArrayList<CacheFile> convert(WeatherBean weatherBean) {
        ArrayList<CacheFile> items = new ArrayList<>();
        // Sentinel values: if parsing throws, hottest stays -273 and coldest stays 100. The float
        // sentinels in the night branch cast to the same numbers when the 24-hour list is empty.
        int hottest = -273, coldest = 100;
        String namespace = ClipNamespace.getNamespace();

        try {
            String sunStr = weatherBean.getCurrent().getAstronomy().getSunset();
            SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode(""));
            // The current time is formatted and then re-parsed so that it keeps only the fields
            // the pattern keeps, matching how start and sunset are parsed below.
            String nowStr = format.format(new Date());
            Date now = format.parse(nowStr);
            Date start = format.parse(
                    StringDecoder.decode(""));
            Date sunset = format.parse(sunStr);

            boolean isDayTime = DateUtils.isBetween(now, start, sunset);
            if (isDayTime) {
                hottest = (int) weatherBean.getCurrent().getMax();
                coldest = (int) weatherBean.getCurrent().getMin();
            } else {
                float maxTemp = -273.0F;
                float minTemp = 100.0F;
                // Tracks the max and min over all hourly temperatures. For example, 18.6, 12.2 and
                // 15.0 give 18 and 12, because the int cast truncates toward zero.
                for (int i = 0; i < weatherBean.getHour24_wth().size(); i++) {
                    Hour24WthBean bean = (Hour24WthBean) weatherBean.getHour24_wth().get(i);
                    if (bean.getTemp() > maxTemp) {
                        maxTemp = bean.getTemp();
                    }
                    if (bean.getTemp() < minTemp) {
                        minTemp = bean.getTemp();
                    }
                }
                hottest = (int) maxTemp;
                coldest = (int) minTemp;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        items.add(createItem(namespace + PREFIX + SUNSET_LABEL));

        CacheFile boldItem;
        // The COLD entry is added only for a negative value, so the list ends up with six to eight
        // entries.
        if (coldest < 0) {
            items.add(createItem(namespace + PREFIX + COLD));
        }
        items.add(createItem(PercentFormatter.format(coldest)));
        items.add(boldItem = createItem(namespace + PREFIX + HOT));

        items.add(createItem(namespace + PREFIX + NORMAL));
        if (hottest < 0) {
            items.add(createItem(namespace + PREFIX + COLD));
        }
        items.add(createItem(PercentFormatter.format(hottest)));
        // The same HOT entry object is added a second time, so both positions in the list refer to
        // one instance.
        items.add(boldItem);

        return items;
    }
}
