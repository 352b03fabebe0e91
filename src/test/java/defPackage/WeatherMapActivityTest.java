/*
 * Tests the precipitation map screen against a local WeatherServer. Before each test, three hours
 * of rain data and Beijing's name and coordinates are put into WeatherHomeFragment's companion,
 * and the weather controller is registered with ServiceRegistry. The activity is then driven to
 * resumed; after each test it is destroyed and the server stopped. The tests cover three cases:
 * the hourly playback loop and its pause badge, a tap near Shanghai that reloads weather for that
 * city, and a tap far from any city. Playback and server replies take wall-clock time, so idle
 * mixes real sleeps with looper idling.
 */
package defPackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.weltetec.weatheraccts.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.service.core.ServiceRegistry;
import app.weather.city.CityRegistry;
import app.weather.home.WeatherWidgetControllerImpl;
import app.weather.home.WeatherHomeFragment;
import app.weather.ui.WeatherWidgetController;
import trade.cleanup.matrices.base.bean.weather.WeatherResultBean;
import weather.server.WeatherServer;

@RunWith(RobolectricTestRunner.class)
public class WeatherMapActivityTest {
    /**
     * Index 0 of the server's city list is taken as Beijing, and the tap test takes index 1 as
     * Shanghai.
     */
    static final WeatherServer.Place BEIJING = WeatherServer.CITIES.get(0);
    /** The current city's weather: three hours with distinct precipitation. */
    static final WeatherResultBean THREE_HOURS = new Gson().fromJson(
            "{\"weather\":{\"hour24_wth\":[{\"hour\":9,\"prec\":0.5},{\"hour\":10,\"prec\":1.5},{\"hour\":11,\"prec\":2.5}]}}",
            WeatherResultBean.class);

    ActivityController<WeatherMapActivity> controller;
    WeatherMapActivity map;
    WeatherServer server;

    @Before
    public void openMapOnBeijing() throws Exception {
        CityRegistry.getInstance();
        // the weather module's registrant (app.init.weather.WeatherModule) puts the controller there when the app starts
        ServiceRegistry.INSTANCE.getServices().put(WeatherWidgetController.class, WeatherWidgetControllerImpl.INSTANCE);
        server = WeatherServer.start(RuntimeEnvironment.getApplication());
        // The activity starts from these companion fields, as the title and map-centre assertions
        // show.
        WeatherHomeFragment.Companion.result = THREE_HOURS;
        WeatherHomeFragment.Companion.cityName = BEIJING.city.getName();
        WeatherHomeFragment.Companion.coords = Arrays.asList(BEIJING.city.getLat(), BEIJING.city.getLng());
        controller = Robolectric.buildActivity(WeatherMapActivity.class).setup();
        map = controller.get();
    }

    @After
    public void close() {
        controller.pause().stop().destroy();
        server.stop();
    }

    /**
     * Idles the main looper every 10 ms for at least millis of wall time, then once more so work
     * posted during the last sleep also runs; idle(20) gives about two rounds.
     */
    static void idle(long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    String caption() {
        return map.overlayBinding.caption.getText().toString();
    }

    @Test
    public void playbackStepsThroughTheHoursAndWrapsUntilPaused() throws Exception {
        assertEquals(BEIJING.city.getName(), map.overlayBinding.title.getText().toString());
        assertTrue(((TextView) map.findViewById(R.id.map_distance)).getText().toString().endsWith(" 9"));
        assertTrue(map.baiduMap.isMyLocationEnabled());
        assertEquals(BEIJING.lat(), map.baiduMap.getMapStatus().target.latitude, 1e-9);
        assertEquals(BEIJING.lon(), map.baiduMap.getMapStatus().target.longitude, 1e-9);

        // each tick shows the next hour's precipitation; after the last hour it starts again at the first
        List<String> shown = new ArrayList<>();
        // Records each distinct caption in order and drops consecutive repeats, so the list holds
        // one entry per hour shown even if the same text is written again.
        map.overlayBinding.caption.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            public void afterTextChanged(Editable s) {
                if (shown.isEmpty() || !shown.get(shown.size() - 1).equals(s.toString())) shown.add(s.toString());
            }
        });
        // Waits up to 5 s for seven captions, enough to see the three hours go round twice plus
        // one.
        for (long end = System.currentTimeMillis() + 5000; shown.size() < 7 && System.currentTimeMillis() < end; ) idle(20);
        List<String> cycle = Arrays.asList("0.5", "1.5", "2.5");
        assertTrue(shown.size() >= 7);
        // Playback may be mid-cycle when recording starts, so the check begins at whichever hour
        // came first: starting from 1.5, it expects 1.5, 2.5, 0.5, 1.5 and so on.
        for (int i = 0, first = cycle.indexOf(shown.get(0)); i < shown.size(); i++) {
            assertEquals(cycle.get((first + i) % 3), shown.get(i));
        }

        // The badge must stop playback. The 50 ms idle lets a tick already queued finish, and 400
        // ms later the caption must be unchanged.
        map.findViewById(R.id.map_badge).performClick();
        assertFalse(map.isPlaying);
        idle(50);
        String paused = caption();
        idle(400);
        assertEquals(paused, caption());
    }

    @Test
    public void tapNearAnotherCityShowsItAndLoadsItsWeather() throws Exception {
        WeatherServer.Place shanghai = WeatherServer.CITIES.get(1);
        // A point 0.02 north and 0.03 west of Shanghai, near the city but not on it.
        LatLng tap = new LatLng(shanghai.lat() + 0.02, shanghai.lon() - 0.03);
        map.mapClickListener.onMapClick(tap);
        // weatherResult stays the same THREE_HOURS object until the new city's answer arrives, so
        // identity marks completion; this allows up to 500 rounds of at least 20 ms each.
        for (int i = 0; i < 500 && map.weatherResult == THREE_HOURS; i++) idle(20);

        assertNotSame(THREE_HOURS, map.weatherResult);
        assertTrue(map.weatherResult.getLocation().contains(shanghai.city.getName()));
        assertTrue(map.overlayBinding.title.getText().toString().startsWith(shanghai.city.getName()));
        // The location marker goes to the tapped point, not to the city's stored coordinates.
        assertEquals(tap.latitude, map.baiduMap.getLocationData().latitude, 1e-9);
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void tapFarFromAnyCityShowsTheNotFoundMessageAndKeepsThePlace() throws Exception {
        // This point is taken as far from every city the server knows.
        map.mapClickListener.onMapClick(new LatLng(35.0, 90.0));
        idle(200);

        assertEquals(1, ShadowToast.shownToastCount());
        // The same object: the failed lookup replaced nothing.
        assertSame(THREE_HOURS, map.weatherResult);
        assertEquals(BEIJING.city.getName(), map.overlayBinding.title.getText().toString());
    }
}
