/*
 * Shows a list of cities in a RecyclerView, marks the ones the user has already added, and adds a
 * tapped city when it is new and under the limit. The constructor loads the saved cities first,
 * and bindings read them to choose a colour and to accept or refuse a tap. A LinearLayoutManager
 * must be set before letter jumps or scroll-stop refreshes can move the list. Listeners hear of a
 * city only after it has been stored and the next screen launched.
 */
package app.city.select2;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import trade.cleanup.matrices.main.bean.City;
import trade.cleanup.matrices.main.bean.WeatherCityInfo;

import app.weather.home.ColorResIds;
import app.weather.home.DimenResIds;
import app.weather.forecast.core.LayoutIds;
import app.weather.home.ResIds;
import app.weather.main.util.StringUtil;
import app.analytics.logging.PrefsHelper;
import app.weather.city.CityRegistry;
import app.weather.city.CityManager;
import app.ui.dialog.ActivityLauncher;
import app.weather.core.base.download.Toasts;
import App.base.common.AppContextHolder;

/**
 * Holds one holder type, so every row is a CityViewHolder showing a single name TextView.
 */
public class CityAdapter extends RecyclerView.Adapter<CityAdapter.CityHolderBase> {
    public List<City> cities;
    public Context context;
    public OnCitySelectListener listener;
    public LinearLayoutManager layoutManager;
    /**
     * Saved city records read once at construction; taps check this list for duplicates and for
     * the count limit.
     */
    public List<WeatherCityInfo> selectedCityInfos;
    /**
     * String forms of the saved ids, built from selectedCityInfos so binding can test membership
     * without unwrapping each record.
     */
    public List<String> selectedIds;
    /**
     * Checked by onScrollStopped; when true, row 0 is rebound the next time scrolling settles with
     * the list at its top.
     */
    public boolean needRefresh;

    public CityAdapter(Context context, List<City> list) {
        this.context = context;
        this.cities = list;
        // Must run in the constructor because onBindViewHolder calls isIdSelected, which reads
        // selectedIds and would fail if the list were still null.
        initSelectedCities();
    }

    @Override
    public void onBindViewHolder(CityHolderBase cityHolderBase, int i) {
        if (cityHolderBase instanceof CityViewHolder) {
            // The position is read from the holder rather than the i parameter, and the click
            // listener below keeps this value as the position it reports.
            int adapterPosition = cityHolderBase.getAdapterPosition();
            City city = this.cities.get(adapterPosition);
            if (city == null) {
                return;
            }

            // The merged name is shown with its segments in reverse order, e.g. A, B, C becomes C,
            // B, A.
            String reverseSegments = reverseSegments(city.getMerger_name());
            boolean isIdSelected = isIdSelected(String.valueOf(city.getId()));
            TextView nameView = ((CityViewHolder) cityHolderBase).nameView;
            // Cities already added get the selected colour and plain text, with no highlight span.
            if (isIdSelected) {
                nameView.setTextColor(AppContextHolder.getContext().getResources().getColor(ColorResIds.city_selected));
                nameView.setText(reverseSegments);
            } else {
                nameView.setTextColor(AppContextHolder.getContext().getResources().getColor(ColorResIds.city_normal));

                // Unselected names that contain the decoded marker are coloured from index 0 up to
                // the first match of a second decoded string.
                boolean containsCity = reverseSegments.contains(StringUtil.decode(""));
                if (containsCity) {
                    SpannableString highlighted = new SpannableString(reverseSegments);
                    int highlightColor = AppContextHolder.getContext().getResources().getColor(ColorResIds.city_highlight);
                    String highlightEnd = StringUtil.decode("");
                    highlighted.setSpan(new ForegroundColorSpan(highlightColor), 0, reverseSegments.indexOf(highlightEnd), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    nameView.setText(highlighted);
                } else {
                    nameView.setText(reverseSegments);
                }
            }

            // A fresh listener is set on each bind and captures this row's city and position, so a
            // recycled view always acts on the city it currently shows.
            nameView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    boolean found = false;
                    // Stops at the first saved record with an equal id; found stays false when the
                    // saved list is empty.
                    for (WeatherCityInfo weatherCityInfo : CityAdapter.this.selectedCityInfos) {
                        found = weatherCityInfo.getCityInfo().getId().equals(city.getId());
                        if (found) {
                            break;
                        }
                    }
                    if (found) {
                        Toasts.show(AppContextHolder.getContext(), CityAdapter.this.context.getResources().getString(ResIds.city_already_added), 0);
                    } else if (CityAdapter.this.selectedCityInfos.size() > 9) {
                        Toasts.show(AppContextHolder.getContext(), CityAdapter.this.context.getResources().getString(ResIds.city_limit_reached), 0);
                    } else {
                        // Stores the id under a decoded key, registers the city, opens the next
                        // screen, and only then notifies the listener.
                        PrefsHelper.putString(CityAdapter.this.context, StringUtil.decode(""), city.getId());
                        CityRegistry.getInstance().addCity(city);
                        ActivityLauncher.launch(CityAdapter.this.context);
                        if (CityAdapter.this.listener != null) {
                            CityAdapter.this.listener.onCityChosen(adapterPosition, city);
                        }
                    }
                }
            });
        }
    }

    public void setListener(OnCitySelectListener onCitySelectListener) {
        this.listener = onCitySelectListener;
    }

    public void setLayoutManager(LinearLayoutManager linearLayoutManager) {
        this.layoutManager = linearLayoutManager;
    }

    /**
     * Exact string match, so callers must pass the id as String.valueOf produces it.
     */
    public boolean isIdSelected(String str) {
        return this.selectedIds.contains(str);
    }

    public final void initSelectedCities() {
        // The return value is unused; the call only fetches the registry before the saved cities
        // are read.
        CityRegistry.getInstance();
        this.selectedCityInfos = CityManager.getWeatherCityInfos(AppContextHolder.getContext());
        this.selectedIds = new ArrayList();
        for (WeatherCityInfo weatherCityInfo : this.selectedCityInfos) {
            this.selectedIds.add(String.valueOf(weatherCityInfo.getCityInfo().getId()));
        }
    }

    /**
     * A null or empty list is ignored, so the list already shown stays; otherwise the contents of
     * the list given to the constructor are replaced in place.
     */
    public void updateCities(List<City> list) {
        if (list != null && !list.isEmpty()) {
            this.cities.clear();
            this.cities.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Scrolls to the first city whose section starts with the same character as str, placing it at
     * the top with offset 0; nothing moves when no section matches or no layout manager is set.
     */
    public void onLetterChanged(String str) {
        List<City> list = this.cities;
        if (list != null && !list.isEmpty() && !TextUtils.isEmpty(str)) {
            int size = this.cities.size();
            for (int i = 0; i < size; i++) {
                // Only the first character of each string is compared, e.g. "B" and "Beta" match;
                // the first match wins, so the list needs grouping by section for the jump to land
                // at a group start.
                if (TextUtils.equals(str.substring(0, 1), this.cities.get(i).getSection().substring(0, 1)) && this.layoutManager != null) {
                    this.layoutManager.scrollToPositionWithOffset(i, 0);
                    return;
                }
            }
        }
    }

    /**
     * String.split treats its argument as a regular expression and drops trailing empty segments;
     * segments are appended from last to first with the separator between them but not after the
     * last.
     */
    public final String reverseSegments(String str) {
        String[] split = str.split(StringUtil.decode(""));
        StringBuilder sb = new StringBuilder();
        for (int length = split.length - 1; length >= 0; length--) {
            sb.append(split[length]);
            if (length != 0) {
                sb.append(StringUtil.decode(""));
            }
        }
        return sb.toString();
    }

    public static class CityHolderBase extends RecyclerView.ViewHolder {
        public CityHolderBase(View view) {
            super(view);
        }
    }

    public static class CityViewHolder extends CityHolderBase {
        public TextView nameView;

        public CityViewHolder(View view) {
            super(view);
            this.nameView = view.findViewById(DimenResIds.city_name);
        }
    }

    @Override
    public int getItemCount() {
        List<City> list = this.cities;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public CityHolderBase onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type is ignored; inflating with attachToRoot false leaves attaching the row to
        // the RecyclerView.
        return new CityViewHolder(LayoutInflater.from(this.context).inflate(LayoutIds.item_city, viewGroup, false));
    }

    /**
     * Requires a layout manager; row 0 is rebound only when a refresh is pending and the first
     * visible position is 0.
     */
    public void onScrollStopped() {
        if (this.needRefresh && this.layoutManager.findFirstVisibleItemPosition() == 0) {
            this.needRefresh = false;
            notifyItemChanged(0);
        }
    }
}
