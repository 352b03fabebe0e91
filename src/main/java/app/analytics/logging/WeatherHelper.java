/*
 * Turns a weather result into display text and records the time of day. getConditionName takes the
 * current condition code from the result and passes it to lookupConditionIndex. That method finds
 * the code's position in conditionNames and returns the entry at the same position in a
 * string-array resource, so the two lists must stay in the same order. logTimeOfDay stores the
 * current time under one of three preference keys, chosen by the hour.
 */
package app.analytics.logging;

import java.util.Calendar;

import trade.cleanup.matrices.base.bean.weather.WeatherBean;
import trade.cleanup.matrices.base.bean.weather.WeatherResultBean;

import app.weather.main.util.StringUtil;
import app.weather.home.LayoutIds;

import App.base.common.AppContextHolder;

import lib.base.core.res.ResourceHelper;

public class WeatherHelper {
    /**
     * The twenty codes map by position onto the resource array read in lookupConditionIndex.
     * Reordering one list without the other shows the wrong text for a condition.
     */
    public static final String[] conditionNames = new String[]{StringUtil.decode(""), StringUtil.decode(""), StringUtil.decode(""), StringUtil.decode(""),
            StringUtil.decode(""), StringUtil.decode(""), StringUtil.decode(""), StringUtil.decode(""),
            StringUtil.decode(""), StringUtil.decode(""), StringUtil.decode(""), StringUtil.decode(""),
            StringUtil.decode(""), StringUtil.decode(""), StringUtil.decode(""), StringUtil.decode(""),
            StringUtil.decode(""), StringUtil.decode(""), StringUtil.decode(""), StringUtil.decode("")};

    /**
     * A null result or null weather skips the lookup and returns the default resource string.
     */
    public static String getConditionName(WeatherResultBean data) {
        if (data != null) {
            WeatherBean weather = data.getWeather();
            if (weather != null) {
                return lookupConditionIndex(weather.getCurrent().getCode());
            }
        }

        return ResourceHelper.getString(AppContextHolder.getContext(), StringUtil.decode(""));
    }

    /**
     * The hour picks the key, so hour 14 falls in the 12–18 branch. Hours 0 through 5 match no
     * branch and store nothing. The stored value is the current time in milliseconds as a decimal
     * string.
     */
    public static void logTimeOfDay() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        if (hour >= 6 && hour < 12) {
            PreferenceStore.putString(StringUtil.decode(""), System.currentTimeMillis() + "");
        } else if (hour >= 12 && hour < 18) {
            PreferenceStore.putString(StringUtil.decode(""), System.currentTimeMillis() + "");
        } else if (hour >= 18 && hour < 24) {
            PreferenceStore.putString(StringUtil.decode(""), System.currentTimeMillis() + "");
        }

    }

    public static String lookupConditionIndex(String conditionCode) {
        String[] conditionDescriptions = AppContextHolder.getContext().getResources().getStringArray(LayoutIds.tabStripRes);
        int index = 0;
        String[] names = conditionNames;
        int count = names.length;

        int i;
        // The loop stops at the first case-insensitive match, so index always equals i. A null
        // code never matches because equalsIgnoreCase returns false for null, so index reaches 20
        // and the default text is returned.
        for(i = 0; i < count && !names[i].equalsIgnoreCase(conditionCode); ++i) {
            ++index;
        }

        // codes not in the list fall back to a default text
        return conditionNames.length == index ? ResourceHelper.getString(AppContextHolder.getContext(), StringUtil.decode("")) : conditionDescriptions[index];
    }
}
