/*
 * Builds the list of image alerts for a weather snapshot, choosing them by where the current time
 * of day falls against the day's sunrise and sunset. convert creates a fresh list and hands it to
 * addAlerts, which picks one of three windows. The daytime and evening windows delegate to
 * addDayAlerts and addForecastAlerts, which both find today's forecast entry by its relative-day
 * label. Every alert path is the shared prefix plus an icon name from mapIcon, wrapped as a
 * CacheFile by toAlert.
 */
package app.weather.forecast;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import trade.cleanup.matrices.base.bean.weather.ForecastBean;
import trade.cleanup.matrices.base.bean.weather.WeatherBean;

import app.weather.home.ResIds;
import app.weather.model2.CacheFile;
import app.weather.core.home.model.config.PathConfig;
import app.weather.model.mapper.Converter;
import app.weather.model.mapper.IndexStyle;
import app.util.DateUtils;
import app.weather.text.WeatherTextUtils;
import app.init.weather.util.StringDecoder;
import App.base.common.AppContextHolder;

public class DayNightAlertProvider implements Converter {

    /**
     * Path segment appended to PathConfig.getPrefix() to form the prefix that every icon name
     * below is joined onto.
     */
    public static final String PREFIX = StringDecoder.decode("");
    /**
     * Fallback returned by mapIcon for unrecognised codes and for the matched indices 0 and 1,
     * which have no icon of their own.
     */
    public static final String DEFAULT_ICON = StringDecoder.decode("");
    /**
     * Shared by indices 2 and 3 in mapIcon; each of the other ICON_n constants serves only index
     * n.
     */
    public static final String ICON_2 = StringDecoder.decode("");
    public static final String ICON_4 = StringDecoder.decode("");
    public static final String ICON_5 = StringDecoder.decode("");
    public static final String ICON_6 = StringDecoder.decode("");
    public static final String ICON_7 = StringDecoder.decode("");
    public static final String ICON_8 = StringDecoder.decode("");
    public static final String ICON_9 = StringDecoder.decode("");
    public static final String ICON_10 = StringDecoder.decode("");
    public static final String ICON_11 = StringDecoder.decode("");
    public static final String ICON_12 = StringDecoder.decode("");
    public static final String ICON_13 = StringDecoder.decode("");
    public static final String ICON_14 = StringDecoder.decode("");
    public static final String ICON_15 = StringDecoder.decode("");
    public static final String ICON_16 = StringDecoder.decode("");
    public static final String ICON_17 = StringDecoder.decode("");
    public static final String ICON_18 = StringDecoder.decode("");
    public static final String ICON_19 = StringDecoder.decode("");

    /**
     * Hook supplying the boolean flag of every CacheFile made by toAlert; fixed at false here but
     * overridable.
     */
    public boolean usesNightFlag() {
        return false;
    }

    /**
     * Appends alerts to result according to the time window. If the current time falls in none of
     * the three windows, nothing is added. A ParseException from the sunrise, sunset or boundary
     * strings is only logged, and result keeps whatever was already appended. Only ParseException
     * is caught, so a missing current or astronomy object propagates to the caller.
     */
    public void addAlerts(WeatherBean bean, ArrayList<CacheFile> result) {
        try {
            String prefix = PathConfig.getPrefix() + PREFIX;
            String sunrise = bean.getCurrent().getAstronomy().getSunrise();
            String sunset = bean.getCurrent().getAstronomy().getSunset();
            // pick the alerts by where the current time falls relative to sunrise and sunset
            SimpleDateFormat formatter = new SimpleDateFormat(StringDecoder.decode(""));
            // Formatting and then re-parsing the current time drops every field the pattern lacks,
            // so it is compared on the same terms as the parsed sunrise and sunset strings.
            Date time = formatter.parse(formatter.format(new Date()));
            // Before sunrise, only the current condition is shown, as a single alert.
            if (DateUtils.isBetween(time, formatter.parse(StringDecoder.decode("")), formatter.parse(sunrise))) {
                result.add(toAlert(prefix + mapIcon(bean.getCurrent().getCode())));
            } else if (DateUtils.isBetween(time, formatter.parse(sunrise), formatter.parse(sunset))) {
                // Between sunrise and sunset, the alerts come from today's day and night icons.
                addDayAlerts(bean, result, prefix);
            } else if (DateUtils.isBetween(time, formatter.parse(sunset), formatter.parse(StringDecoder.decode("")))) {
                // After sunset, the alerts show tonight's icon followed by tomorrow's day icon.
                addForecastAlerts(bean, result, prefix);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows how tonight leads into the next day by finding today's entry and then looking at the
     * entry after it. Example: with three entries and today at index 2, position becomes 3, which
     * is not less than 3, so nothing is added; with today at index 0, entry 1 is used. A null or
     * empty forecast, or no entry labelled today, also adds nothing.
     */
    public final void addForecastAlerts(WeatherBean bean, ArrayList<CacheFile> result, String prefix) {
        List<ForecastBean> forecast = bean.getForecast();
        if (forecast != null && forecast.size() > 0) {
            ForecastBean today = null;
            int position = -1;
            for (int i = 0; i < forecast.size(); i++) {
                ForecastBean bean1 = forecast.get(i);
                // Today is recognised by comparing each entry's relative-day label with the app's
                // today resource string; the first match wins.
                String day = WeatherTextUtils.getRelativeDayLabel(AppContextHolder.getContext(), "", bean1.getDate());
                if (TextUtils.equals(day, AppContextHolder.getContext().getResources().getString(ResIds.TODAY_LABEL))) {
                    position = i;
                    today = bean1;
                    break;
                }
            }
            // add next day as forecast
            if (position != -1 && forecast.size() > ++position) {
                // The increment in the condition runs only after position != -1 passes, so
                // position now points at the entry after today.
                ForecastBean forecastBean = forecast.get(position);
                if (today != null && forecastBean != null) {
                    String forecastIcon = mapIcon(forecastBean.getDay_code());
                    String nightIcon1 = mapIcon(today.getNight_code());
                    // Matching icons collapse to one alert. Otherwise three alerts are added in
                    // order: tonight's icon, a path built from the base prefix and a fixed segment
                    // without PREFIX, and tomorrow's day icon.
                    if (TextUtils.equals(nightIcon1, forecastIcon)) {
                        result.add(toAlert(prefix + nightIcon1));
                    } else {
                        String otherPrefix = PathConfig.getPrefix() + StringDecoder.decode("");
                        result.add(toAlert(prefix + nightIcon1));
                        result.add(toAlert(otherPrefix));
                        result.add(toAlert(prefix + forecastIcon));
                    }
                }
            }
        }
    }

    /**
     * Uses the same today lookup as addForecastAlerts but pairs today's day code with today's
     * night code instead of looking ahead, so it needs no following entry.
     */
    public final void addDayAlerts(WeatherBean bean, ArrayList<CacheFile> result, String prefix) {
        List<ForecastBean> forecast = bean.getForecast();
        if (forecast != null && forecast.size() > 0) {
            ForecastBean today = null;
            for (int i = 0; i < forecast.size(); i++) {
                ForecastBean bean1 = forecast.get(i);
                String day = WeatherTextUtils.getRelativeDayLabel(AppContextHolder.getContext(), "", bean1.getDate());
                if (TextUtils.equals(day, AppContextHolder.getContext().getResources().getString(ResIds.TODAY_LABEL))) {
                    today = bean1;
                    break;
                }
            }
            if (today != null) {
                String dayIcon = mapIcon(today.getDay_code());
                String nightIcon = mapIcon(today.getNight_code());
                // Equal icons give one alert. Different icons give the day icon, the extra path
                // and then the night icon, in that order.
                if (TextUtils.equals(dayIcon, nightIcon)) {
                    result.add(toAlert(prefix + dayIcon));
                } else {
                    String otherPrefix = PathConfig.getPrefix() + StringDecoder.decode("");
                    result.add(toAlert(prefix + dayIcon));
                    result.add(toAlert(otherPrefix));
                    result.add(toAlert(prefix + nightIcon));
                }
            }
        }
    }

    /**
     * Wraps a full path as a CacheFile with the DAY_ALERT style. Every alert in this class passes
     * through here, so usesNightFlag applies to all of them.
     */
    public final CacheFile toAlert(String path) {
        return new CacheFile(path, usesNightFlag(), IndexStyle.DAY_ALERT.value);
    }

    /**
     * Maps a condition code to an icon name in two steps. The first switch branches on the code's
     * hashCode and confirms with equals, since different strings can share a hash; a failed equals
     * gives -1. The second switch turns that index into an icon. A null code throws
     * NullPointerException at hashCode.
     */
    public final String mapIcon(String code) {
        // first find which known code matches, then map that index to its icon
        int index;
        switch (code.hashCode()) {
            case 69790:
                index = code.equals(StringDecoder.decode("")) ? 12 : -1;
                break;
            case 2110130:
                index = code.equals(StringDecoder.decode("")) ? 17 : -1;
                break;
            case 2537604:
                index = code.equals(StringDecoder.decode("")) ? 18 : -1;
                break;
            case 2664456:
                index = code.equals(StringDecoder.decode("")) ? 19 : -1;
                break;
            case 305717133:
                index = code.equals(StringDecoder.decode("")) ? 5 : -1;
                break;
            case 306014525:
                index = code.equals(StringDecoder.decode("")) ? 8 : -1;
                break;
            case 306057004:
                index = code.equals(StringDecoder.decode("")) ? 13 : -1;
                break;
            case 675785344:
                index = code.equals(StringDecoder.decode("")) ? 2 : -1;
                break;
            case 899112444:
                index = code.equals(StringDecoder.decode("")) ? 3 : -1;
                break;
            case 914632608:
                index = code.equals(StringDecoder.decode("")) ? 6 : -1;
                break;
            case 914930000:
                index = code.equals(StringDecoder.decode("")) ? 9 : -1;
                break;
            case 914972479:
                index = code.equals(StringDecoder.decode("")) ? 14 : -1;
                break;
            case 1516967530:
                index = code.equals(StringDecoder.decode("")) ? 0 : -1;
                break;
            case 1665536330:
                index = code.equals(StringDecoder.decode("")) ? 11 : -1;
                break;
            case 1665578809:
                index = code.equals(StringDecoder.decode("")) ? 16 : -1;
                break;
            case 1821341542:
                index = code.equals(StringDecoder.decode("")) ? 1 : -1;
                break;
            case 1842989692:
                index = code.equals(StringDecoder.decode("")) ? 7 : -1;
                break;
            case 1843287084:
                index = code.equals(StringDecoder.decode("")) ? 10 : -1;
                break;
            case 1843329563:
                index = code.equals(StringDecoder.decode("")) ? 15 : -1;
                break;
            case 1990778084:
                index = code.equals(StringDecoder.decode("")) ? 4 : -1;
                break;
            default:
                index = -1;
                break;
        }
        String icon;
        // Index -1, meaning no code matched, falls through to the default case like 0 and 1.
        switch (index) {
            case 2:
            case 3:
                icon = ICON_2;
                break;
            case 4:
                icon = ICON_4;
                break;
            case 5:
                icon = ICON_5;
                break;
            case 6:
                icon = ICON_6;
                break;
            case 7:
                icon = ICON_7;
                break;
            case 8:
                icon = ICON_8;
                break;
            case 9:
                icon = ICON_9;
                break;
            case 10:
                icon = ICON_10;
                break;
            case 11:
                icon = ICON_11;
                break;
            case 12:
                icon = ICON_12;
                break;
            case 13:
                icon = ICON_13;
                break;
            case 14:
                icon = ICON_14;
                break;
            case 15:
                icon = ICON_15;
                break;
            case 16:
                icon = ICON_16;
                break;
            case 17:
                icon = ICON_17;
                break;
            case 18:
                icon = ICON_18;
                break;
            case 19:
                icon = ICON_19;
                break;
            default:
                icon = DEFAULT_ICON;
                break;
        }
        return icon;
    }

    /**
     * Converter entry point. Each call builds a new list, so the caller owns the returned alerts.
     */
    @Override
    public ArrayList<CacheFile> convert(WeatherBean input) {
        ArrayList<CacheFile> result = new ArrayList<>();
        addAlerts(input, result);
        return result;
    }

}
