/*
 * Runs a hand-written weather answer through WeatherProcessor.processResult and checks what it
 * fills in. Gson parses the JSON with a TypeToken so the generic DataBean keeps WeatherResultBean
 * as its result type. The log id becomes the weather id, and each hour entry is marked relative to
 * the current hour. A forecast day whose max is -1000 takes the current day's max and min, and an
 * empty current code gets the description "Clear".
 */
package app.weather.listener.processor;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.List;

import trade.cleanup.matrices.base.bean.weather.ForecastBean;
import trade.cleanup.matrices.base.bean.weather.Hour24WthBean;
import trade.cleanup.matrices.base.bean.weather.WeatherResultBean;
import trade.cleanup.matrices.main.bean.base.DataBean;

@RunWith(RobolectricTestRunner.class)
public class WeatherProcessorTest {

    @Test
    public void marksPastNowAndComingHoursAndFillsMissingForecastTemperatures() {
        // The hour is read before the JSON is built, and the hours are written relative to it, so
        // the expected marks hold at any time of day.
        int now = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        String json = "{logId:42,result:{weather:{current:{code:'',max:9,min:-3},"
                + "hour24_wth:[{hour:" + (now + 23) + "},{hour:" + now + "},{hour:" + (now + 1) + "}],"
                + "forecast:[{max:-1000,min:0},{max:5,min:2}]}}}";
        DataBean<WeatherResultBean> data = new Gson().fromJson(json, new TypeToken<DataBean<WeatherResultBean>>() {
        }.getType());

        // The empty braces create an anonymous subclass, and processResult is called on that
        // instance.
        WeatherResultBean result = new WeatherProcessor() {
        }.processResult(data);

        assertEquals(42, result.getWeatherid());
        List<Hour24WthBean> hours = result.getWeather().getHour24_wth();
        // The order of the hours is kept: now+23 is marked -1, now is marked 0, and now+1 is
        // marked 1.
        assertEquals(-1, hours.get(0).getIsTimeOut());
        assertEquals(0, hours.get(1).getIsTimeOut());
        assertEquals(1, hours.get(2).getIsTimeOut());
        List<ForecastBean> days = result.getWeather().getForecast();
        // Day 0 came in with max -1000 and min 0, and it now holds the current 9 and -3. Day 1
        // keeps its own 5 and 2.
        assertEquals(9f, days.get(0).getMax(), 0);
        assertEquals(-3f, days.get(0).getMin(), 0);
        assertEquals(5f, days.get(1).getMax(), 0);
        assertEquals(2f, days.get(1).getMin(), 0);
        assertEquals("Clear", result.getWeather().getCurrent().getDailyDesc());
    }
}
