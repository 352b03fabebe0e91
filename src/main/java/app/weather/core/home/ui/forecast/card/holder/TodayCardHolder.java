/*
 * Binds a weather bean to a two-half card for the forecast entry labelled today and the entry
 * after it. bind scans the forecast list for the first entry whose relative-day label equals the
 * today string and records its index. Only when a following entry exists does it fill both halves:
 * AQI badge color and text, a merged day/night condition line, a min-max temperature text, and a
 * click listener. Each half has its own try, so a failure stops only the rest of that half. The
 * constructor finds every view by id, and setCardState, bind and clearTexts all assume those
 * lookups succeeded.
 */
package app.weather.core.home.ui.forecast.card.holder;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import trade.cleanup.matrices.base.bean.weather.ForecastBean;
import trade.cleanup.matrices.base.bean.weather.WeatherBean;

import app.weather.home.ResIds;
import app.weather.forecast.home.ui.detail.card.WeatherCardHolder;
import com.weltetec.weatheraccts.R;
import app.weather.core.home.DrawableIds;
import app.analytics.logging.EventLogger;
import app.analytics.logging.WeatherHelper;
import app.weather.core.common.StringUtil;
import app.weather.ui2.ItemActionListener;
import app.weather.text.WeatherTextUtils;
import app.weather.core.home.state.card.CardStates.CardState;
import App.base.common.AppContextHolder;

public class TodayCardHolder extends WeatherCardHolder {
    /**
     * Views of the first (today) half, looked up in the constructor.
     */
    public TextView firstAqiBadge;
    public TextView firstTitle;
    public TextView firstTempRange;
    public TextView firstWeatherText;

    /**
     * setCardState sets this icon; bind never touches it.
     */
    public ImageView iconView;

    /**
     * Holds the list position of today's entry, or -1 when bind found none.
     */
    public int matchedIndex;
    /**
     * Updated only when an entry after today exists, so after a failed match it keeps the value
     * from an earlier bind.
     */
    public int nextIndex;

    /**
     * Assigned from outside; while it is null, taps on the card do nothing.
     */
    public ItemActionListener listener;


    public TextView secondAqiBadge;
    public TextView secondWeatherText;
    public TextView secondTempRange;


    /**
     * cardView is the item view itself; firstCard and secondCard are the two halves, which get
     * their own click listeners in bind.
     */
    public View cardView;
    public View firstCard;
    public View secondCard;

    /**
     * STATE_A to STATE_C share one branch. They differ from STATE_D only in the icon resource,
     * ICON_PRIMARY versus ICON_SECONDARY; the title is set the same way in both branches.
     */
    public void setCardState(CardState state) {
        // A null state changes nothing and keeps the previous title and icon.
        if (state == null) return;

        switch (state) {
            case STATE_A:
            case STATE_B:
            case STATE_C:
                firstTitle.setText(StringUtil.orEmpty(""));
                iconView.setImageResource(DrawableIds.ICON_PRIMARY);
                break;

            case STATE_D:
                firstTitle.setText(StringUtil.orEmpty(""));
                iconView.setImageResource(DrawableIds.ICON_SECONDARY);
                break;
        }
    }

    @Override
    public void clear() {
        // Lets a recycled card drop its old weather and temperature lines before the next bind.
        clearTexts();
    }

    @Override
    public void bind(WeatherBean bean, String param1, String param2) {
        // A null bean returns before any listener is set, so the card keeps whatever click
        // handlers an earlier bind installed.
        if (bean == null) return;

        // Installed before the forecast checks, so the card-wide tap works even when the list is
        // empty or has no today entry. listener is read at tap time, so a listener assigned after
        // bind still takes effect.
        cardView.setOnClickListener(v -> {
            if (TodayCardHolder.this.listener != null) {
                // Passes the holder's current layout position and a null payload; the log call
                // runs after onItemClick returns.
                TodayCardHolder.this.listener.onItemClick(v, TodayCardHolder.this.getLayoutPosition(), null);
                EventLogger.logErrorEvent(
                        StringUtil.orEmpty(""), StringUtil.orEmpty(""),
                        null, null, null);
            }
        });

        List<ForecastBean> forecastList = bean.getForecast();
        // A missing or empty forecast leaves the texts from the last bind unchanged; only clear
        // blanks them.
        if (forecastList == null || forecastList.size() <= 0) return;

        try {
            ForecastBean todayForecast = null;
            // Reset before the search so that a match from a previous bind cannot carry over into
            // this one.
            matchedIndex = -1;

            // Find "today" entry
            for (int i = 0; i < forecastList.size(); i++) {
                // Each entry's date is turned into a relative-day label. The first entry whose
                // label equals the today string resource wins and ends the loop, so a later entry
                // with the same label is ignored. A null entry throws here and lands in the outer
                // catch.
                ForecastBean item = forecastList.get(i);
                String label = WeatherTextUtils.getRelativeDayLabel(
                        itemView.getContext(),
                        "",
                        item.getDate()
                );

                if (TextUtils.equals(label, itemView.getContext().getResources().getString(ResIds.TODAY))) {
                    todayForecast = item;
                    matchedIndex = i;
                    break;
                }
            }

            // Both halves are filled only when today was found and is not the last entry. Example:
            // with 5 entries and today at index 4, 5 > 5 is false and nothing is bound; with today
            // at index 0, nextIndex becomes 1.
            if (matchedIndex != -1 && forecastList.size() > matchedIndex + 1) {
                nextIndex = matchedIndex + 1;
                ForecastBean tomorrowForecast = forecastList.get(nextIndex);

                // The today half runs in its own try, so a failure here still lets the tomorrow
                // half below run.
                if (todayForecast != null) {
                    try {
                        int todayAqi = todayForecast.getAqi_index();
                        // The cast needs the badge background to be a GradientDrawable, which is
                        // what a shape drawable inflates to. Any other background throws
                        // ClassCastException, and the catch below then skips the rest of this
                        // half.
                        GradientDrawable todayBadgeDrawable =
                                (GradientDrawable) firstAqiBadge.getBackground();
                        todayBadgeDrawable.setColor(
                                WeatherTextUtils.getAqiColor(AppContextHolder.getContext(), todayAqi)
                        );
                        firstAqiBadge.setText(
                                WeatherTextUtils.getAqiText(AppContextHolder.getContext(), todayAqi)
                        );

                        // Day and night condition codes become text separately so that the two can
                        // be merged below.
                        String dayWeather = WeatherHelper.lookupConditionIndex(todayForecast.getDay_code());
                        String nightWeather = WeatherHelper.lookupConditionIndex(todayForecast.getNight_code());
                        String naWeatherText = itemView.getContext().getString(ResIds.NO_DATA);

                        // Collapse to the no-data text if a part contains it
                        if (dayWeather.contains(naWeatherText)) dayWeather = naWeatherText;
                        // A text that contains the no-data string is replaced by exactly that
                        // string, so two different no-data texts become equal and merge into one.
                        if (nightWeather.contains(naWeatherText)) nightWeather = naWeatherText;

                        // Different texts are joined with the separator resource; equal texts
                        // appear once. Example: day A and night B give A, separator, B, while day
                        // and night both A give just A.
                        String combinedWeather =
                                !TextUtils.equals(dayWeather, nightWeather)
                                        ? dayWeather
                                        + itemView.getContext().getResources().getString(ResIds.SEPARATOR)
                                        + nightWeather
                                        : dayWeather;

                        firstWeatherText.setText(combinedWeather);

                        // The casts to int truncate toward zero, so a high of 12.7 shows as 12 and
                        // a low of -3.6 shows as -3.
                        int minTemp = (int) todayForecast.getMin(); // Min temp
                        int maxTemp = (int) todayForecast.getMax(); // Max temp

                        // Java joins these left to right, and an int plus a String becomes text.
                        // The two temperatures are therefore written side by side, each followed
                        // by a fixed text, and never added together.
                        firstTempRange.setText(
                                minTemp + StringUtil.orEmpty("") +
                                        maxTemp + StringUtil.orEmpty("")
                        );

                        // ------------------- EVENT 1: Today Forecast Clicked -------------------
                        firstCard.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The innermost clickable view takes a tap, so touches inside this
                                // half reach only this logging listener and no longer trigger the
                                // card-wide onItemClick.
                                EventLogger.logErrorEvent(
                                        StringUtil.orEmpty(""), StringUtil.orEmpty(""),
                                        null, null, null);
                            }
                        });


                    } catch (Exception e) {
                        // The exception is only printed; views set before the failure keep their
                        // new values and the rest keep their old ones.
                        e.printStackTrace();
                    }
                }

                // A null entry after today skips the second half and leaves its views as they
                // were.
                if (tomorrowForecast != null) {
                    try {
                        // Mirrors the today half step for step on the second set of views; keeping
                        // the two blocks in step keeps both halves formatted alike.
                        int tomorrowAqi = tomorrowForecast.getAqi_index();

                        GradientDrawable tomorrowBadgeDrawable =
                                (GradientDrawable) secondAqiBadge.getBackground();
                        tomorrowBadgeDrawable.setColor(

                                WeatherTextUtils.getAqiColor(AppContextHolder.getContext(), tomorrowAqi)
                        );

                        secondAqiBadge.setText(
                                WeatherTextUtils.getAqiText(AppContextHolder.getContext(), tomorrowAqi)
                        );

                        String dayWeather = WeatherHelper.lookupConditionIndex(tomorrowForecast.getDay_code());
                        String nightWeather = WeatherHelper.lookupConditionIndex(tomorrowForecast.getNight_code());
                        String naWeatherText = itemView.getContext().getString(ResIds.NO_DATA);

                        // Collapse to the no-data text if a part contains it
                        if (dayWeather.contains(naWeatherText)) dayWeather = naWeatherText;
                        if (nightWeather.contains(naWeatherText)) nightWeather = naWeatherText;

                        String combinedWeather =
                                !TextUtils.equals(dayWeather, nightWeather)
                                        ? dayWeather
                                        + itemView.getContext().getResources().getString(ResIds.SEPARATOR)
                                        + nightWeather
                                        : dayWeather;

                        secondWeatherText.setText(combinedWeather);

                        int minTemp = (int) tomorrowForecast.getMin(); // Min temperature
                        int maxTemp = (int) tomorrowForecast.getMax(); // Max temperature

                        secondTempRange.setText(
                                minTemp + StringUtil.orEmpty("") +
                                        maxTemp + StringUtil.orEmpty("")
                        );

                        // ------------------- EVENT 2: Tomorrow Forecast Clicked -------------------
                        secondCard.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // As in the today half, taps on this half only log and do not
                                // reach onItemClick.
                                EventLogger.logErrorEvent(
                                        StringUtil.orEmpty(""), StringUtil.orEmpty(""),
                                        null, null, null);
                            }
                        });

                    } catch (Exception e) {
                        // A failure here leaves the rest of the tomorrow views unchanged; the
                        // today half has already finished.
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            // Catches failures outside the two halves, such as a null entry or date in the search
            // loop, and leaves both halves unbound.
            e.printStackTrace();
        }
    }

    /**
     * Resets only the four weather and temperature texts; the AQI badges, the title and the icon
     * keep their last values.
     */
    public final void clearTexts() {
        firstWeatherText.setText(StringUtil.orEmpty(""));
        secondWeatherText.setText(StringUtil.orEmpty(""));
        firstTempRange.setText(StringUtil.orEmpty(""));
        secondTempRange.setText(StringUtil.orEmpty(""));
    }

    /**
     * Passes a null item view to the parent and looks up no views, so every view field stays null.
     */
    protected TodayCardHolder() {
        super(null);
    }

    /**
     * The ui_today_* ids are read straight from R; the item view itself also serves as cardView,
     * which takes the card-wide tap.
     */
    public TodayCardHolder(View itemView) {
        super(itemView);
        cardView = itemView;
        iconView = itemView.findViewById(R.id.ui_today_icon);
        firstTitle = itemView.findViewById(R.id.ui_today_title);
        firstCard = itemView.findViewById(R.id.ui_today_first);
        firstAqiBadge = itemView.findViewById(R.id.ui_today_first_aqi);
        firstWeatherText = itemView.findViewById(R.id.ui_today_first_weather);
        firstTempRange = itemView.findViewById(R.id.ui_today_first_range);
        secondCard = itemView.findViewById(R.id.ui_today_second);
        secondAqiBadge = itemView.findViewById(R.id.ui_today_second_aqi);
        secondWeatherText = itemView.findViewById(R.id.ui_today_second_weather);
        secondTempRange = itemView.findViewById(R.id.ui_today_second_range);
    }
}
