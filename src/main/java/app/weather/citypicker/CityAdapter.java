/*
 * Shows WeatherDetail search results as city rows in a RecyclerView and reports a tapped row to a
 * CityPresenter as a City. setItems copies the results into the adapter's own list and refreshes
 * it. setKeyword sets the text that onBindViewHolder colors inside each unselected row's name. The
 * presenter decides, row by row, whether a row is drawn as selected. Both click listeners lead to
 * notifyCitySelected, which builds the City from the row's id, name and coordinates.
 */
package app.weather.citypicker;

import android.graphics.PorterDuff;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import App.base.common.AppContextHolder;
import app.weather.home.ColorResIds;
import app.weather.home.DimenResIds;
import app.weather.home.ResourceIdsC;
import app.weather.main.ui.city.sticky.WeatherData.WeatherDetail;

import java.util.ArrayList;
import java.util.List;

import trade.cleanup.matrices.main.bean.City;

/**
 * The Adapter that shows the list in a recycle view.
 */
public class CityAdapter extends RecyclerView.Adapter {
    /**
     * The adapter's own copy of the rows, which setItems replaces in full rather than sharing the
     * caller's list.
     */
    public List<WeatherDetail> items = new ArrayList<>();
    public CityPresenter presenter;
    /**
     * Text to highlight in unselected names; a null or empty value turns highlighting off.
     */
    public String keyword;

    public CityAdapter(CityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        // Inflating with a null parent means the layout's root layout params are not applied, so
        // the next statement sets full width and wrapped height explicitly.
        View view =
                LayoutInflater.from(parent.getContext()).inflate(
                        ResourceIdsC.item_city, null);
        view.setLayoutParams(
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
        return new CityViewHolder(view);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Does nothing when no presenter is set. Otherwise it copies the id, the name and the
     * location's latitude and longitude (as strings through String.valueOf) into a new City and
     * passes it to the presenter.
     */
    public final void notifyCitySelected(final WeatherDetail item) {
        if (null != presenter) {
            City city = new City();
            city.setLat(String.valueOf(item
                    .getLocation()
                    .getLat()));
            city.setLng(String.valueOf(item
                    .getLocation()
                    .getLng()));
            city.setId(item.getId());
            city.setName(item.getName());
            presenter.onCitySelected(city);
        }
    }

    @Override
    public int getItemCount() {
        // Reports zero rows when the list is null.
        return null != items ? items.size() : 0;
    }

    public void setItems(List<? extends WeatherDetail> items) {
        // A null argument is ignored and the previous rows stay on screen; an empty list clears
        // them.
        if (null != items) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,
                                 int position) {
        CityViewHolder vh = (CityViewHolder) holder;
        final WeatherDetail item = items.get(position);
        // The presenter is used here without a null check, so it must be set before any row is
        // bound.
        boolean selected = presenter
                .isCitySelected(item.getId());
        String name = item.getName();
        // Selected rows show the left icon and tint both texts and the right icon with the
        // selected color; the name is shown plain, without keyword highlighting.
        if (selected) {
            CityViewHolder.getLeftIcon(vh).setVisibility(View.VISIBLE);
            CityViewHolder.getPrimaryText(vh).setTextColor(AppContextHolder.getContext().getResources().getColor(ColorResIds.selected_text));
            CityViewHolder.getSecondaryText(vh).setTextColor(AppContextHolder.getContext().getResources().getColor(ColorResIds.selected_text));
            // SRC_ATOP keeps the icon's shape (its alpha) and paints it in the given color.
            CityViewHolder.getRightIcon(vh).setColorFilter(AppContextHolder.getContext().getResources().getColor(ColorResIds.selected_text), PorterDuff.Mode.SRC_ATOP);
            CityViewHolder.getPrimaryText(vh).setText(name);
        } else {
            CityViewHolder.getPrimaryText(vh).setTextColor(AppContextHolder.getContext().getResources().getColor(ColorResIds.primary_text));
            if (!TextUtils.isEmpty(keyword) && keyword.contains(keyword)) {
                int len = keyword.length();
                int start = 0;
                int matchStart;
                SpannableString ss = new SpannableString(name);
                // Highlight every occurrence of the keyword in the name
                while ((matchStart = name.indexOf(keyword, start)) != -1) {
                    // A new span is created for each match because setting the same span object
                    // again moves it rather than adding a second range.
                    ForegroundColorSpan span =
                            new ForegroundColorSpan(AppContextHolder.getContext().getResources().getColor(ColorResIds.highlight));
                    ss.setSpan(span, matchStart, matchStart + len,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    // Resuming after the match finds only hits that do not overlap: for name "aaa"
                    // and keyword "aa", the match at 0 sets start to 2, and indexOf("aa", 2)
                    // returns -1, so one range is colored.
                    start = matchStart + len;
                }
                CityViewHolder.getPrimaryText(vh).setText(ss);
            } else {
                CityViewHolder.getPrimaryText(vh).setText(name);
            }
            CityViewHolder.getSecondaryText(vh).setTextColor(AppContextHolder.getContext().getResources().getColor(ColorResIds.secondary_text));
            CityViewHolder.getRightIcon(vh).setColorFilter(AppContextHolder.getContext().getResources().getColor(ColorResIds.highlight), PorterDuff.Mode.SRC_ATOP);

            // Unselected rows hide the left icon, undoing any visibility a recycled holder carries
            // from a selected bind.
            CityViewHolder.getLeftIcon(vh).setVisibility(View.GONE);
            // The click target gets a listener only in this branch; the whole-row listener below
            // is set for every row.
            CityViewHolder.getClickTarget(vh).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    notifyCitySelected(item);
                }
            });

        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyCitySelected(item);
            }
        });
        // Hides the divider under the last row only: with 3 items, position 2 hides it and
        // positions 0 and 1 show it.
        CityViewHolder.getDivider(vh).setVisibility(position == items.size() - 1 ? View.GONE : View.VISIBLE);
        // The secondary line falls back to the short name when the full name is null or empty.
        boolean noFullName = TextUtils.isEmpty(item.getFullName());
        TextView secondaryText = CityViewHolder.getSecondaryText(vh);

        if (noFullName) {
            secondaryText.setText(name);
        } else {
            secondaryText.setText(item.getFullName());
        }
    }

    /**
     * The holder class for RecyclerView
     */
    public static class CityViewHolder extends RecyclerView.ViewHolder {
        public TextView primaryText;
        public TextView secondaryText;
        public View divider;
        public View clickTarget;
        public ImageView leftIcon;
        public ImageView rightIcon;

        /**
         * Looks up each child view once per holder so that binding does not search the view tree
         * again; the left icon starts hidden until a selected row shows it.
         */
        public CityViewHolder(View itemView) {
            super(itemView);
            primaryText = itemView.findViewById(DimenResIds.city_primary_text);
            secondaryText = itemView.findViewById(DimenResIds.city_secondary_text);
            clickTarget = itemView.findViewById(DimenResIds.city_click_target);
            divider = itemView.findViewById(DimenResIds.city_divider);
            leftIcon = itemView.findViewById(DimenResIds.city_left_icon);
            rightIcon = itemView.findViewById(DimenResIds.city_right_icon);
            leftIcon.setVisibility(View.GONE);
        }

        /**
         * Static accessors used by onBindViewHolder; each returns the matching field of the given
         * holder.
         */
        public static View getDivider(CityViewHolder vh) {
            return vh.divider;
        }

        public static TextView getPrimaryText(CityViewHolder vh) {
            return vh.primaryText;
        }

        public static View getClickTarget(CityViewHolder vh) {
            return vh.clickTarget;
        }

        public static TextView getSecondaryText(CityViewHolder vh) {
            return vh.secondaryText;
        }

        public static ImageView getLeftIcon(CityViewHolder vh) {
            return vh.leftIcon;
        }

        public static ImageView getRightIcon(CityViewHolder vh) {
            return vh.rightIcon;
        }
    }
}
