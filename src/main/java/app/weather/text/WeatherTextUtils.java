/*
 * Static helpers that turn raw forecast values into display values. Weather codes become icon ids
 * and labels through parallel arrays searched case-insensitively; AQI numbers map to colour, text
 * and background bands; wind bearings become compass names; hours and dates become labels; and
 * indexes pick entries from string-array resources, clamped to the array's bounds. There is no
 * instance state: the shared state is the static code arrays and their parallel id arrays, which
 * must stay aligned position by position. Several methods read the current clock through
 * Calendar.getInstance, so their result depends on when they are called. Resources come from the
 * passed Context, except in formatHour and getCodeLabel, which use AppContextHolder.
 */
package app.weather.text;

import android.content.Context;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import trade.cleanup.matrices.base.bean.weather.ForecastBean;

import app.weather.home.LayoutIds;
import app.weather.home.ResIds;
import app.weather.home.ColorResIds;
import app.weather.core.home.IconIds;
import app.analytics.logging.DateUtil;

import lib.base.core.res.ResourceHelper;
import App.base.common.AppContextHolder;

import static app.weather.main.util.StringUtil.decode;

public class WeatherTextUtils {

    static {
        decode("");
    }

    /**
     * Used by formatWindDirection in place of a compass name when the bearing lies outside 0..360.
     */
    public static final String FALLBACK_DIRECTION = decode("");

    static {
        decode("");
    }

    /**
     * Codes matched by getCodeIconId and getCodeIconIdForTime. The position of the match is used
     * as the index into CODE_ICON_IDS, so both arrays hold 20 entries and must keep the same
     * order.
     */
    public static final String[] ICON_CODES = {
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode("")
    };

    /**
     * Codes checked by isSpecialWeatherCode against a forecast's day and night codes. Only
     * membership matters here, not order.
     */
    public static final String[] WEATHER_CODES = {
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode("")
    };

    /**
     * Twenty-two codes whose match position indexes both EXTENDED_CODE_ICON_IDS and the string
     * array read in getCodeLabel. All three must stay aligned.
     */
    public static final String[] EXTENDED_ICON_CODES = {
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode("")
    };

    /**
     * Entry i is the icon for ICON_CODES[i]; a code with no match falls back to
     * IconIds.defaultCodeIcon instead of reading past the end.
     */
    public static final int[] CODE_ICON_IDS = {
            IconIds.codeIcon00,
            IconIds.codeIcon01,
            IconIds.codeIcon02,
            IconIds.codeIcon03,
            IconIds.codeIcon04,
            IconIds.codeIcon05,
            IconIds.codeIcon06,
            IconIds.codeIcon07,
            IconIds.codeIcon08,
            IconIds.codeIcon09,
            IconIds.codeIcon10,
            IconIds.codeIcon11,
            IconIds.codeIcon12,
            IconIds.codeIcon13,
            IconIds.codeIcon14,
            IconIds.codeIcon15,
            IconIds.codeIcon16,
            IconIds.codeIcon17,
            IconIds.codeIcon18,
            IconIds.codeIcon19
    };

    /**
     * The first 20 entries repeat CODE_ICON_IDS, followed by codeIcon20 and codeIcon21, which
     * getCodeIconIdForTime also returns as the after-sunset alternates for two codes.
     */
    public static final int[] EXTENDED_CODE_ICON_IDS = {
            IconIds.codeIcon00,
            IconIds.codeIcon01,
            IconIds.codeIcon02,
            IconIds.codeIcon03,
            IconIds.codeIcon04,
            IconIds.codeIcon05,
            IconIds.codeIcon06,
            IconIds.codeIcon07,
            IconIds.codeIcon08,
            IconIds.codeIcon09,
            IconIds.codeIcon10,
            IconIds.codeIcon11,
            IconIds.codeIcon12,
            IconIds.codeIcon13,
            IconIds.codeIcon14,
            IconIds.codeIcon15,
            IconIds.codeIcon16,
            IconIds.codeIcon17,
            IconIds.codeIcon18,
            IconIds.codeIcon19,
            IconIds.codeIcon20,
            IconIds.codeIcon21
    };

    /**
     * Compares against the 24-hour HOUR_OF_DAY, so the current hour shows the localized "now"
     * text. For example, hour 14 at 14:05 gives "now", while hour 7 gives the padding constant,
     * then "7", then the suffix constant.
     */
    public static String formatHour(int hour) {
        if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) == hour) {
            return AppContextHolder.getContext().getResources().getString(ResIds.nowText);
        }
        StringBuilder sb = new StringBuilder();
        // Only hours 0..9 get the constant prepended; 10 and above are appended as the plain
        // number.
        sb.append(hour < 10 ? (decode("") + hour) : hour);
        sb.append(decode(""));
        return sb.toString();
    }

    /**
     * The linear search leaves index at the first case-insensitive match, or at ICON_CODES.length
     * when nothing matches. A null code matches nothing, because equalsIgnoreCase(null) is false.
     * The length check below relies on ICON_CODES and CODE_ICON_IDS having equal lengths.
     */
    public static int getCodeIconId(String code) {
        int index = 0;
        for (String s : ICON_CODES) {
            if (s.equalsIgnoreCase(code)) {
                break;
            }
            index++;
        }
        if (CODE_ICON_IDS.length == index) {
            return IconIds.defaultCodeIcon;
        }
        return CODE_ICON_IDS[index];
    }

    /**
     * Bands are ≤50, 51–100, 101–150, 151–200, 201–300 and above 300, and negative values land in
     * the first band. For example, aqi 120 fails ≤50 and ≤100 and passes ≤150, giving aqiColor3.
     * Keep the bands in step with getAqiText and getAqiBackgroundId.
     */
    public static int getAqiColor(Context context, int aqi) {
        return context.getResources().getColor(aqi <= 50 ? ColorResIds.aqiColor1 : (aqi <= 100 ? ColorResIds.aqiColor2 : (aqi <= 150 ? ColorResIds.aqiColor3 : (aqi <= 200 ? ColorResIds.aqiColor4 : (aqi <= 300 ? ColorResIds.aqiColor5 : ColorResIds.aqiColor6)))));
    }

    /**
     * Reads the tabPanelRes array through getStringArrayItem, so out-of-range indexes are clamped
     * rather than thrown.
     */
    public static String getKindOneText(Context context, int selectedIndex) {
        return getStringArrayItem(context, 1, selectedIndex);
    }

    // 0 inside the start-end window, 2 around the end time, 1 otherwise
    public static int getDayPeriod(String start, String end) {
        // Only hour and minute are used. The day is ignored, so start and end are read as times
        // within the same day.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        int minute = Calendar.getInstance().get(Calendar.MINUTE);
        try {
            // Both times are split on the separator constant into hour and minute. Null input, a
            // missing minute part or a non-numeric field throws, and the catch below handles all
            // of these.
            String[] startParts = start.split(decode(""));
            int startHour = Integer.parseInt(startParts[0]);
            int startMinute = Integer.parseInt(startParts[1]);
            String[] endParts = end.split(decode(""));
            int endHour = Integer.parseInt(endParts[0]);
            int endMinute = Integer.parseInt(endParts[1]);
            // Returns 2 from the end time until the same minute of the next hour. For example,
            // with end 18:30, times from 18:30 through 19:30 return 2. This is checked before the
            // window test, so 18:30 itself yields 2 rather than 0.
            if ((hour == endHour && minute >= endMinute) || (hour == endHour + 1 && minute <= endMinute)) {
                return 2;
            }
            // Returns 1 when the time is before start or after end, otherwise 0. With start 06:00
            // and end 18:30, 12:15 gives 0 and 05:59 gives 1. A window where start is later than
            // end (for example 20:00–06:00) never returns 0.
            return (hour < startHour || (hour == startHour && minute < startMinute) || hour > endHour || (hour == endHour && minute > endMinute)) ? 1 : 0;
        } catch (Exception e) {
            // When parsing fails, hours 6 through 18 give 0 and hours 0–5 and 19–23 give 1. This
            // path never returns 2.
            return (hour < 0 || hour >= 6) && (hour < 19 || hour >= 24) ? 0 : 1;
        }
    }

    /**
     * Reads the tabSelectorRes array through getStringArrayItem, with the same clamping.
     */
    public static String getKindTwoText(Context context, int selectedIndex) {
        return getStringArrayItem(context, 2, selectedIndex);
    }

    /**
     * Returns true when either the night code or the day code equals any WEATHER_CODES entry,
     * ignoring case. A null bean gives false, and a null code simply fails to match.
     */
    public static boolean isSpecialWeatherCode(ForecastBean todayBean) {
        if (todayBean != null) {
            for (String code : WEATHER_CODES) {
                if (code.equalsIgnoreCase(todayBean.getNight_code()) || code.equalsIgnoreCase(todayBean.getDay_code())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * An in-range bearing is truncated to int before naming, so 45.9f becomes 45. NaN fails both
     * comparisons and takes the fallback. The suffix string is appended in both branches.
     */
    public static String formatWindDirection(Context context, float direction) {
        StringBuilder sb = new StringBuilder();
        if (direction >= 0.0f && direction <= 360.0f) {
            sb.append(getWindDirectionName(context, (int) direction));
        } else {
            sb.append(FALLBACK_DIRECTION);
        }
        sb.append(context.getResources().getString(ResIds.windDirectionSuffix));
        return sb.toString();
    }

    /**
     * Uses the same lookup and default as getCodeIconId. It then swaps in a night icon for two
     * specific codes when the DateUtil checks against sunrise and sunset do not both pass.
     */
    public static int getCodeIconIdForTime(String code, String sunrise, String sunset) {
        int index = 0;
        for (String s : ICON_CODES) {
            if (s.equalsIgnoreCase(code)) {
                break;
            }
            index++;
        }
        if (CODE_ICON_IDS.length == index) {
            return IconIds.defaultCodeIcon;
        }
        // Keeps the day icon only when isDateAfter(now, sunrise) and isDateAfter(sunset, now) are
        // both true; otherwise it returns codeIcon21. These comparisons use case-sensitive equals,
        // unlike the lookup above, so a differently-cased code skips the swap.
        if (decode("").equals(code)) {
            return DateUtil.isDateAfter(DateUtil.getCurrentTime(), sunrise) && DateUtil.isDateAfter(sunset, DateUtil.getCurrentTime()) ? CODE_ICON_IDS[index] : IconIds.codeIcon21;
        }
        if (decode("").equals(code)) {
            // Same test as above for the second code, which gets codeIcon20 outside the
            // sunrise–sunset span.
            return DateUtil.isDateAfter(DateUtil.getCurrentTime(), sunrise) && DateUtil.isDateAfter(sunset, DateUtil.getCurrentTime()) ? CODE_ICON_IDS[index] : IconIds.codeIcon20;
        }
        return CODE_ICON_IDS[index];
    }

    /**
     * Reads the tabTextRes array through getStringArrayItem, with the same clamping.
     */
    public static String getKindFourText(Context context, int selectedIndex) {
        return getStringArrayItem(context, 4, selectedIndex);
    }

    /**
     * The float quotient is cast to int, which truncates toward zero, and the suffix constant is
     * appended. For example, 1013.25f gives 10 and -150f gives -1.
     */
    public static String formatHundreds(float value) {
        return ((int) (value / 100.0f)) + decode("");
    }

    public static int getDayKindId() {
        return IconIds.dayKindIcon;
    }

    /**
     * Same search-then-default pattern as getCodeIconId, but over the 22-entry extended arrays.
     */
    public static int getExtendedCodeIconId(String code) {
        int index = 0;
        for (String s : EXTENDED_ICON_CODES) {
            if (s.equalsIgnoreCase(code)) {
                break;
            }
            index++;
        }
        if (EXTENDED_CODE_ICON_IDS.length == index) {
            return IconIds.defaultCodeIcon;
        }
        return EXTENDED_CODE_ICON_IDS[index];
    }

    /**
     * Splits the circle into sectors with edges at .26 and .76 degrees. Because the input is an
     * int, the effective edges are whole degrees: 0–11 and 349 upward give north, 12–78
     * north-east, 79–101 east, 102–168 south-east, 169–191 south, 192–258 south-west, 259–281 west
     * and 282–348 north-west. Negative values satisfy the first test and give north. For example,
     * 200 falls in 191.26–213.76 and gives south-west.
     */
    public static String getWindDirectionName(Context context, int direction) {
        if (direction >= 348.76d || direction < 11.26d) {
            return context.getResources().getString(ResIds.windDirNorth);
        }
        if (direction >= 11.26d && direction < 33.76d) {
            return context.getResources().getString(ResIds.windDirNorthEast);
        }
        if (direction >= 33.76d && direction < 56.26d) {
            return context.getResources().getString(ResIds.windDirNorthEast);
        }
        if (direction >= 56.26d && direction < 78.76d) {
            return context.getResources().getString(ResIds.windDirNorthEast);
        }
        if (direction >= 78.76d && direction < 101.26d) {
            return context.getResources().getString(ResIds.windDirEast);
        }
        if (direction >= 101.26d && direction < 123.76d) {
            return context.getResources().getString(ResIds.windDirSouthEast);
        }
        if (direction >= 123.76d && direction < 146.26d) {
            return context.getResources().getString(ResIds.windDirSouthEast);
        }
        if (direction >= 146.26d && direction < 168.76d) {
            return context.getResources().getString(ResIds.windDirSouthEast);
        }
        if (direction >= 168.76d && direction < 191.26d) {
            return context.getResources().getString(ResIds.windDirSouth);
        }
        if (direction >= 191.26d && direction < 213.76d) {
            return context.getResources().getString(ResIds.windDirSouthWest);
        }
        if (direction >= 213.76d && direction < 236.26d) {
            return context.getResources().getString(ResIds.windDirSouthWest);
        }
        if (direction >= 236.26d && direction < 258.76d) {
            return context.getResources().getString(ResIds.windDirSouthWest);
        }
        if (direction >= 258.76d && direction < 281.26d) {
            return context.getResources().getString(ResIds.windDirWest);
        }
        if (direction >= 281.26d && direction < 303.76d) {
            return context.getResources().getString(ResIds.windDirNorthWest);
        }
        if (direction >= 303.76d && direction < 326.26d) {
            return context.getResources().getString(ResIds.windDirNorthWest);
        }
        if (direction >= 326.26d && direction < 348.76d) {
            return context.getResources().getString(ResIds.windDirNorthWest);
        }
        return decode("");
    }

    /**
     * Picks the first step whose bound the value meets: below 1, then at most 5, 11, 19 and so on
     * up to 220, with everything larger (or NaN, which fails every comparison) taking the last
     * step. For example, 15 fails <1, ≤5 and ≤11 and stops at ≤19. At each step, showUnit decides
     * whether the constant is formatted into beaufortFormat or returned bare.
     */
    public static String getBeaufortText(Context context, float beaufortScale, boolean showUnit) {
        return beaufortScale < 1.0f ? showUnit ? String.format(context.getResources().getString(ResIds.beaufortFormat), decode("")) : decode("") : beaufortScale <= 5.0f ? showUnit ? String.format(context.getResources().getString(ResIds.beaufortFormat), decode("")) : decode("") : beaufortScale <= 11.0f ? showUnit ? String.format(context.getResources().getString(ResIds.beaufortFormat), decode("")) : decode("") : beaufortScale <= 19.0f ? showUnit ? String.format(context.getResources().getString(ResIds.beaufortFormat), decode("")) : decode("") : beaufortScale <= 28.0f ? showUnit ? String.format(context.getResources().getString(ResIds.beaufortFormat), decode("")) : decode("") : beaufortScale <= 38.0f ? showUnit ? String.format(context.getResources().getString(ResIds.beaufortFormat), decode("")) : decode("") : beaufortScale <= 49.0f ? showUnit ? String.format(context.getResources().getString(ResIds.beaufortFormat), decode("")) : decode("") : beaufortScale <= 61.0f ? showUnit ? String.format(context.getResources().getString(ResIds.beaufortFormat), decode("")) : decode("") : beaufortScale <= 74.0f ? showUnit ? String.format(context.getResources().getString(ResIds.beaufortFormat), decode("")) : decode("") : beaufortScale <= 88.0f ? showUnit ? String.format(context.getResources().getString(ResIds.beaufortFormat), decode("")) : decode("") : beaufortScale <= 102.0f ? showUnit ? String.format(context.getResources().getString(ResIds.beaufortFormat), decode("")) : decode("") : beaufortScale <= 117.0f ? showUnit ? String.format(context.getResources().getString(ResIds.beaufortFormat), decode("")) : decode("") : beaufortScale <= 133.0f ? showUnit ? String.format(context.getResources().getString(ResIds.beaufortFormat), decode("")) : decode("") : beaufortScale <= 149.0f ? showUnit ? String.format(context.getResources().getString(ResIds.beaufortFormat), decode("")) : decode("") : beaufortScale <= 166.0f ? showUnit ? String.format(context.getResources().getString(ResIds.beaufortFormat), decode("")) : decode("") : beaufortScale <= 183.0f ? showUnit ? String.format(context.getResources().getString(ResIds.beaufortFormat), decode("")) : decode("") : beaufortScale <= 201.0f ? showUnit ? String.format(context.getResources().getString(ResIds.beaufortFormat), decode("")) : decode("") : beaufortScale <= 220.0f ? showUnit ? String.format(context.getResources().getString(ResIds.beaufortFormat), decode("")) : decode("") : showUnit ? String.format(context.getResources().getString(ResIds.beaufortFormat), decode("")) : decode("");
    }

    /**
     * A getDayPeriod result of 1 or 2 selects the night colour, and 0 selects the day colour.
     */
    public static int getDayPeriodColorId() {
        return getDayPeriod("", "") > 0 ? ColorResIds.nightColor : ColorResIds.dayColor;
    }

    /**
     * Uses the same AQI bands as getAqiColor, picking a level string instead of a colour.
     */
    public static String getAqiText(Context context, int aqi) {
        return context.getResources().getString(aqi <= 50 ? ResIds.aqiLevel1 : (aqi <= 100 ? ResIds.aqiLevel2 : (aqi <= 150 ? ResIds.aqiLevel3 : (aqi <= 200 ? ResIds.aqiLevel4 : (aqi <= 300 ? ResIds.aqiLevel5 : ResIds.aqiLevel6)))));
    }

    /**
     * Prefers a relative-day word for the parsed time and otherwise falls back to a label chosen
     * by the dayPeriod code. A parse failure is logged and handled the same way as "not near
     * today".
     */
    public static String getRelativeDayLabel(Context context, String dayPeriod, String time) {
        String label = "";
        String timeFormat = decode("");
        // A new formatter is created on every call, so no SimpleDateFormat instance is shared
        // between threads.
        SimpleDateFormat formatter = new SimpleDateFormat(timeFormat);
        try {
            long timestamp = formatter.parse(time).getTime();
            Calendar targetCal = Calendar.getInstance();
            Calendar compareCal = Calendar.getInstance();
            compareCal.setTimeInMillis(timestamp);
            // Day-of-year is compared only when the years match. As a result, Dec 31 and Jan 1 of
            // adjacent years never get the tomorrow or yesterday label.
            if (targetCal.get(Calendar.YEAR) == compareCal.get(Calendar.YEAR)) {
                // Computed as today minus the parsed day. For example, today being day 100 and the
                // parsed day 101 gives -1, which means tomorrow.
                int daysDiff = targetCal.get(Calendar.DAY_OF_YEAR) - compareCal.get(Calendar.DAY_OF_YEAR);
                if (daysDiff == -1) {
                    label = context.getResources().getString(ResIds.tomorrowText);
                } else if (daysDiff == 0) {
                    label = context.getResources().getString(ResIds.todayText);
                } else if (daysDiff == 1) {
                    label = context.getResources().getString(ResIds.yesterdayText);
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A relative label found above is returned, and dayPeriod is then ignored.
        if (!TextUtils.isEmpty(label)) {
            return label;
        }
        // Exact, case-sensitive match against each period constant, checked in order. A null or
        // unmatched dayPeriod leaves the result empty.
        if (decode("").equals(dayPeriod)) {
            label = context.getResources().getString(ResIds.dayKindMorning);
        } else if (decode("").equals(dayPeriod)) {
            label = context.getResources().getString(ResIds.dayKindAfternoon);
        } else if (decode("").equals(dayPeriod)) {
            label = context.getResources().getString(ResIds.dayKindEvening);
        } else if (decode("").equals(dayPeriod)) {
            label = context.getResources().getString(ResIds.dayKindNight);
        } else if (decode("").equals(dayPeriod)) {
            label = context.getResources().getString(ResIds.dayKindDawn);
        } else if (decode("").equals(dayPeriod)) {
            label = context.getResources().getString(ResIds.dayKindLate);
        } else if (decode("").equals(dayPeriod)) {
            label = context.getResources().getString(ResIds.dayKindOther);
        }
        return label;
    }

    /**
     * Levels 1, 2 and 4 map to string arrays; any other level gives an empty array and so returns
     * "". The index is clamped: negative returns the first item, and past the end returns the
     * last. For example, with three items, index 5 returns items[2].
     */
    public static String getStringArrayItem(Context context, int level, int index) {
        String[] items;
        switch (level) {
            case 1: items = context.getResources().getStringArray(LayoutIds.tabPanelRes); break;
            case 2: items = context.getResources().getStringArray(LayoutIds.tabSelectorRes); break;
            case 4: items = context.getResources().getStringArray(LayoutIds.tabTextRes); break;
            default: items = new String[0]; break;
        }
        if (0 == items.length) return "";
        if (index < 0) return items[0];
        return index < items.length ? items[index] : items[items.length - 1];
    }

    /**
     * Uses the same bands as getAqiColor and getAqiText, but returns a drawable id; the context is
     * not read.
     */
    public static int getAqiBackgroundId(Context context, int aqi) {
        return aqi <= 50 ? IconIds.aqiBackground1 : (aqi <= 100 ? IconIds.aqiBackground2 : (aqi <= 150 ? IconIds.aqiBackground3 : (aqi <= 200 ? IconIds.aqiBackground4 : (aqi <= 300 ? IconIds.aqiBackground5 : IconIds.aqiBackground6))));
    }

    /**
     * Reads tabRootRes through getLocalizedText, with clamping.
     */
    public static String getLevelTwoText(Context context, int selectedIndex) {
        return getLocalizedText(context, 2, selectedIndex);
    }

    /**
     * Every branch, as well as the final return, yields IconIds.dayKindIcon, so the result is the
     * same for any code, including null.
     */
    public static int getCodeDayKindId(String code) {
        if (TextUtils.equals(code, decode(""))) {
            return IconIds.dayKindIcon;
        } else if (TextUtils.equals(code, decode(""))) {
            return IconIds.dayKindIcon;
        } else if (TextUtils.equals(code, decode(""))) {
            return IconIds.dayKindIcon;
        } else if (TextUtils.equals(code, decode(""))) {
            return IconIds.dayKindIcon;
        } else if (TextUtils.equals(code, decode(""))) {
            return IconIds.dayKindIcon;
        } else if (TextUtils.equals(code, decode(""))) {
            return IconIds.dayKindIcon;
        } else if (TextUtils.equals(code, decode(""))) {
            return IconIds.dayKindIcon;
        } else if (TextUtils.equals(code, decode(""))) {
            return IconIds.dayKindIcon;
        } else if (TextUtils.equals(code, decode(""))) {
            return IconIds.dayKindIcon;
        } else if (TextUtils.equals(code, decode(""))) {
            return IconIds.dayKindIcon;
        } else if (TextUtils.equals(code, decode(""))) {
            return IconIds.dayKindIcon;
        } else if (TextUtils.equals(code, decode(""))) {
            return IconIds.dayKindIcon;
        } else if (TextUtils.equals(code, decode(""))) {
            return IconIds.dayKindIcon;
        } else if (TextUtils.equals(code, decode(""))) {
            return IconIds.dayKindIcon;
        } else if (TextUtils.equals(code, decode(""))) {
            return IconIds.dayKindIcon;
        } else if (TextUtils.equals(code, decode(""))) {
            return IconIds.dayKindIcon;
        } else if (TextUtils.equals(code, decode(""))) {
            return IconIds.dayKindIcon;
        } else if (TextUtils.equals(code, decode(""))) {
            return IconIds.dayKindIcon;
        } else if (TextUtils.equals(code, decode(""))) {
            return IconIds.dayKindIcon;
        } else if (TextUtils.equals(code, decode(""))) {
            return IconIds.dayKindIcon;
        }
        return IconIds.dayKindIcon;
    }

    /**
     * Uses the match position in EXTENDED_ICON_CODES as the index into the tabStripRes array. That
     * array must therefore hold at least 22 entries in the same order as the codes.
     */
    public static String getCodeLabel(String code) {
        String[] items = AppContextHolder.getContext().getResources().getStringArray(LayoutIds.tabStripRes);
        int index = 0;
        for (String s : EXTENDED_ICON_CODES) {
            if (s.equalsIgnoreCase(code)) {
                break;
            }
            index++;
        }
        if (EXTENDED_ICON_CODES.length == index) {
            // An unmatched or null code gets the resource string named by the constant key, looked
            // up through ResourceHelper.
            return ResourceHelper.getStringOrDefault(AppContextHolder.getContext(), decode(""));
        }
        return items[index];
    }

    /**
     * Reads tabContentRes through getLocalizedText, with clamping.
     */
    public static String getKindFourLookupText(Context context, int selectedIndex) {
        return getLocalizedText(context, 4, selectedIndex);
    }

    /**
     * Reads tabDividerRes through getLocalizedText, with clamping.
     */
    public static String getKindSevenText(Context context, int selectedIndex) {
        return getLocalizedText(context, 7, selectedIndex);
    }

    /**
     * Only the code argument is compared. The comparison uses TextUtils.equals, which is null-safe
     * and case-sensitive. Branches are tested in order, so the first matching constant decides the
     * status icon, and an unmatched code gets defaultStatusIcon.
     */
    public static int getWeatherStatusId(String nightCode, String dayCode, String code) {
        if (TextUtils.equals(code, decode(""))) {
            return IconIds.defaultStatusIcon;
        } else if (TextUtils.equals(code, decode(""))) {
            return IconIds.defaultStatusIcon;
        } else if (TextUtils.equals(code, decode(""))) {
            return IconIds.statusIcon1;
        } else if (TextUtils.equals(code, decode(""))) {
            return IconIds.statusIcon2;
        } else if (TextUtils.equals(code, decode(""))) {
            return IconIds.statusIcon2;
        } else if (TextUtils.equals(code, decode(""))) {
            return IconIds.statusIcon3;
        } else if (TextUtils.equals(code, decode(""))) {
            return IconIds.statusIcon3;
        } else if (TextUtils.equals(code, decode(""))) {
            return IconIds.statusIcon3;
        } else if (TextUtils.equals(code, decode(""))) {
            return IconIds.statusIcon4;
        } else if (TextUtils.equals(code, decode(""))) {
            return IconIds.statusIcon4;
        } else if (TextUtils.equals(code, decode(""))) {
            return IconIds.statusIcon4;
        } else if (TextUtils.equals(code, decode(""))) {
            return IconIds.statusIcon4;
        } else if (TextUtils.equals(code, decode(""))) {
            return IconIds.statusIcon5;
        } else if (TextUtils.equals(code, decode(""))) {
            return IconIds.statusIcon4;
        } else if (TextUtils.equals(code, decode(""))) {
            return IconIds.statusIcon4;
        } else if (TextUtils.equals(code, decode(""))) {
            return IconIds.statusIcon4;
        } else if (TextUtils.equals(code, decode(""))) {
            return IconIds.statusIcon4;
        } else if (TextUtils.equals(code, decode(""))) {
            return IconIds.statusIcon6;
        } else if (TextUtils.equals(code, decode(""))) {
            return IconIds.statusIcon6;
        } else if (TextUtils.equals(code, decode(""))) {
            return IconIds.statusIcon7;
        }
        return IconIds.defaultStatusIcon;
    }

    /**
     * Reads tabHostRes through getLocalizedText, with clamping.
     */
    public static String getKindThreeText(Context context, int selectedIndex) {
        return getLocalizedText(context, 3, selectedIndex);
    }

    /**
     * Reads tabBadgeRes through getLocalizedText, with clamping.
     */
    public static String getLevelOneText(Context context, int selectedIndex) {
        return getLocalizedText(context, 1, selectedIndex);
    }

    /**
     * Parses with the pattern constant and joins the month and day with the separator constant. On
     * a parse failure it returns "".
     */
    public static String formatMonthDay(String time) {
        String timeFormat = decode("");
        SimpleDateFormat formatter = new SimpleDateFormat(timeFormat);
        String result = "";
        try {
            long timestamp = formatter.parse(time).getTime();
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(timestamp);
            // Calendar.MONTH is zero-based, so 1 is added. For example, a parsed 5 March gives
            // "3", the separator and "5".
            result = (calendar.get(Calendar.MONTH) + 1) + decode("") + calendar.get(Calendar.DATE);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Same clamping rules as getStringArrayItem, but with eight levels. A level outside 1..8
     * returns "".
     */
    public static String getLocalizedText(Context context, int level, int index) {
        String[] items;
        switch (level) {
            case 1: items = context.getResources().getStringArray(LayoutIds.tabBadgeRes); break;
            case 2: items = context.getResources().getStringArray(LayoutIds.tabRootRes); break;
            case 3: items = context.getResources().getStringArray(LayoutIds.tabHostRes); break;
            case 4: items = context.getResources().getStringArray(LayoutIds.tabContentRes); break;
            case 5: items = context.getResources().getStringArray(LayoutIds.tabIconRes); break;
            case 6: items = context.getResources().getStringArray(LayoutIds.tabIndicatorRes); break;
            case 7: items = context.getResources().getStringArray(LayoutIds.tabDividerRes); break;
            case 8: items = context.getResources().getStringArray(LayoutIds.tabFocusRes); break;
            default: items = new String[0]; break;
        }
        if (0 == items.length) return "";
        if (index < 0) return items[0];
        return index < items.length ? items[index] : items[items.length - 1];
    }
}
