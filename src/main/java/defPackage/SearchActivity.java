/*
 * Hosts a search bar over a single fragment container and swaps the shown fragment as taps and
 * typing arrive. Typing runs search, which does one of three things: it restores the default city
 * list, feeds the keyword into the live picker, or creates that picker with the keyword as its
 * argument. The picker field is the shared state that decides which branch runs. The remaining
 * public methods are hooks the hosted fragments call to toggle the spinner, the footer tabs and
 * the input.
 */
package defPackage;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import app.analytics.logging.DimensionHelper;
import app.citycache.ui.SearchBarBinding;
import app.city.select2.CityListFragment;
import app.ui.gallery.GalleryFragment;
import app.weather.city.CityRegistry;
import app.weather.citypicker.CityPickerFragment;
import app.weather.main.home.ui.screens.model.CityLocation;
import app.weather.main.util.StringUtil;
import trade.cleanup.matrices.main.bean.City;

/**
 * Add a city: a search bar over three pickers (the A–Z list, the popular cities, the nearby grid); a typed keyword
 * shows the matching cities (CityPickerFragment), which call back here to show or hide the spinner and the tabs.
 */
public class SearchActivity extends AppCompatActivity {
    public SearchBarBinding binding;
    public CityPickerFragment picker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SearchBarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.leftIcon.setOnClickListener(v -> finish());
        // Clearing the text fires afterTextChanged, so search("") runs and brings back the default
        // list and the footer.
        binding.closeIcon.setOnClickListener(v -> setQueryText(""));
        binding.titleView.setOnClickListener(v -> show(new CityListFragment()));
        binding.subtitleView.setOnClickListener(v -> show(gallery()));
        // This is a different CityListFragment class from the one the title tap and the first
        // screen show.
        binding.actionView.setOnClickListener(v -> show(new app.city.select.list.CityListFragment()));
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The keyword is trimmed, so whitespace-only input counts as empty and resets the
                // screen.
                search(s.toString().trim());
            }
        });
        show(new CityListFragment());
    }

    public void search(String keyword) {
        if (keyword.isEmpty()) {
            // Dropping the picker makes the next non-empty keyword build a fresh one rather than
            // reuse a fragment that the replace below removes.
            picker = null;
            binding.footerLayout.setVisibility(View.VISIBLE);
            show(new CityListFragment());
        } else if (picker != null) {
            // While a picker is on screen, each further keystroke only refines its search, without
            // a new transaction.
            picker.searchCities(keyword);
        } else {
            picker = new CityPickerFragment();
            Bundle args = new Bundle();
            args.putString(StringUtil.decode(""), keyword);
            picker.setArguments(args);
            show(picker);
        }
    }

    public void show(Fragment fragment) {
        // commitNow applies the replace synchronously, so the new fragment is attached before
        // search or onCreate returns, and whatever the container held is swapped out.
        getSupportFragmentManager().beginTransaction().replace(binding.frameContainer.getId(), fragment).commitNow();
    }

    /** The popular cities: the names of the app's city list. */
    public GalleryFragment gallery() {
        // Wraps each registered city's name in a CityLocation and passes the list to the gallery
        // through its ITEMS_KEY argument.
        ArrayList<CityLocation> names = new ArrayList<>();
        for (City city : CityRegistry.getInstance().loadCities()) {
            names.add(new CityLocation(city.getName()));
        }
        Bundle args = new Bundle();
        args.putParcelableArrayList(GalleryFragment.ITEMS_KEY, names);
        GalleryFragment gallery = new GalleryFragment();
        gallery.setArguments(args);
        return gallery;
    }

    public int getDimensionSize() {
        return DimensionHelper.getDimensionSize(this);
    }

    public void setQueryText(String text) {
        binding.searchInput.setText(text);
        // Puts the cursor after the new text.
        binding.searchInput.setSelection(text.length());
    }

    /** The grid picker's search button: into the search bar. */
    public void showProgress() {
        binding.searchInput.requestFocus();
    }

    public void showSpinner() {
        binding.spinnerContainer.setVisibility(View.VISIBLE);
    }

    public void showResults(List<?> items) {
        binding.spinnerContainer.setVisibility(View.GONE);
    }

    /**
     * A failure only hides the spinner, and the footer stays as it was.
     */
    public void showError() {
        binding.spinnerContainer.setVisibility(View.GONE);
    }

    /** Results are on screen: the spinner and the picker tabs go. */
    public void hideViews() {
        binding.spinnerContainer.setVisibility(View.GONE);
        binding.footerLayout.setVisibility(View.GONE);
    }
}
