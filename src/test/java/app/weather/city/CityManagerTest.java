/*
 * Adds the same City twice through CityRegistry and reads the stored ids back through
 * CityManager.readCityIds, so the check spans the registry's write and the manager's read; a
 * second copy would show as the id repeated in the list.
 */
package app.weather.city;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import trade.cleanup.matrices.main.bean.City;

/** The city store keeps each saved city once. */
@RunWith(RobolectricTestRunner.class)
public class CityManagerTest {

    @Test
    public void addingASavedCityAgainKeepsOneEntry() {
        City city = new City();
        city.setId("101020100");
        city.setName("Shanghai");
        CityRegistry.getInstance().addCity(city);
        CityRegistry.getInstance().addCity(city);
        assertEquals(List.of("101020100"), CityManager.readCityIds(RuntimeEnvironment.getApplication()));
    }
}
