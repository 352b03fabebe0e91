/*
 * Exercises LocationService's locate cycle on the main looper. Each test clears the service's
 * statics, calls requestLocation(true) and idles so the queued callbacks run. A system property
 * supplies the fix; without it the locate fails. A success leaves retryCount at 5 and each failure
 * lowers it by one. Both a success and the last failure leave message 0 queued on the service
 * handler for the next try.
 */
package app.citycache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.weather.city.CityManager;
import com.baidu.location.LocationClient;
import trade.cleanup.matrices.main.bean.City;

/** Location through the SDK stand-in: a fix fills the location city, a failure takes one off the retry count. */
@RunWith(RobolectricTestRunner.class)
public class LocationServiceTest {

    @Before
    public void setUp() {
        // The service keeps its instance, listener, client and last result in statics, so they are
        // nulled before getInstance builds a fresh service.
        LocationService.instance = null;
        LocationService.locationListener = null;
        LocationService.client = null;
        LocationService.lastInfo = null;
        LocationClient.setAgreePrivacy(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("");
    }

    @After
    public void tearDown() {
        // The property outlives a test, so it is cleared to let the next test run without a fix.
        System.clearProperty("baidu.location");
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aFixFillsTheLocationCityAndRefreshesTenMinutesLater() {
        // Fields are comma separated: 39.904 becomes the latitude, Dongcheng Beijing the name and
        // 110101 the county code, as the asserts below read back through CityManager.fillCity.
        System.setProperty("baidu.location", "39.904,116.407,Dongcheng Beijing,110101");
        LocationService service = LocationService.getInstance();
        service.requestLocation(true);
        idle();
        assertEquals(5, LocationService.retryCount);
        City city = new City();
        CityManager.fillCity(RuntimeEnvironment.getApplication(), city);
        assertEquals("39.904", city.getLat());
        assertEquals("Dongcheng Beijing", city.getName());
        assertEquals(110101L, city.getCode_coun());
        // Message 0 is the pending refresh; the ten minutes of looper time below deliver it.
        assertTrue(service.handler.hasMessages(0));
        // Changing the property before the refresh fires makes the second fix tell apart from the
        // first.
        System.setProperty("baidu.location", "31.230,121.474,Huangpu Shanghai,310101");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        assertEquals("Huangpu Shanghai", service.getLocationInfo().addrStr);
    }

    @Test
    public void aFailedLocateTakesOneOffTheRetryCount() {
        LocationService service = LocationService.getInstance();
        service.requestLocation(true);
        idle();
        assertEquals(4, LocationService.retryCount);
        assertEquals(false, LocationService.client.isStarted());
        assertEquals(0.0, service.getLocationInfo().latitude, 0);
    }

    @Test
    public void theLastFailedTryGivesUpAndWaitsTenMinutes() {
        LocationService service = LocationService.getInstance();
        service.requestLocation(true);
        // Set after requestLocation and before idling, so the failure still queued counts against
        // 1: it drops to 0, shows one toast and leaves the client stopped.
        LocationService.setRetryCount(1); // four tries have failed already
        idle();
        assertEquals(0, LocationService.retryCount);
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(false, LocationService.client.isStarted());
        assertTrue(service.handler.hasMessages(0));
    }
}
