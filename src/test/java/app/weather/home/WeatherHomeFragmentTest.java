/*
 * Adds two cities, hosts WeatherHomeFragment in a bare activity and pages through its pager. The
 * helper loaded waits for each page's weather and checks the header controller against it. The
 * header's cityNameText and tipText must follow the page on screen: after paging from Shanghai to
 * Beijing, the tip is empty until Beijing loads. The test also binds the same weather a second
 * time and expects the forecast list to keep its size, then searches StatsService.SENT for the
 * timed load event.
 */
package app.weather.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.weather.city.CityRegistry;
import app.base.common.analytics.logging.Analytics;
import stats.service.StatsService;
import weather.server.WeatherServer;

/** The weather page: two saved cities, each page loads its weather from the server stand-in and the header follows. */
@RunWith(RobolectricTestRunner.class)
public class WeatherHomeFragmentTest {

    @Test
    public void twoSavedCitiesLoadTheirOwnPagesAndHeader() throws Exception {
        WeatherServer server = WeatherServer.start(RuntimeEnvironment.getApplication());
        // The size before the loads marks where this test's events start in SENT, so only those
        // are searched below.
        int sent = StatsService.SENT.size();
        Analytics.trackingEnabled = true; // as at a start: the first load sends its timed event
        CityRegistry.getInstance().addCity(WeatherServer.CITIES.get(0).city); // Beijing
        CityRegistry.getInstance().addCity(WeatherServer.CITIES.get(1).city); // Shanghai
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WeatherHomeFragment host = new WeatherHomeFragment(); // the main screen's weather page
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        // Pages run from the location city at 0 to Shanghai at 1 and Beijing at 2.
        assertEquals(3, host.adapter.getItemCount()); // the location city, then the saved ones, last added first
        host.pager.setCurrentItem(1, false);
        loaded(host, "Shanghai");
        host.pager.setCurrentItem(2, false);
        // Read right after paging, before Beijing's page has loaded, so the tip must already be
        // cleared.
        assertEquals("", host.controller.tipText.getText().toString()); // not Shanghai's temperature under Beijing's name
        loaded(host, "Beijing");
        app.weather.ui.forecast.WeatherHomeFragment page = host.currentPage();
        assertEquals(View.VISIBLE, page.cardPresenter.aqiBadge.getVisibility()); // the air quality of the loaded weather
        java.util.List<?> days = page.adapter.weatherResult.getWeather().getForecast();
        // The size is read from the same list object the rebinding below would change.
        int shown = days.size(); // the N days and yesterday before them
        // Binding the same result again must leave the day count as it was; 100 ms of looper time
        // lets any rebinding it posted run.
        page.adapter.setData(page.adapter.weatherResult, "Beijing", ""); // the same weather bound again
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        assertEquals(shown, days.size());
        // each load's timed event reached the stats service: its payload keys are hidden (""), the duration is put last
        assertTrue(StatsService.SENT.subList(sent, StatsService.SENT.size()).stream().anyMatch(e -> e.data.get("") instanceof Long));
        server.stop();
    }

    /** Waits until the shown page has its weather; checks the header names that city and shows its temperature. */
    static void loaded(WeatherHomeFragment host, String city) throws InterruptedException {
        // Up to 200 rounds of a looper idle and a 25 ms sleep, about 5 s. A page counts as loaded
        // once it has a result and the header shows this city's name and a non-empty tip.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            app.weather.ui.forecast.WeatherHomeFragment page = host.currentPage();
            if (page != null && page.adapter.weatherResult != null && city.equals(host.controller.cityNameText.getText().toString())
                    && host.controller.tipText.length() > 0) {
                assertEquals(city, page.cityInfo.getCityInfo().getName());
                // The tip must start with the current temperature cut to an int, so 23.7 would
                // show as 23.
                int temp = (int) page.adapter.weatherResult.getWeather().getCurrent().getTemp();
                assertTrue(host.controller.tipText.getText().toString().startsWith(String.valueOf(temp)));
                assertTrue(page.adapter.weatherResult.getWeather().getForecast().size() > 1); // the N-day forecast
                return;
            }
            Thread.sleep(25);
        }
        // Reached only after all 200 rounds failed to match; the message reports the header name
        // shown last.
        throw new AssertionError("page of " + city + " not loaded: header \"" + host.controller.cityNameText.getText() + "\"");
    }
}
