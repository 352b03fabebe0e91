/*
 * Base for the home weather cards. WeatherCardAdapter calls bind with the weather bean, city name
 * and update time, then bindResult with the whole result, or calls only clear when no weather is
 * loaded.
 */
package app.weather.forecast.home.ui.detail.card;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import trade.cleanup.matrices.base.bean.weather.WeatherBean;
import trade.cleanup.matrices.base.bean.weather.WeatherResultBean;

public abstract class WeatherCardHolder extends RecyclerView.ViewHolder {

    public WeatherCardHolder(View itemView) {
        super(itemView);
    }

    public abstract void clear();

    public abstract void bind(WeatherBean weatherBean, String str, String str2);

    public void bindResult(WeatherResultBean weatherResultBean) {
    }
}
