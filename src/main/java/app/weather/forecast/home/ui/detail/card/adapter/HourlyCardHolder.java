/*
 * Fills the hourly card: sunrise and sunset labels, an optional hourly description, and a
 * TemperatureChartView fed with the 24-hour list. The constructor links the chart to the
 * HourScrollView and registers a coordinate listener, so after setWeatherData the chart calls back
 * with top margins for the max and min temperature, wind, air and time labels. bind can run many
 * times on one holder. It overwrites only what the bean supplies, so missing parts keep their
 * earlier values.
 */
package app.weather.forecast.home.ui.detail.card.adapter;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import defPackage.HourScrollView;
import defPackage.TemperatureChartView;

import java.util.List;

import trade.cleanup.matrices.base.bean.weather.AstronomyBean;
import trade.cleanup.matrices.base.bean.weather.Hour24WthBean;
import trade.cleanup.matrices.base.bean.weather.WeatherBean;
import trade.cleanup.matrices.base.bean.weather.WeatherCurrentBean;

import app.weather.forecast.home.ui.detail.card.WeatherCardHolder;
import app.weather.forecast.home.ButtonIds;
import app.analytics.logging.EventLogger;
import app.weather.main.util.StringUtil;

public class HourlyCardHolder extends WeatherCardHolder {
    public TemperatureChartView chart;
    public View hourClickView;
    public TextView hourlyDescView;
    public HourScrollView hourScroll;
    public TextView sunriseView;
    public TextView sunsetView;

    public HourlyCardHolder(View itemView) {
        super(itemView);
        this.hourClickView = itemView.findViewById(ButtonIds.clickArea);
        this.sunriseView = (TextView) itemView.findViewById(ButtonIds.sunriseText);
        this.sunsetView = (TextView) itemView.findViewById(ButtonIds.sunsetText);
        this.hourlyDescView = (TextView) itemView.findViewById(ButtonIds.hourlyDescText);
        // Both labels start with a fixed text, and clear restores the same text, so a recycled
        // holder with no data shows it again.
        this.sunriseView.setText(StringUtil.decode(""));
        this.sunsetView.setText(StringUtil.decode(""));
        this.hourScroll = (HourScrollView) itemView.findViewById(ButtonIds.hourScroll);
        TemperatureChartView chartView = (TemperatureChartView) itemView.findViewById(ButtonIds.temperatureChart);
        this.chart = chartView;
        // Registers the chart with the scroll view once, before any data is bound.
        this.hourScroll.setToday24HourView(chartView);
        // Final so the anonymous listener below can reach them; each label is looked up once and
        // reused on every callback.
        final TextView tvMaxTmp = (TextView) itemView.findViewById(ButtonIds.maxTempText);
        final TextView tvMinTmp = (TextView) itemView.findViewById(ButtonIds.minTempText);
        final TextView tvWind = (TextView) itemView.findViewById(ButtonIds.windText);
        final TextView tvAir = (TextView) itemView.findViewById(ButtonIds.airText);
        final TextView tvTime = (TextView) itemView.findViewById(ButtonIds.timeText);
        final FrameLayout lyTmpCurve = (FrameLayout) itemView.findViewById(ButtonIds.tempCurveLayout);
        // Positions the labels beside the chart at the coordinates it reports
        this.chart.setCoordinateListener(new TemperatureChartView.CoordinateListener() {
            @Override
            public void showMaxTemp(String tmp, int margin) {
                // Only this callback makes the curve container visible; none of the other
                // callbacks touch the container's visibility.
                lyTmpCurve.setVisibility(View.VISIBLE);
                tvMaxTmp.setText(tmp);
                // The new params take only the width and height of the current ones, so each call
                // sets just the top margin and right gravity. The other callbacks repeat this
                // pattern.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(tvMaxTmp.getLayoutParams());
                params.topMargin = margin;
                params.gravity = Gravity.RIGHT;
                tvMaxTmp.setLayoutParams(params);
            }

            @Override
            public void showMinTemp(String tmp, int margin) {
                tvMinTmp.setText(tmp);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(tvMinTmp.getLayoutParams());
                params.topMargin = margin;
                params.gravity = Gravity.RIGHT;
                tvMinTmp.setLayoutParams(params);
            }

            @Override
            public void showWind(int margin) {
                // Apart from the container, wind is the only label whose visibility is set here;
                // the air and time labels keep the visibility they already have.
                tvWind.setVisibility(View.VISIBLE);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(tvWind.getLayoutParams());
                params.topMargin = margin;
                params.gravity = Gravity.RIGHT;
                tvWind.setLayoutParams(params);
            }

            @Override
            public void showAirQuality(int margin) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(tvAir.getLayoutParams());
                params.topMargin = margin;
                params.gravity = Gravity.RIGHT;
                tvAir.setLayoutParams(params);
            }

            @Override
            public void showDate(int margin) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(tvTime.getLayoutParams());
                params.topMargin = margin;
                params.gravity = Gravity.RIGHT;
                tvTime.setLayoutParams(params);
            }
        });
    }

    @Override
    public void clear() {
        // Resets only the sunrise and sunset texts; the description, chart data and click listener
        // keep whatever the last bind set.
        this.sunriseView.setText(StringUtil.decode(""));
        this.sunsetView.setText(StringUtil.decode(""));
    }

    @Override
    public void bind(WeatherBean wthBean, String city, String content) {
        if (wthBean == null) {
            return;
        }
        WeatherCurrentBean currentBean = wthBean.getCurrent();
        // Astronomy gates both time labels and the description. Without it, hourlyDescView keeps
        // its previous visibility and text even when extra data exists.
        if (currentBean != null && currentBean.getAstronomy() != null) {
            String sunrise = currentBean.getAstronomy().getSunrise();
            String sunset = currentBean.getAstronomy().getSunset();
            this.sunriseView.setText(sunrise);
            this.sunsetView.setText(sunset);
            if (wthBean.getExtra() != null) {
                this.hourlyDescView.setText(wthBean.getExtra().getHourly_desc());
                this.hourlyDescView.setVisibility(View.VISIBLE);
            } else {
                this.hourlyDescView.setVisibility(View.GONE);
            }
        }
        if (wthBean.getHour24_wth() != null) {
            final AstronomyBean astronomyBean = currentBean != null ? currentBean.getAstronomy() : null;
            // A new listener replaces the previous one on every bind, and it only logs a fixed
            // event with null extras.
            this.hourClickView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventLogger.logErrorEvent(StringUtil.decode(""), StringUtil.decode(""), null, null, null);
                }
            });
            // Missing astronomy sends empty sunrise and sunset strings to the chart rather than
            // null. When the 24-hour list itself is null, the chart keeps the data from the
            // previous bind.
            bindHours(wthBean.getHour24_wth(), astronomyBean != null ? astronomyBean.getSunrise() : "", astronomyBean != null ? astronomyBean.getSunset() : "");
        }
    }

    public final void bindHours(List<Hour24WthBean> weathers, String sunrise, String sunset) {
        this.chart.setWeatherData(weathers, sunrise, sunset);
    }
}
