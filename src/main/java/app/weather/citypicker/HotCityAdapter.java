/*
 * A RecyclerView adapter that lists cities. Each row shows the city's merger name with its
 * segments in reverse order. A city the presenter reports as already saved gets a check icon and
 * the selected color. Any other row shows every occurrence of the search keyword highlighted. A
 * click on a row goes to presenter.onCitySelected. setCities copies the list and refreshes the
 * rows. setSearchKeyword does not notify, so a new keyword shows only when rows are next bound.
 */
package app.weather.citypicker;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import trade.cleanup.matrices.main.bean.City;

import app.weather.home.ColorResIds;
import app.weather.home.DimenResIds;
import app.weather.home.ResourceIdsC;
import app.weather.main.util.StringUtil;
import App.base.common.AppContextHolder;

public class HotCityAdapter extends RecyclerView.Adapter {
    public List<City> cities = new ArrayList<>();
    public String searchKeyword;
    public CityPresenter presenter;

    /**
     * @param presenter checks and handles the selection of a city
     */
    public HotCityAdapter(CityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the root's XML layout params, so explicit ones make
        // the row span the full width.
        View view = LayoutInflater.from(parent.getContext()).inflate(ResourceIdsC.cityItem, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new CityItem(view);
    }


    public void setSearchKeyword(String searchKeyword) {
        this.searchKeyword = searchKeyword;
    }

    /**
     * Splits on a decoded delimiter, which split reads as a regular expression, and appends the
     * segments from last to first with a decoded separator between them. For example, segments A,
     * B, C become C, separator, B, separator, A. Java's split drops trailing empty segments.
     */
    public final String reverseSegments(String originStr) {
        String delimiter = StringUtil.decode("Tw==");
        String[] segments = originStr.split(delimiter);
        StringBuilder sb = new StringBuilder();
        for (int i = segments.length - 1; i >= 0; i--) {
            sb.append(segments[i]);
            if (i != 0) {
                sb.append(StringUtil.decode("ods="));
            }
        }
        return sb.toString();
    }

    @Override
    public int getItemCount() {
        return cities != null ? cities.size() : 0;
    }

    public void setCities(List<City> cities) {
        // A null list is ignored and keeps the current rows. Copying means later changes to the
        // caller's list do not reach the adapter until setCities is called again.
        if (cities != null) {
            this.cities.clear();
            this.cities.addAll(cities);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final CityItem item = (CityItem) holder;
        final City city = cities.get(position);
        String text = city.getMerger_name();
        if (!TextUtils.isEmpty(text)) {
            text = reverseSegments(text);
        }

        // The id is converted to a string to match the presenter's string id list.
        boolean selected = presenter.isCitySelected(String.valueOf(city.getId()));
        if (selected) {
            item.getCheckIcon().setVisibility(View.VISIBLE);
            item.getNameText().setTextColor(AppContextHolder.getContext().getResources().getColor(ColorResIds.selectedColor));
            CharSequence nameDisplayed = text;
            item.getNameText().setText(nameDisplayed);
        } else {
            item.getNameText().setTextColor(AppContextHolder.getContext().getResources().getColor(ColorResIds.normalColor));
            CharSequence nameDisplayed = text;
            // A non-empty keyword is required, which keeps the loop below from running forever.
            if (!TextUtils.isEmpty(searchKeyword) && nameDisplayed != null) {
                String title = nameDisplayed.toString();
                int keywordLength = searchKeyword.length();
                SpannableString spanString = new SpannableString(title);
                int start = 0;
                int index = -1;
                // The search is case-sensitive, and start jumps past each match, so matches never
                // overlap. For example, "aaa" with keyword "aa" highlights only positions 0 to 2.
                while ((index = title.indexOf(searchKeyword, start)) != -1) {
                    ForegroundColorSpan span = new ForegroundColorSpan(AppContextHolder.getContext().getResources().getColor(ColorResIds.highlightColor));
                    spanString.setSpan(span, index, index + keywordLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    start = index + keywordLength;
                }

                nameDisplayed = spanString;
            }
            item.getNameText().setText(nameDisplayed);
            item.getCheckIcon().setVisibility(View.GONE);
            item.getClickArea().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (HotCityAdapter.this.presenter != null) {
                        HotCityAdapter.this.presenter.onCitySelected(city);
                    }
                }
            });
        }
        // This listener is set for every row, so a tap on a selected row still reaches
        // onCitySelected, which reports that the city exists.
        item.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (HotCityAdapter.this.presenter != null) {
                    HotCityAdapter.this.presenter.onCitySelected(city);
                }
            }
        });
        // The divider is hidden on the last row only.
        item.getDivider().setVisibility(position != cities.size() - 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Looks up the row's views once per holder. The check icon starts hidden, and onBindViewHolder
     * shows it only for selected rows.
     */
    public static class CityItem extends RecyclerView.ViewHolder {

        public TextView nameText;
        public View clickArea;
        public View divider;
        public ImageView checkIcon;

        public CityItem(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(DimenResIds.cityName);
            clickArea = itemView.findViewById(DimenResIds.cityContainer);
            divider = itemView.findViewById(DimenResIds.cityDivider);
            checkIcon = itemView.findViewById(DimenResIds.cityCheck);
            checkIcon.setVisibility(View.GONE);
        }

        public TextView getNameText() {
            return nameText;
        }

        public View getClickArea() {
            return clickArea;
        }

        public ImageView getCheckIcon() {
            return checkIcon;
        }

        public View getDivider() {
            return divider;
        }
    }

}
