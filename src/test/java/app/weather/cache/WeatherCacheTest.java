/*
 * Runs WeatherCache requests against a local WeatherServer started per test and collects the
 * outcome in Result, which idles the main looper until a bean or an error arrives. A source of 1
 * marks a network answer and 2 a cached one. A forced request reaches the server and fills the
 * file cache. After the server stops, a non-forced request is still answered from that cache.
 * Freshness compares a per-city save time, kept in seconds in PreferenceStore, with the TTL given
 * to updateConfig.
 */
package app.weather.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import app.analytics.logging.PreferenceStore;
import app.analytics.logging.WeatherFileCache;
import app.error.CodedException;
import app.weather.almanac.WeatherDataCache;
import app.weather.city.CityRegistry;
import app.weather.listener.WeatherResultCallback;
import trade.cleanup.matrices.base.bean.weather.WeatherResultBean;
import trade.cleanup.matrices.main.bean.City;
import trade.cleanup.matrices.main.bean.city.CityInfo;
import weather.server.WeatherServer;

@RunWith(RobolectricTestRunner.class)
public class WeatherCacheTest {
    WeatherServer server;

    @Before
    public void startServer() throws Exception {
        CityRegistry.getInstance();
        server = WeatherServer.start(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Waits (running the main looper) for what the chain delivers. */
    static class Result implements WeatherResultCallback {
        WeatherResultBean bean;
        CodedException error;
        int source;

        public void onResultReady(WeatherResultBean result, String cityId, int source) {
            this.bean = result;
            this.source = source;
        }

        public void onError(CodedException e) {
            error = e;
        }

        /**
         * Up to 500 rounds of a looper idle and a 20 ms sleep, about 10 s, so a result posted from
         * a worker thread gets delivered. It returns even if nothing came, leaving both fields
         * null.
         */
        Result await() throws InterruptedException {
            for (int i = 0; i < 500 && bean == null && error == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            return this;
        }
    }

    static Result request(City city, boolean force) throws InterruptedException {
        Result result = new Result();
        // requestWeather takes longitude before latitude, so the City strings are parsed in that
        // order.
        WeatherCache.getInstance().requestWeather(result, Double.parseDouble(city.getLng()), Double.parseDouble(city.getLat()),
                city.getId(), force, city.getCode_coun(), city.getName());
        return result.await();
    }

    @Test
    public void loadsACitysWeatherFromTheServerIntoTheFileCache() throws Exception {
        City beijing = WeatherServer.CITIES.get(0).city;
        Result network = request(beijing, true);
        WeatherResultBean bean = network.bean;
        assertEquals(1, network.source);
        assertEquals(Arrays.asList("Beijing", "Beijing", "Dongcheng"), bean.getLocation());
        assertEquals(110101, bean.getWeather().getCityCode());
        assertEquals(24, bean.getWeather().getHour24_wth().size());
        assertEquals(0, bean.getWeather().getHour24_wth().get(0).getIsTimeOut());
        assertEquals(15, bean.getWeather().getForecast().size());
        assertNotNull(bean.getWeather().getCurrent().getDailyDesc());
        assertTrue(WeatherCache.getInstance().isCacheValid(beijing.getId()));

        // With the server gone, the non-forced request can only be answered from the cache, so it
        // must come back with source 2 and the same weather id.
        server.stop();
        Result cached = request(beijing, false);
        assertEquals(2, cached.source);
        assertEquals(bean.getWeatherid(), cached.bean.getWeatherid());
    }

    @Test
    public void aFailedRequestReportsTheError() throws Exception {
        server.stop();
        Result result = request(WeatherServer.CITIES.get(1).city, true);
        // With no server, the forced request ends in onError, carrying code 1004.
        assertEquals(1004, result.error.getCode());
    }

    @Test
    public void cachedWeatherIsFreshOnlyWithinTheTtl() {
        CityInfo city = new CityInfo();
        city.setCityId("ttl-city");
        WeatherDataCache.getInstance().saveCityAndWeather(new WeatherResultBean(), city);
        // The TTL becomes 60, and the city saved just now counts as fresh.
        WeatherCache.getInstance().updateConfig(null, 60);
        assertTrue(WeatherCache.getInstance().isCacheValid("ttl-city"));
        // Back-dating the save time to 61 s ago puts it one second past the 60 s TTL, so the city
        // is no longer fresh.
        PreferenceStore.putLong(WeatherFileCache.KEY_PREFIX + "ttl-city", System.currentTimeMillis() / 1000 - 61);
        assertFalse(WeatherCache.getInstance().isCacheValid("ttl-city"));
    }
}
