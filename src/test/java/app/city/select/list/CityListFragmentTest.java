/*
 * Checks that tapping a city in the nearby grid saves it once, and that tapping an equal city
 * again is refused with a toast.
 */
package app.city.select.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.weather.home.ResIds;

import com.weltetec.weatheraccts.R;

import java.util.ArrayList;
import java.util.List;

import app.weather.city.CityManager;
import defPackage.SearchActivity;
import trade.cleanup.matrices.main.bean.City;
import trade.cleanup.matrices.main.bean.WeatherCityInfo;
import weather.server.WeatherServer;

@RunWith(RobolectricTestRunner.class)
public class CityListFragmentTest {

    @Test
    public void tappingACityInTheGridSavesIt() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // The nearby tab puts the grid CityListFragment into search_frame, which the next line
        // reads back.
        activity.findViewById(R.id.search_tab_nearby).performClick();
        CityListFragment grid = (CityListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.search_frame);
        List<City> cities = new ArrayList<>();
        for (WeatherServer.Place place : WeatherServer.CITIES) {
            cities.add(place.city);
        }
        grid.showCities(cities);
        RecyclerView list = activity.findViewById(R.id.search_grid_list);
        // Measuring and laying out by hand makes the RecyclerView create its rows, so child 2
        // exists to be clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);

        list.getChildAt(2).performClick();
        List<String> ids = new ArrayList<>();
        for (WeatherCityInfo info : CityManager.getWeatherCityInfos(RuntimeEnvironment.getApplication())) {
            ids.add(info.getCityInfo().getId());
        }
        assertTrue(ids.contains("101280101"));
        // A count of 1 holds only when no city was saved before this test.
        assertEquals(1, ids.size());

        City again = new City(); // the same city as another lookup gives it: an equal id, not the same string
        // Only id and name are copied; every other field of this City stays unset.
        again.setId(new String(cities.get(2).getId()));
        again.setName(cities.get(2).getName());
        cities.set(2, again);
        grid.showCities(cities);
        // The list is laid out again so the rebound row 2 carries the replacement City.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(2).performClick(); // refused
        // The toast is compared with the resolved string resource, so a change in its wording
        // needs no edit here.
        assertEquals(activity.getString(ResIds.cityExists), ShadowToast.getTextOfLatestToast());
        assertEquals(1, CityManager.getWeatherCityInfos(RuntimeEnvironment.getApplication()).size());
        app.ui.loading.LoadingManager.dismiss(); // the saved city's loading dialog is a static one: don't leave it to others
    }
}
