/*
 * Drives the home weather card list. viewTypes holds one view type per position, and each type
 * inflates one card holder. setData stores the result, city name and update time and rebinds every
 * card; each bind either fills the card from the result's weather bean or clears it when no
 * weather is present. setCardState and setPageType send a payload-only change, so only the today
 * card refreshes its state, without a full rebind.
 */
package app.weather.forecast.home.ui.detail.card.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import trade.cleanup.matrices.base.bean.weather.WeatherResultBean;

import app.weather.forecast.home.LayoutIds;
import app.weather.forecast.home.ui.detail.card.WeatherCardHolder;
import app.weather.core.home.state.card.CardStates.CardState;
import app.weather.core.home.ui.forecast.card.holder.TodayCardHolder;
import app.weather.core.home.ui.forecast.section.daily.DailyForecastHolder;
import app.weather.main.ui.home.animation.VoiceBroadcast.PageType;
import app.weather.main.util.StringUtil;

public class WeatherCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public String cityName;
    public CardState cardState = null;
    public String updateTime;
    public WeatherResultBean weatherResult;
    public List<Integer> viewTypes;

    public WeatherCardAdapter() {
        ArrayList arrayList = new ArrayList();
        this.viewTypes = arrayList;
        // Only the view type 12 card is listed initially
        arrayList.add(Integer.valueOf(12));
    }

    /**
     * Only types 10, 11, 12 and 16 produce a holder, so every value placed in viewTypes must be
     * one of these.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 10) {
            return new TodayCardHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.todayCard, parent, false));
        } else if (viewType == 11) {
            return new HourlyCardHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.hourlyCard, parent, false));
        } else if (viewType == 12) {
            return new DailyForecastHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.forecastCard, parent, false));
        } else {
            if (viewType == 16) {
                return new LifeIndexCardHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.lifeIndexCard, parent, false));
            }
            return null;
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
    }

    public interface DataCallback {
    }

    public void setFragment(DataCallback listener) {
    }

    public void setClickListener(View.OnClickListener listener) {
    }

    public void setData(WeatherResultBean weatherResult, String cityName, String updateTime) {
        if (weatherResult != null) {
            this.weatherResult = weatherResult;
            this.cityName = cityName;
        } else {
            this.weatherResult = null;
            // With no result, the city name is replaced by a fixed string, and the rebind that
            // follows clears every card.
            this.cityName = StringUtil.decode("Tl0=");
        }
        // updateTime is always overwritten, even when the result is null.
        this.updateTime = updateTime;
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, so a caller that edits it must also notify the adapter of
     * the change.
     */
    public List<Integer> getViewTypes() {
        return this.viewTypes;
    }

    @Override
    public int getItemViewType(int position) {
        List<Integer> list = this.viewTypes;
        return (list == null || list.size() <= position) ? 0 : this.viewTypes.get(position).intValue();
    }

    @Override
    public int getItemCount() {
        List<Integer> list = this.viewTypes;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // A non-empty payload marks a state-only update: only a TodayCardHolder reacts, by taking
        // cardState, and other holders are left as they are without a rebind.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else if (holder instanceof TodayCardHolder) {
            ((TodayCardHolder) holder).setCardState(this.cardState);
        }
    }

    // Falls back to the last position when the view type is not listed
    public int findViewTypeIndex(int viewType) {
        for (int i = 0; i < this.viewTypes.size(); i++) {
            if (viewType == this.viewTypes.get(i).intValue()) {
                return i;
            }
        }
        // For the default list holding only 12, looking up 10 returns 0, the last and only index;
        // an empty list returns -1.
        return this.viewTypes.size() - 1;
    }

    public void setCardState(CardState cardState) {
        this.cardState = cardState;
        // The non-empty payload routes the update through the payload branch of onBindViewHolder,
        // so only the card state changes.
        notifyItemChanged(this.viewTypes.indexOf(Integer.valueOf(10)), "");
    }

    public void setPageType(PageType type) {
        // TYPE_B maps to STATE_D, and every other page type, including null, maps to STATE_A.
        setCardState(type == PageType.TYPE_B ? CardState.STATE_D : CardState.STATE_A);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast requires every holder created in onCreateViewHolder to extend
        // WeatherCardHolder.
        WeatherCardHolder cardHolder = (WeatherCardHolder) viewHolder;
        WeatherResultBean weatherResultBean = this.weatherResult;
        // A missing result or weather bean clears the card instead of binding it. Otherwise bind
        // runs first, then bindResult with the whole result.
        if (weatherResultBean == null || weatherResultBean.getWeather() == null) {
            cardHolder.clear();
            return;
        }
        cardHolder.bind(this.weatherResult.getWeather(), this.cityName, this.updateTime);
        cardHolder.bindResult(this.weatherResult);
    }
}
