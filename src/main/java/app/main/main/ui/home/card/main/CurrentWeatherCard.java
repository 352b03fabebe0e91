/*
 * Fills the current-weather card from a WeatherResultBean. The constructor finds every view by the
 * ids in ButtonIds, attaches the click listeners and blanks the texts. bindWeather then writes
 * temperature, range, AQI badge, wind, humidity, pressure, description and marquee keypoint, and
 * passes the second forecast entry to bindForecast. The last bound WeatherBean is kept so that
 * clicks on the AQI badge, detail button, AQI layout and weather icon can log analytics events
 * about it.
 */
package app.main.main.ui.home.card.main;

import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gongwen.marqueen.SimpleMarqueeView;

import java.util.ArrayList;
import java.util.List;

import trade.cleanup.matrices.base.bean.weather.AqiBean;
import trade.cleanup.matrices.base.bean.weather.ExtraBean;
import trade.cleanup.matrices.base.bean.weather.ForecastBean;
import trade.cleanup.matrices.base.bean.weather.WeatherBean;
import trade.cleanup.matrices.base.bean.weather.WeatherCurrentBean;
import trade.cleanup.matrices.base.bean.weather.WeatherResultBean;

import app.weather.home.ResIds;
import app.main.main.ui.ButtonIds;
import app.base.common.analytics.logging.Analytics;
import app.analytics.logging.WeatherHelper;
import app.weather.text.WeatherTextUtils;
import app.weather.main.util.StringUtil;

import base.application.main.App;
import com.gongwen.marqueen.util.OnItemClickListener;
import com.gongwen.marqueen.SimpleMF;
import lib.res.main.main.ResUtil;

public class CurrentWeatherCard implements View.OnClickListener, OnItemClickListener<TextView, String> {


    public TextView tempText;          // 温度
    public TextView aqiBadge;          // 空气质量指数胶囊
    public ImageView weatherIcon;
    public TextView speedText;
    public TextView humidityText;      // 湿度
    public TextView pressureText;      // 气压
    public SimpleMF<String> marqueeFactory;
    public SimpleMarqueeView<String> marquee;
    public LinearLayout aqiLayout;

    public TextView rangeText;          // 昼夜温度范围

    public TextView forecastRange;     // 预报的温度范围
    public TextView forecastAqi;       // 预报的空气质量指数
    public TextView dayNightText;      // 预报的昼夜天气文字
    public View rootView;

    public TextView windText;
    public TextView dailyDesc; // 天气描述
    public View forecastCard;    // 预报的Card

    /**
     * Set at the start of bindWeather and read by onClick. It stays null until the first bind, so
     * clicks before then log nothing.
     */
    public WeatherBean weather;

    /**
     * The marquee's data list is reused across binds, and bindWeather clears it before refilling.
     */
    public List<String> aps = new ArrayList<>();

    public CurrentWeatherCard(View rootView) {
        // The order matters: setListeners and resetViews use the fields that bindViews assigns, so
        // running either of them first would throw NullPointerException.
        this.rootView = rootView;
        bindViews();
        setListeners();
        resetViews();
    }

    // 上报点击事件
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The AQI badge branch passes the index as a string (57 becomes "57"), and only when
        // weather, current and aqi are all non-null.
        if (id == ButtonIds.aqiBadge) {
            if (weather != null && weather.getCurrent() != null && weather.getCurrent().getAqi() != null) {
                int index = weather.getCurrent().getAqi().getIndex();
                Analytics.logCategoryEvent(StringUtil.decode(""), String.valueOf(index), null, null, null);
            }
        } else if (id == ButtonIds.detailButton || id == ButtonIds.aqiLayout) {
            if (weather == null || weather.getCurrent() == null) {
                return;
            }
            String infoLevel = StringUtil.decode("");
            Analytics.logCategoryEvent(infoLevel, StringUtil.decode(""), null, null, null);
        } else if (id == ButtonIds.weatherIcon) {
            if (weather == null || weather.getCurrent() == null) {
                return;
            }
            String infoLevel = StringUtil.decode("");
            Analytics.logCategoryEvent(infoLevel, StringUtil.decode(""), null, null, null);
        }
    }

    public final void setListeners() {
        aqiBadge.setOnClickListener(this);
        aqiLayout.setOnClickListener(this);
        weatherIcon.setOnClickListener(this);
        marquee.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickListener(TextView view, String data, int position) {
    }

    public void bindWeather(WeatherResultBean weatherResultBean, String cityName, String countryName) {
        // A single catch wraps the whole bind. Any null or bad field stops it at that step,
        // leaving earlier views updated and later views as they were; the exception is only
        // printed.
        try {
            weather = weatherResultBean.getWeather();
            WeatherCurrentBean current = weather.getCurrent();
            // The cast truncates toward zero: 23.7 shows as 23 and -3.6 as -3. min and max get the
            // same cast.
            int temp = (int) current.getTemp();
            tempText.setText(String.valueOf(temp));
            int min = (int) current.getMin();
            int max = (int) current.getMax();
            rangeText.setText(min + StringUtil.decode("") + max + StringUtil.decode(""));
            AqiBean aqi = current.getAqi();
            // Nothing here hides the badge when aqi is null, so the badge keeps whatever state
            // resetViews or an earlier bind left.
            if (aqi != null) {
                int index = aqi.getIndex();
                // The badge background must be a GradientDrawable, or the cast throws into the
                // outer catch. The text is the level text, a space, then the index.
                aqiBadge.setVisibility(View.VISIBLE);
                ((GradientDrawable) aqiBadge.getBackground()).setColor(WeatherTextUtils.getAqiColor(App.getContext(), index));
                aqiBadge.setText(WeatherTextUtils.getAqiText(App.getContext(), index) + " " + index);
            }
            // The wind text is the formatted direction directly followed by the Beaufort text for
            // the speed. A null wind throws into the catch.
            float speedM = current.getWind().getSpeed();
            String windSpeed = WeatherTextUtils.formatWindDirection(rootView.getContext(), current.getWind().getDirection()) +
                    WeatherTextUtils.getBeaufortText(rootView.getContext(), speedM, true);
            windText.setText(windSpeed);
            // Humidity is multiplied by 100 and truncated, so 0.655 becomes 65. The label before
            // it comes from ResIds.app_ui_1.
            int humidity = (int) (current.getAtmosphere().getHumidity() * 100);
            String humidityArg = rootView.getContext().getResources().getString(ResIds.app_ui_1) + humidity + StringUtil.decode("");
            humidityText.setText(humidityArg);

            ExtraBean extraBean = weather.getExtra();
            if (extraBean != null) {
                String fpk = extraBean.getForecast_keypoint();
                if (!TextUtils.isEmpty(fpk)) {
                    // Clearing first keeps repeated binds from piling up entries, and the list
                    // then holds the same keypoint twice. An empty or null keypoint leaves the
                    // marquee's data unchanged.
                    aps.clear();
                    aps.add(fpk);
                    aps.add(fpk);
                    marqueeFactory.setData(aps);
                }
            }

            float pressure = current.getPressure();
            pressureText.setText(WeatherTextUtils.formatHundreds(pressure));
            dailyDesc.setText(current.getDailyDesc());
            if (aqi != null) {
                int aqiLevelArg = aqi.getIndex();
                // speedText receives the current AQI level text, and only when aqi is non-null.
                speedText.setText(WeatherTextUtils.getAqiText(aqiBadge.getContext(), aqiLevelArg));
            }

            // 降水
            if (weather.getMinutely() != null) {
                float[] prob = weather.getMinutely().getProb();
                boolean flag = false;
                if (prob != null) {
                    for (float v : weather.getMinutely().getProb()) {
                        if (v != 0) {
                            flag = true;
                        }
                    }
                }
                List<Double> scales = sampleMinutely(weather.getMinutely().getPrec_2h());
                if (flag && scales != null && scales.size() > 0) {
                    weatherResultBean.getServer_time();
                }
            }
            // Only the second forecast entry is bound, and only when at least two exist. A null
            // forecast list throws into the catch.
            if (weather.getForecast().size() > 1) {
                ForecastBean dayForecast = weather.getForecast().get(1);
                bindForecast(dayForecast);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public final void bindForecast(ForecastBean forecastBean) {
        int aqi = forecastBean.getAqi_index();
        forecastAqi.setText(WeatherTextUtils.getAqiText(App.getContext(), aqi));
        String dayDesc = WeatherHelper.lookupConditionIndex(forecastBean.getDay_code());
        String nightDesc = WeatherHelper.lookupConditionIndex(forecastBean.getNight_code());
        String morning = ResUtil.getString(ResIds.app_ui_7);
        // A description that contains the app_ui_7 string is replaced by that string alone.
        // Identical day and night texts then collapse to one, so "X" and "X" show as "X";
        // otherwise both are joined.
        if (dayDesc.contains(morning)) {
            dayDesc = morning;
        }
        if (nightDesc.contains(morning)) {
            nightDesc = morning;
        }
        String dayNightTextArg;
        if (TextUtils.equals(dayDesc, nightDesc)) {
            dayNightTextArg = dayDesc;
        } else {
            dayNightTextArg = dayDesc + StringUtil.decode("") + nightDesc;
        }
        dayNightText.setText(dayNightTextArg);

        // Uses the same truncating casts as the current temperature range.
        int min = (int) forecastBean.getMin();
        int max = (int) forecastBean.getMax();
        forecastRange.setText(min + StringUtil.decode("") + max + StringUtil.decode(""));
    }

    public void release() {

    }

    public final void bindViews() {
        // Each id must exist under rootView. A missing view leaves its field null, and the first
        // use of that field throws.
        tempText = rootView.findViewById(ButtonIds.tempText);
        rangeText = rootView.findViewById(ButtonIds.rangeText);
        rootView.findViewById(ButtonIds.detailButton).setOnClickListener(this);
        windText = rootView.findViewById(ButtonIds.windText);
        humidityText = rootView.findViewById(ButtonIds.humidityText);
        pressureText = rootView.findViewById(ButtonIds.pressureText);
        aqiBadge = rootView.findViewById(ButtonIds.aqiBadge);
        forecastCard = rootView.findViewById(ButtonIds.forecastCard);
        dailyDesc = rootView.findViewById(ButtonIds.dailyDesc);
        marquee = rootView.findViewById(ButtonIds.marquee);
        aqiLayout = rootView.findViewById(ButtonIds.aqiLayout);
        speedText = rootView.findViewById(ButtonIds.speedText);
        // The factory is attached here, so the marquee already has one when bindWeather sets its
        // data.
        marqueeFactory = new SimpleMF<>(App.getContext());
        marquee.setMarqueeFactory(marqueeFactory);

        forecastAqi = rootView.findViewById(ButtonIds.forecastAqi);
        dayNightText = rootView.findViewById(ButtonIds.dayNightText);
        forecastRange = rootView.findViewById(ButtonIds.forecastRange);
        weatherIcon = rootView.findViewById(ButtonIds.weatherIcon);
    }


    // 每10个点取一个采样值
    public final List<Double> sampleMinutely(float[] prec_2h) {
        // Keeps indices 0, 10, 20 and so on, each multiplied by 10: 120 values give 12 samples,
        // and 0.25 at index 10 becomes 2.5. A null array throws, and an empty array gives an empty
        // list.
        List<Double> pts = new ArrayList<>();
        for (int i = 0; i < prec_2h.length; i++) {
            if (i % 10 == 0) {
                pts.add((double) (prec_2h[i] * 10.0F));
            }
        }
        return pts;
    }

    public void resetViews() {
        tempText.setText(StringUtil.decode(""));
        // The badge starts hidden, and bindWeather shows it only when AQI data exists.
        aqiBadge.setVisibility(View.GONE);
        windText.setText(StringUtil.decode(""));
        humidityText.setText(StringUtil.decode(""));
        pressureText.setText(StringUtil.decode(""));
        dailyDesc.setText(StringUtil.decode(""));
        try {
            // A missing or unreadable font asset is swallowed, leaving tempText with its default
            // typeface.
            Typeface typeface = Typeface.createFromAsset(rootView.getContext().getAssets(), StringUtil.decode(""));
            tempText.setTypeface(typeface);
        } catch (Exception e) {
        }


        // Logs an analytics event on every call, so each card construction logs one.
        Analytics.logCategoryEvent(StringUtil.decode(""), StringUtil.decode(""), "", "", "");
    }

    public void recycle(){

    }
}
