/*
 * Types into SearchActivity's input and checks the result list built from the weather server's
 * cities. Matches show with the typed prefix coloured. Tapping one either saves the city and
 * starts HomeActivity, or refuses with a toast when the city is already saved or ten are saved.
 * savedIds reads what CityManager stores, so the checks look at the saved list and not at the
 * screen.
 */
package app.weather.citypicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.weltetec.weatheraccts.R;

import java.util.ArrayList;
import java.util.List;

import app.weather.city.CityManager;
import app.weather.city.CityRegistry;
import app.weather.core.home.HomeActivity;
import defPackage.SearchActivity;
import trade.cleanup.matrices.main.bean.City;
import trade.cleanup.matrices.main.bean.WeatherCityInfo;
import weather.server.WeatherServer;

@RunWith(RobolectricTestRunner.class)
public class CityPickerFragmentTest {
    WeatherServer server;
    SearchActivity activity;

    @Before
    public void start() throws Exception {
        server = WeatherServer.start(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Opens the add-city screen, types the keyword and waits for the stand-in's matches. */
    RecyclerView search(String keyword) throws InterruptedException {
        activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((TextView) activity.findViewById(R.id.search_input)).setText(keyword);
        RecyclerView list = null;
        // Up to 300 rounds of a 10 ms sleep and a looper idle, looking the list up again each time
        // because it may not exist yet, until it holds at least one item.
        for (int i = 0; i < 300 && (list == null || list.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            list = activity.findViewById(R.id.search_result_list);
        }
        // Laying out by hand makes RecyclerView bind the child views the tests read and click.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        return list;
    }

    static List<String> savedIds() {
        List<String> ids = new ArrayList<>();
        for (WeatherCityInfo info : CityManager.getWeatherCityInfos(RuntimeEnvironment.getApplication())) {
            ids.add(info.getCityInfo().getId());
        }
        return ids;
    }

    @Test
    public void typedLettersListTheMatchesWithTheKeywordHighlightedAndPickingOneSavesItAndGoesHome() throws Exception {
        RecyclerView list = search("Sh");
        // Sh matches two of the server's cities, with Shanghai as the first row.
        assertEquals(2, list.getAdapter().getItemCount());
        TextView name = list.getChildAt(0).findViewById(R.id.search_result_name);
        assertEquals("Shanghai", name.getText().toString());
        Spanned text = (Spanned) name.getText();
        ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        // The span runs from 0 to 2, exactly the two typed letters, and is drawn in the
        // search_highlight colour.
        assertEquals(0, text.getSpanStart(spans[0]));
        assertEquals(2, text.getSpanEnd(spans[0]));
        assertEquals(activity.getColor(R.color.search_highlight), spans[0].getForegroundColor());

        // Picking the row saves id 101020100 and moves on to HomeActivity.
        list.getChildAt(0).performClick();
        assertTrue(savedIds().contains("101020100"));
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCityAlreadySavedIsRefused() throws Exception {
        // CITIES.get(1) is saved before the search, so tapping the first Sh match runs into the
        // already-saved check.
        CityRegistry.getInstance().addCity(WeatherServer.CITIES.get(1).city);
        RecyclerView list = search("Sh");
        list.getChildAt(0).performClick();
        assertEquals(activity.getString(R.string.search_city_exists), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void anEleventhCityIsRefused() throws Exception {
        // Ids run from 100 to 109, so none of them clashes with the city the tap below tries to
        // add.
        for (int i = 0; i < 10; i++) {
            City city = new City();
            city.setId("10" + i);
            city.setName("City " + i);
            city.setLat("30");
            city.setLng("110");
            CityRegistry.getInstance().addCity(city);
        }
        assertEquals(10, savedIds().size());
        RecyclerView list = search("Sh");
        list.getChildAt(0).performClick();
        assertEquals(activity.getString(R.string.search_city_limit), ShadowToast.getTextOfLatestToast());
        // The count stays at 10 and no activity starts, so a refused pick neither saves nor
        // navigates.
        assertEquals(10, savedIds().size());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
