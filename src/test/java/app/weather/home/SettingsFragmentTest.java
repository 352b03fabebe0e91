/*
 * Hosts the first page from MainPageFactory in a bare FragmentActivity and clicks its entries by
 * the ids in ButtonIds. One test loads a city's weather through CityRegistry, so it sits both in
 * WeatherDataCache's in-memory map and in WeatherFileCache. The first entry must then empty both.
 * The other test flips the third entry twice against StateReceiver.registrar and expects the sixth
 * to open the system location settings.
 */
package app.weather.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.analytics.logging.WeatherFileCache;
import app.error.CodedException;
import app.weather.almanac.WeatherDataCache;
import app.weather.city.CityRegistry;
import app.weather.citycache.home.ButtonIds;
import app.weather.listener.WeatherResultCallback;
import defPackage.MainPageFactory;
import trade.cleanup.matrices.base.bean.weather.WeatherResultBean;
import trade.cleanup.matrices.main.bean.City;
import weather.server.WeatherServer;

/** The main screen's settings page, its entries run through the services the weather module registers. */
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    /** The main screen's first page (MainPageFactory), on its own: HomeActivity's consent check reads the hidden prefs key
     *  that a weather load from 6 to 24 h overwrites. */
    static Activity settingsPage() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the page synchronously, so its views can be found as soon as this
        // returns.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new MainPageFactory().createFirstFragment()).commitNow();
        return activity;
    }

    @Test
    public void clearCacheEmptiesTheWeatherCacheSoTheNextLoadAsksTheServer() throws Exception {
        WeatherServer server = WeatherServer.start(RuntimeEnvironment.getApplication());
        City city = WeatherServer.CITIES.get(0).city;
        // A one-element array lets the anonymous callback set a flag this method can read; a
        // result and an error both end the wait.
        final boolean[] done = {false};
        CityRegistry.getInstance().query(city, new WeatherResultCallback() {
            public void onResultReady(WeatherResultBean result, String cityId, int source) { done[0] = true; }
            public void onError(CodedException e) { done[0] = true; }
        });
        // Up to 400 rounds of a looper idle and a 25 ms sleep, about 10 s.
        for (int i = 0; i < 400 && !done[0]; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // Both layers must hold the city before the click, or the later null checks would prove
        // nothing.
        assertNotNull(WeatherDataCache.weatherByCity.get(city.getId()));
        assertNotNull(WeatherFileCache.readWeather(city.getId()));

        settingsPage().findViewById(ButtonIds.firstIconId).performClick();

        // The clear must reach both layers: the map is emptied and the file entry is gone.
        assertTrue(WeatherDataCache.weatherByCity.isEmpty());
        assertNull(WeatherFileCache.readWeather(city.getId()));
        server.stop();
    }

    @Test
    public void notificationTogglesTheReceiverAndLocationOpensTheSystemSettings() {
        Activity activity = settingsPage();
        // The receiver starts enabled, and each click on the third entry flips it, so two clicks
        // restore it.
        assertTrue(StateReceiver.registrar.isEnabled(activity));
        activity.findViewById(ButtonIds.thirdIconId).performClick();
        assertFalse(StateReceiver.registrar.isEnabled(activity));
        activity.findViewById(ButtonIds.thirdIconId).performClick();
        assertTrue(StateReceiver.registrar.isEnabled(activity));

        activity.findViewById(ButtonIds.sixthIconId).performClick();
        // Only the action is compared, so any started intent carrying
        // ACTION_LOCATION_SOURCE_SETTINGS passes.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity.getApplication()).getNextStartedActivity().getAction());
    }
}
