/*
 * Shows GalleryFragment inside SearchActivity with two cities passed as arguments. A tap on a grid
 * item must copy its name into the search input and put a CityPickerFragment into the search
 * frame.
 */
package app.ui.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.weltetec.weatheraccts.R;

import java.util.ArrayList;
import java.util.Arrays;

import app.weather.citypicker.CityPickerFragment;
import app.weather.main.home.ui.screens.model.CityLocation;
import defPackage.SearchActivity;
import weather.server.WeatherServer;

@RunWith(RobolectricTestRunner.class)
public class GalleryFragmentTest {

    @Test
    public void tappingACityNamePutsItIntoTheSearch() throws Exception {
        WeatherServer server = WeatherServer.start(RuntimeEnvironment.getApplication());
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        Bundle args = new Bundle();
        // Items go in as a parcelable list under ITEMS_KEY, in order, so child 1 of the grid is
        // Chengdu.
        args.putParcelableArrayList(GalleryFragment.ITEMS_KEY, new ArrayList<>(Arrays.asList(new CityLocation("Harbin"), new CityLocation("Chengdu"))));
        GalleryFragment gallery = new GalleryFragment();
        gallery.setArguments(args);
        activity.show(gallery);
        RecyclerView grid = activity.findViewById(R.id.search_gallery_list);
        // RecyclerView has no child views until it is laid out; a 1000 by 1000 box is enough to
        // bind both items.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 1000);
        assertEquals("Chengdu", ((TextView) grid.getChildAt(1)).getText().toString());

        // The click goes to the bound child view itself, the same view whose text was just read.
        grid.getChildAt(1).performClick();
        assertEquals("Chengdu", ((TextView) activity.findViewById(R.id.search_input)).getText().toString());
        // The tap also swaps whatever fragment held search_frame for a CityPickerFragment.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.search_frame) instanceof CityPickerFragment);
        server.stop();
    }
}
