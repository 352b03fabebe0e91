/*
 * Adapts a list of WeatherCityInfo entries into the rows of a RecyclerView city picker and
 * forwards taps and long presses to a CitySelectContract listener. One row, whose city id equals a
 * value from StringUtil.decode, is drawn in the selected color with the current-location icon, and
 * a tap on it goes through a location-permission check. Every other row can be toggled in edit
 * mode. editState and animating are shared across binds: setEditMode and setCities set them and
 * call notifyDataSetChanged, and onBindViewHolder moves them on when it binds the last position.
 * CityViewHolder keeps each row's views and fills their text and images from the weather data.
 */
package app.weather.core.home.city.select.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import trade.cleanup.matrices.base.bean.weather.AstronomyBean;
import trade.cleanup.matrices.base.bean.weather.WeatherBean;
import trade.cleanup.matrices.main.bean.WeatherCityInfo;

import app.weather.home.ResIds;
import app.weather.home.ColorResIds;
import app.weather.home.DimenResIds;
import app.weather.core.home.DrawableIds;
import app.weather.core.home.LayoutIds;
import app.weather.text.WeatherTextUtils;
import app.permission.util.DeviceUtils;
import app.permission.util.PermissionUtils;
import app.weather.city.WeatherCityManager;
import app.weather.main.util.StringUtil;
import app.city.select.CitySelectContract;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class CityListAdapter extends RecyclerView.Adapter {
    /**
     * Receives every row action, and onBindViewHolder also asks it through containsCity which rows
     * are drawn as checked.
     */
    public CitySelectContract listener;
    /**
     * setCities copies entries into this list instead of keeping the caller's list, so later
     * changes to the caller's list do not show until setCities runs again.
     */
    public List<WeatherCityInfo> cities;
    // 1 = edit mode, 2 = leaving edit mode, -1 = idle
    public int editState = -1;

    /**
     * True while a rebind started by an edit-mode change has not yet reached the last position;
     * onBindViewHolder clears it there.
     */
    public boolean animating = false;

    public CityListAdapter(CitySelectContract listener) {
        this.listener = listener;
        this.cities = new ArrayList<>();
    }

    /**
     * Static accessor that returns the same value as reading the field directly.
     */
    public static CitySelectContract getListener(CityListAdapter adapter) {
        return adapter.listener;
    }

    public static int getEditState(CityListAdapter adapter) {
        return adapter.editState;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the root layout parameters from the XML, so the next
        // line sets full width and wrap-content height by hand.
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.cityItemLayout, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new CityViewHolder(view);
    }

    /**
     * Passing false sets state 2, not -1, so the next bind pass runs the leaving step; the state
     * returns to -1 only when that pass binds the last row.
     */
    public void setEditMode(boolean isSelected) {
        if (isSelected) {
            this.editState = 1;
        } else {
            this.editState = 2;
        }
        animating = true;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // cities starts as an empty list, but the field is public and could be set to null, which
        // this check reports as zero rows.
        return cities != null ? cities.size() : 0;
    }

    /**
     * A null argument is ignored and the current rows stay. If new data arrives in edit mode,
     * state 1 becomes 2 with animating set, so the rebind that follows hides the select icons and
     * ends at -1.
     */
    public void setCities(List<WeatherCityInfo> weatherCity) {
        if (weatherCity != null) {
            cities.clear();
            cities.addAll(weatherCity);
            if (editState == 1) {
                editState = 2;
                animating = true;
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates CityViewHolder instances.
        CityViewHolder holder2 = (CityViewHolder) holder;
        WeatherCityInfo weatherInfo = cities.get(position);
        // Both branches set every color and visibility they use, because a recycled holder may
        // still carry the look of the other kind of row.
        if (weatherInfo.getCityInfo() != null && StringUtil.decode("Uw==").equals(weatherInfo.getCityInfo().getId())) {
            CityViewHolder.getCurrentIcon(holder2).setVisibility(View.VISIBLE);
            CityViewHolder.getSelectIcon(holder2).setVisibility(View.GONE);
            CityViewHolder.getCachedPath(holder2).setVisibility(View.VISIBLE);
            CityViewHolder.getNameText(holder2).setTextColor(holder2.itemView.getContext().getResources().getColor(ColorResIds.colorSelected));
            CityViewHolder.getRangeText(holder2).setTextColor(holder2.itemView.getContext().getResources().getColor(ColorResIds.colorSelected));
            CityViewHolder.getAqiText(holder2).setTextColor(holder2.itemView.getContext().getResources().getColor(ColorResIds.colorSelected));
            CityViewHolder.getTempText(holder2).setTextColor(holder2.itemView.getContext().getResources().getColor(ColorResIds.colorSelected));
            // This row is never put in the selected state and has no long-press handler, so it
            // cannot start edit mode or be toggled.
            holder2.setSelected(false);
            holder2.itemView.setOnLongClickListener(null);
            holder2.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // While editing, taps on this row are ignored.
                    if (CityListAdapter.this.editState == 1) {
                        return;
                    }
                    // Without every location permission the tap goes to cancel(). With them,
                    // openPermissionSettings() runs when the device setting is off and updateCity() runs
                    // when it is on.
                    if (PermissionUtils.hasAllPermissions(holder2.itemView.getContext(), WeatherCityManager.locationPermissions)) {
                        if (!DeviceUtils.isSettingEnabled(holder2.itemView.getContext())) {
                            CityListAdapter.this.listener.openPermissionSettings();
                        } else if (CityListAdapter.this.listener != null) {
                            CityListAdapter.this.listener.updateCity(weatherInfo.getCityInfo());
                        }
                    } else if (CityListAdapter.this.listener != null) {
                        CityListAdapter.this.listener.cancel();
                    }
                }
            });
        } else {
            CityViewHolder.getNameText(holder2).setTextColor(holder2.itemView.getContext().getResources().getColor(ColorResIds.colorNormal));
            CityViewHolder.getRangeText(holder2).setTextColor(holder2.itemView.getContext().getResources().getColor(ColorResIds.colorNormal));
            CityViewHolder.getCurrentIcon(holder2).setVisibility(View.GONE);
            CityViewHolder.getCachedPath(holder2).setVisibility(View.GONE);
            CityViewHolder.getAqiText(holder2).setTextColor(holder2.itemView.getContext().getResources().getColor(ColorResIds.colorNormal));
            CityViewHolder.getTempText(holder2).setTextColor(holder2.itemView.getContext().getResources().getColor(ColorResIds.colorNormal));
            holder2.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // In edit mode a tap toggles the city in the listener's selection, then
                    // rebinds every row so each check icon shows the new containsCity result.
                    if (CityListAdapter.this.editState == 1) {
                        if (CityListAdapter.this.listener != null) {
                            CityListAdapter.this.listener.toggleCity(weatherInfo.getCityInfo());
                        }
                        CityListAdapter.this.notifyDataSetChanged();
                        return;
                    }
                    if (CityListAdapter.this.listener != null) {
                        CityListAdapter.this.listener.updateCity(weatherInfo.getCityInfo());
                    }
                }
            });
            holder2.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // A long press resets the selection while editing and starts editing
                    // otherwise; returning true consumes the event, so no click follows it.
                    if (CityListAdapter.this.editState == 1) {
                        if (CityListAdapter.this.listener != null) {
                            CityListAdapter.this.listener.resetSelection();
                        }
                        return true;
                    }
                    if (CityListAdapter.this.listener != null) {
                        CityListAdapter.this.listener.startEditing();
                    }
                    return true;
                }
            });
            int i = this.editState;
            // Edit mode shows the select icon with a checked or unchecked image. Binding the last
            // position clears animating, so with five rows it is cleared at position 4.
            if (i == 1) {
                holder2.setSelected(true);
                if (position == getItemCount() - 1) {
                    animating = false;
                }
                CityViewHolder.getSelectIcon(holder2).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (CityListAdapter.this.listener != null) {
                            CityListAdapter.this.listener.toggleCity(weatherInfo.getCityInfo());
                        }
                        CityListAdapter.this.notifyDataSetChanged();
                    }
                });
                CityViewHolder.getSelectIcon(holder2).setVisibility(View.VISIBLE);
                // A row without city info is always drawn unchecked.
                if (weatherInfo.getCityInfo() == null || !this.listener.containsCity(weatherInfo.getCityInfo().getId())) {
                    CityViewHolder.getSelectIcon(holder2).setImageResource(DrawableIds.iconUnchecked);
                } else {
                    CityViewHolder.getSelectIcon(holder2).setImageResource(DrawableIds.iconChecked);
                }
            } else if (i == 2) {
                // In state 2 the select icon is hidden on every bind, but the holder's selected
                // flag is reset only while animating is still true.
                CityViewHolder.getSelectIcon(holder2).setVisibility(View.GONE);
                if (animating) {
                    holder2.setSelected(false);
                    // Binding the last position ends the leaving transition. Animating is cleared
                    // and editState goes back to -1, so later binds skip this branch.
                    if (position == getItemCount() - 1) {
                        animating = false;
                        editState = -1;
                    }
                }
            }
        }
        // Text, temperatures and images are filled after the mode-specific setup, for both kinds
        // of row.
        holder2.bind(weatherInfo, position);
    }

    /**
     * Looks up each child view once in the constructor so later binds reuse the same references;
     * the ids come from DimenResIds.
     */
    public static class CityViewHolder extends RecyclerView.ViewHolder {
        /**
         * Changed only through setSelected; the adapter sets it true in edit mode and false when
         * leaving.
         */
        public boolean selected = false;
        public ViewGroup container;
        public ImageView currentIcon;
        public TextView nameText;
        public TextView rangeText;
        public TextView aqiText;
        public ImageView cachedPath;
        public TextView tempText;
        public ImageView weatherIcon;
        public ImageView selectIcon;

        public CityViewHolder(View view) {
            super(view);
            this.container = (ViewGroup) view.findViewById(DimenResIds.container);
            this.currentIcon = (ImageView) view.findViewById(DimenResIds.currentIcon);
            this.nameText = (TextView) view.findViewById(DimenResIds.nameText);
            this.rangeText = (TextView) view.findViewById(DimenResIds.rangeText);
            this.aqiText = (TextView) view.findViewById(DimenResIds.aqiText);
            this.cachedPath = (ImageView) view.findViewById(DimenResIds.cachedPath);
            this.tempText = (TextView) view.findViewById(DimenResIds.tempText);
            this.weatherIcon = (ImageView) view.findViewById(DimenResIds.weatherIcon);
            this.selectIcon = (ImageView) view.findViewById(DimenResIds.selectIcon);
        }

        /**
         * Static accessors the adapter uses to reach the holder's views.
         */
        public static TextView getAqiText(CityViewHolder holder) {
            return holder.aqiText;
        }

        public static ImageView getCachedPath(CityViewHolder holder) {
            return holder.cachedPath;
        }

        public static ImageView getCurrentIcon(CityViewHolder holder) {
            return holder.currentIcon;
        }

        public static TextView getNameText(CityViewHolder holder) {
            return holder.nameText;
        }

        public static TextView getRangeText(CityViewHolder holder) {
            return holder.rangeText;
        }

        public static ImageView getSelectIcon(CityViewHolder holder) {
            return holder.selectIcon;
        }

        public static TextView getTempText(CityViewHolder holder) {
            return holder.tempText;
        }

        /**
         * The nested checks return whenever the new value equals the current one and assign it
         * otherwise. Tracing all four cases, false then true becomes true and true then false
         * becomes false, so the final value always equals the argument.
         */
        public void setSelected(boolean sel) {
            if (!selected || sel) {
                if (selected || !sel) {
                    return;
                }
            }
            this.selected = sel;
        }

        /**
         * Sets the city name and background image from the city info, then writes range,
         * temperature, AQI and weather icon from the current weather. Each stage returns early
         * when its data is missing, and the views it would have written keep whatever they showed
         * before.
         */
        public void bind(WeatherCityInfo weatherInfo, int position) {
            if (weatherInfo.getCityInfo() != null) {
                String defCity = itemView.getContext().getResources().getString(ResIds.defaultCityName);
                // An empty name and the name that matches the default city resource both show
                // unknownText with the placeholder image.
                if (TextUtils.isEmpty(weatherInfo.getCityInfo().getName()) || TextUtils.equals(defCity, weatherInfo.getCityInfo().getName())) {
                    this.nameText.setText(ResIds.unknownText);
                    ((RequestBuilder) Glide.with(itemView.getContext()).load(DrawableIds.weatherPlaceholder).transform(new CenterCrop(), new RoundedCorners(8))).into(this.cachedPath);
                } else {
                    this.nameText.setText(weatherInfo.getCityInfo().getName());
                    WeatherBean weather = null;
                    if ( weatherInfo.getWeatherInfo() != null) {
                        weather = weatherInfo.getWeatherInfo().getWeather();
                    }
                    // When there is no current weather, the background falls back to the
                    // placeholder image.
                    if (weather == null || weather.getCurrent() == null) {
                        ((RequestBuilder) Glide.with(itemView.getContext()).load(DrawableIds.weatherPlaceholder).transform(new CenterCrop(), new RoundedCorners(8))).into(this.cachedPath);
                    } else {
                        String code = weather.getCurrent().getCode();
                        AstronomyBean astronomy = weather.getCurrent().getAstronomy();
                        if (astronomy != null) {
                            String sunrise = astronomy.getSunrise();
                            String sunset = astronomy.getSunset();
                            // The background depends on the weather code plus sunrise and sunset;
                            // if either time is null, no new image is loaded into cachedPath.
                            if (sunrise != null && sunset != null) {
                                ((RequestBuilder) Glide.with(itemView.getContext()).load(WeatherTextUtils.getWeatherStatusId(sunrise, sunset, code)).transform(new CenterCrop(), new RoundedCorners(8))).into(this.cachedPath);
                            }
                        }
                    }
                }
            }
            // Without current weather, the range, temperature, AQI and weather icon are not
            // written.
            if (weatherInfo.getWeatherInfo() == null || weatherInfo.getWeatherInfo().getWeather() == null || weatherInfo.getWeatherInfo().getWeather().getCurrent() == null) {
                return;
            }
            WeatherBean weather2 = weatherInfo.getWeatherInfo().getWeather();
            // If the getters return fractional values, the int cast drops the fraction toward
            // zero, so 23.7 shows as 23 and -1.5 as -1.
            int min = (int) weather2.getCurrent().getMin();
            int max = (int) weather2.getCurrent().getMax();
            // The range is min, a decoded separator, max and a decoded suffix; the temperature on
            // the next lines uses the same suffix.
            this.rangeText.setText(min + StringUtil.decode("odxK") + max + StringUtil.decode("odw="));
            int temp = (int) weather2.getCurrent().getTemp();
            this.tempText.setText(String.valueOf(temp + StringUtil.decode("odw=")));
            // getCurrent was already checked at the earlier return, so only a missing AQI stops
            // here, and the weather icon is then left untouched.
            if (weather2.getCurrent() == null || weather2.getCurrent().getAqi() == null) {
                return;
            }
            int level = weather2.getCurrent().getAqi().getIndex();
            String levelTxt = WeatherTextUtils.getAqiText(itemView.getContext(), level);
            this.aqiText.setText(levelTxt);
            // Position 0 hides the weather icon. Every other position shows an icon chosen from
            // the code and the time of day, and empty strings are passed when there is no
            // astronomy data.
            if (position != 0) {
                AstronomyBean astronomy2 = weather2.getCurrent().getAstronomy();
                int levelRes = WeatherTextUtils.getCodeIconIdForTime(weather2.getCurrent().getCode(), astronomy2 != null ? astronomy2.getSunrise() : "", astronomy2 != null ? astronomy2.getSunset() : "");
                this.weatherIcon.setImageResource(levelRes);
                this.weatherIcon.setVisibility(View.VISIBLE);
                return;
            }
            this.weatherIcon.setVisibility(View.GONE);
        }
    }

}
