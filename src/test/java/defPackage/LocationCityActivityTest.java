/*
 * Checks the city-location screen end to end. setUp clears LocationService's static instance,
 * listener, client and last result and WeatherCityManager's change flag, so nothing from an
 * earlier test is reused. It then gives LocationClient a fixed fix through the baidu.location
 * property and gives privacy consent, without which the LocationClient constructor throws. The
 * test builds the activity, taps the first list row and expects four results: a city stored, the
 * change flag set, the located position kept, and the home activity started next.
 */
package defPackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.citycache.LocationService;
import app.weather.city.WeatherCityManager;
import app.weather.city.CityManager;
import app.weather.core.home.ButtonIds;
import com.baidu.location.LocationClient;

/** The location row of the screen the weather header opens: tapping it adds the located city and goes home. */
@RunWith(RobolectricTestRunner.class)
public class LocationCityActivityTest {

    @Before
    public void setUp() {
        LocationService.instance = null;
        LocationService.locationListener = null;
        LocationService.client = null;
        LocationService.lastInfo = null;
        WeatherCityManager.cityChanged = false;
        // Four comma fields (latitude, longitude, address, adCode) make LocationClient report a
        // GPS fix, and the test later reads back 31.230 and the address.
        System.setProperty("baidu.location", "31.230,121.474,Huangpu Shanghai,310101");
        LocationClient.setAgreePrivacy(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("");
    }

    @After
    public void tearDown() {
        // Cleared so a later test in the same JVM does not inherit this fix.
        System.clearProperty("baidu.location");
    }

    @Test
    public void tappingTheLocationRowAddsTheLocatedCity() throws Exception {
        LocationCityActivity activity = Robolectric.buildActivity(LocationCityActivity.class).setup().get();
        CityListActivityTest.idle();
        CityListActivityTest.names(activity);
        RecyclerView list = activity.findViewById(ButtonIds.city_list);
        list.getChildAt(0).performClick();
        CityListActivityTest.idle();
        assertNotNull(CityManager.getCityById(""));
        assertTrue(WeatherCityManager.cityChanged);
        LocationService.LocationInfo info = LocationService.getInstance().getLocationInfo();
        assertEquals(31.230, info.latitude, 1e-9);
        assertEquals("Huangpu Shanghai", info.addrStr);
        assertEquals("app.weather.core.home.HomeActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
