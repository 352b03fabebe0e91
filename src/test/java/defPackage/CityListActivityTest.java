/*
 * Tests the saved-cities screen, CityListActivity. Each test starts WeatherServer and resets the
 * LocationService and WeatherDataCache statics, so no instance, listener or last location carries
 * over from an earlier test. save() adds cities through CityRegistry and waits for each weather
 * query. names() lays out the RecyclerView so its rows exist, then reads the row names. The tests
 * cover listing, edit and delete, the permission result for request code 3, and the settings
 * result for request code 4.
 */
package defPackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.citycache.LocationService;
import app.weather.almanac.WeatherDataCache;
import app.error.CodedException;
import app.weather.city.CityManager;
import app.weather.city.CityRegistry;
import app.weather.core.home.ButtonIds;
import app.weather.home.DimenResIds;
import app.weather.home.ResIds;
import app.weather.listener.WeatherResultCallback;
import trade.cleanup.matrices.base.bean.weather.WeatherResultBean;
import trade.cleanup.matrices.main.bean.City;
import weather.server.WeatherServer;

/** My cities: the saved cities with their weather from the stand-in server, edit mode and delete, the result codes. */
@RunWith(RobolectricTestRunner.class)
public class CityListActivityTest {
    WeatherServer server;

    @Before
    public void setUp() throws Exception {
        server = WeatherServer.start(RuntimeEnvironment.getApplication());
        // The listener and last location are static, so clearing them keeps an earlier test's
        // location from leaking in.
        LocationService.instance = null;
        LocationService.locationListener = null;
        LocationService.lastInfo = null;
        WeatherDataCache.instance = null;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Always runs 30 rounds of 20 ms, about 600 ms, with no early exit.
     */
    static void idle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Saves cities of the stand-in server and loads their weather through the app's chain, as the main screen does. */
    static List<City> save(int... indexes) throws InterruptedException {
        List<City> cities = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        for (int index : indexes) {
            City city = WeatherServer.CITIES.get(index).city;
            CityRegistry.getInstance().addCity(city);
            // An array, so the anonymous callback can set the flag.
            final boolean[] done = {false};
            CityRegistry.getInstance().query(city, new WeatherResultCallback() {
                public void onResultReady(WeatherResultBean result, String cityId, int source) { done[0] = true; }
                public void onError(CodedException e) { done[0] = true; }
            });
            // Waits for up to 250 idle() calls. Both the success and the error callback set done,
            // so a failed load does not stall the test.
            for (int i = 0; i < 250 && !done[0]; i++) idle();
            cities.add(city);
            ids.add(city.getId());
        }
        // From 6 to 24 h a load's WeatherHelper.logTimeOfDay overwrites the list (both under the hidden prefs key ""): keep it
        CityManager.saveCityIds(RuntimeEnvironment.getApplication(), ids);
        // The cities are returned in the order of the indexes passed.
        return cities;
    }

    static List<String> names(Activity activity) {
        RecyclerView list = activity.findViewById(ButtonIds.cityListId);
        // measure with unspecified specs and a fixed 720×2000 layout make the RecyclerView create
        // and bind its rows. Without this, getChildCount stays 0, and rows below 2000 px are never
        // created.
        list.measure(0, 0);
        list.layout(0, 0, 720, 2000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(DimenResIds.nameText)).getText().toString());
        }
        return names;
    }

    @Test
    public void listsTheLocationRowAndTheSavedCitiesWithTheirWeather() throws Exception {
        List<City> cities = save(0, 1);
        City beijing = cities.get(0);
        City shanghai = cities.get(1);
        CityListActivity activity = Robolectric.buildActivity(CityListActivity.class).setup().get();
        idle();
        // the location row first; its text reads the hidden prefs key "" that a load from 6 to 24 h overwrites
        assertEquals(List.of(shanghai.getName(), beijing.getName()), names(activity).subList(1, 3));
        RecyclerView list = activity.findViewById(ButtonIds.cityListId);
        // The cached temperature is cast to int, which truncates toward zero, so 5.7 becomes "5".
        // startsWith leaves room for a unit after the number.
        int temp = (int) CityRegistry.getInstance().fetchWeather(beijing.getId()).getWeather().getCurrent().getTemp();
        // Child 2 is the Beijing row: row 0 is the location row and row 1 is Shanghai.
        String shown = ((TextView) list.getChildAt(2).findViewById(DimenResIds.tempText)).getText().toString();
        assertTrue(shown, shown.startsWith(String.valueOf(temp)));
    }

    @Test
    public void editModeSelectsACityAndDeletesIt() throws Exception {
        List<City> cities = save(0, 1);
        City beijing = cities.get(0);
        City shanghai = cities.get(1);
        CityListActivity activity = Robolectric.buildActivity(CityListActivity.class).setup().get();
        idle();
        activity.findViewById(ButtonIds.addButtonId).performClick();
        // Called for its layout alone, so the rows exist before one is clicked.
        names(activity);
        RecyclerView list = activity.findViewById(ButtonIds.cityListId);
        // Row 1 is Shanghai, and clicking it in edit mode puts its id in the presenter's
        // selection.
        list.getChildAt(1).performClick();
        assertTrue(activity.presenter.containsCity(shanghai.getId()));
        activity.findViewById(ButtonIds.emptyIconId).performClick();
        // Idling lets the delete finish before the saved ids are read.
        idle();
        assertEquals(List.of(beijing.getId()), CityManager.readCityIds(activity));
        assertEquals(List.of(beijing.getName()), names(activity).subList(1, 2));
    }

    @Test
    public void permissionGrantedAddsTheLocationCityDeniedOffersTheSettings() throws Exception {
        CityListActivity activity = Robolectric.buildActivity(CityListActivity.class).setup().get();
        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION};
        // Request code 3 with grant result 0 (PERMISSION_GRANTED) adds the location city under id
        // "" and starts an Activity for request code 4.
        activity.onRequestPermissionsResult(3, permissions, new int[]{0});
        assertNotNull(CityManager.getCityById(""));
        assertEquals(4, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        // Result -1 (PERMISSION_DENIED) shows an alert dialog instead.
        activity.onRequestPermissionsResult(3, permissions, new int[]{-1});
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void locationSettingsResultAddsTheLocationCityOrTellsItIsOff() throws Exception {
        CityListActivity activity = Robolectric.buildActivity(CityListActivity.class).setup().get();
        // With 0 under this setting, the activity only shows the permissionMessage toast.
        Settings.Secure.putInt(activity.getContentResolver(), "", 0);
        activity.onActivityResult(4, Activity.RESULT_OK, null);
        assertEquals(activity.getString(ResIds.permissionMessage), ShadowToast.getTextOfLatestToast());
        Settings.Secure.putInt(activity.getContentResolver(), "", 1);
        // it then asks for the location permissions, whose names are hidden strings (""): Android refuses to ask for those
        assertThrows(IllegalArgumentException.class, () -> activity.onActivityResult(4, Activity.RESULT_OK, null));
        // The assertions after the throw show that the location city was added, and a message with
        // what 0 was queued on LocationService's handler, before the permission request failed.
        assertNotNull(CityManager.getCityById(""));
        assertTrue(LocationService.getInstance().handler.hasMessages(0));
    }
}
