/*
 * Checks that choosing a letter on the side bar scrolls the city list to the first city filed
 * under it.
 */
package app.city.select2;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.LinearLayoutManager;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.weltetec.weatheraccts.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import defPackage.SearchActivity;
import trade.cleanup.matrices.main.bean.City;
import weather.server.WeatherServer;

@RunWith(RobolectricTestRunner.class)
public class CityListFragmentTest {

    @Test
    public void theSideBarLetterJumpsToTheFirstCityUnderIt() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        CityListFragment fragment = (CityListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.search_frame);
        List<City> cities = new ArrayList<>();
        for (WeatherServer.Place place : WeatherServer.CITIES) {
            cities.add(place.city);
        }
        // Sorting with the fragment's own comparator makes the indexes here match the order the
        // adapter shows.
        Collections.sort(cities, new CityListFragment.PinyinComparator());
        CityListFragment.showCities(cities, fragment);
        RecyclerView list = fragment.recyclerView;
        // Exact 720 by 1280 specs give the list a real size, so its rows and sticky header can be
        // laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        list.getAdapter().notifyDataSetChanged(); // the sticky header is drawn before the rows are laid out again
        // Drawing into an off-screen bitmap runs the drawing pass that the sticky header takes
        // part in.
        list.draw(new Canvas(Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)));
        // Starts at -1, so a letter that causes no jump makes cities.get fail.
        int[] jumped = {-1};
        // The replacement manager only records the requested position, so the jump can be read
        // without any real scrolling.
        fragment.adapter.setLayoutManager(new LinearLayoutManager(activity) {
            @Override
            public void scrollToPositionWithOffset(int position, int offset) {
                jumped[0] = position;
            }
        });

        fragment.onLetterChanged("S", 0);
        assertEquals("Shanghai", cities.get(jumped[0]).getName());
        // Index 4 means four cities sort ahead of the first one under S.
        assertEquals(4, jumped[0]);
    }
}
