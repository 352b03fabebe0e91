/*
 * RecyclerView adapter that shows city names in fixed-size cells and forwards taps to the
 * presenter. updateCities replaces the adapter's own copy of the list and rebinds every row. Each
 * bind colors the name by whether the presenter reports the city's id as selected, and it installs
 * a click listener that captures that row's city and position.
 */
package app.city.select.list;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import trade.cleanup.matrices.main.bean.City;

import app.weather.home.ButtonIds;
import app.weather.home.ColorResIds;
import app.weather.home.LayoutIds;
import app.weather.core.common.StringUtil;
import app.base.common.analytics.logging.Analytics;
import app.permission.util.DeviceUtils;

public class CityAdapter extends RecyclerView.Adapter {

    public CitySelectContract presenter;

    public List<City> cities;

    public CityAdapter(CitySelectContract presenter) {
        this.presenter = presenter;
        this.cities = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null root drops the layout's own size, so fixed 100 by 44 dp params are
        // set on the view.
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.itemCity, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(DeviceUtils.dpToPx(parent.getContext(), 100f), DeviceUtils.dpToPx(parent.getContext(), 44f)));
        return new CityViewHolder(view);
    }

    /**
     * A null list leaves the current rows untouched; otherwise the items are copied into this
     * adapter's list, so the caller's list is not kept.
     */
    public void updateCities(List<City> cityList) {
        if (cityList != null) {
            this.cities.clear();
            this.cities.addAll(cityList);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        int count = 0;
        if (this.cities != null) {
            count = this.cities.size();
        }
        return count;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CityViewHolder viewHolder = (CityViewHolder) holder;
        final City city = this.cities.get(position);
        // Both branches set a color because recycled views keep whatever color their previous row
        // used.
        if (this.presenter != null && this.presenter.containsCityId(city.getId())) {
            viewHolder.getTextView().setTextColor(viewHolder.itemView.getContext().getResources().getColor(ColorResIds.colorSelected));
        } else {
            viewHolder.getTextView().setTextColor(viewHolder.itemView.getContext().getResources().getColor(ColorResIds.colorNormal));
        }
        viewHolder.getTextView().setText(city.getName());
        // A new listener is set on every bind so a recycled view reports its current city, and the
        // position passed to the report is the one at bind time.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Analytics.sendErrorReport(StringUtil.text(""),
                        position,
                        city.getName());
                if (presenter != null) {
                    presenter.addCity(city);
                }
            }
        });
    }

    /**
     * Looks up the name view once at creation, so binds reuse it.
     */
    public static class CityViewHolder extends RecyclerView.ViewHolder {

        public TextView textView;

        public CityViewHolder(View itemView) {
            super(itemView);
            this.textView = itemView.findViewById(ButtonIds.cityName);
        }

        public TextView getTextView() {
            return textView;
        }
    }
}
