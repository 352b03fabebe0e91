/*
 * Clears every cached weather entry. City ids come from both the saved city list and the in-memory
 * map, each id's file and timestamp are deleted, and then the map is emptied.
 */
package app.weather.actions;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

import app.analytics.logging.WeatherFileCache;
import app.weather.almanac.WeatherDataCache;
import app.weather.city.CityManager;

/** The settings page's clear-cache action. */
public final class WeatherActions {
    public static final Actions instance = new Actions();

    public static final class Actions {
        // Empties the weather cache (files, their timestamps, the in-memory copies): the next load asks the server.
        public void run(Context context) {
            // Taking the union also reaches cities cached in memory but no longer saved, and the
            // set keeps only one copy of an id found in both.
            Set<String> cityIds = new HashSet<>(CityManager.readCityIds(context));
            cityIds.addAll(WeatherDataCache.weatherByCity.keySet());
            for (String cityId : cityIds) {
                WeatherFileCache.deleteWeatherFile(cityId);
                WeatherFileCache.clearTimestamp(cityId);
            }
            WeatherDataCache.weatherByCity.clear();
        }
    }
}
