/*
 * Gathers integer resource ids under many field names, with no methods. The first block is fixed
 * numeric literals. The rest are aliases bound to named R.string entries for the cities,
 * home-screen, weather-text and search features. Many of these aliases point at the same string,
 * so one text can be reached under several names. Repointing one name affects only its own
 * callers, while editing the string resource itself changes every alias at once.
 */
package app.weather.home;

import com.weltetec.weatheraccts.R;

/**
 * Raw Android resource ids.
 */
public final class ResIds {

    /**
     * These literals are compile-time constants that the compiler copies into reading classes.
     * Each must equal the id in the packaged resource table, or it resolves to another resource or
     * to none.
     */
    public static final int resId7f0f028e = 2131690126;

    public static final int resId7f0f0247 = 2131690055;

    public static final int resId7f0f00c8 = 2131689672;

    public static final int resId7f0f02b2 = 2131690162;

    public static final int resId7f0f0051 = 2131689553;

    public static final int resId7f0f00b8 = 2131689656;

    public static final int resId7f0f026e = 2131690094;

    public static final int resId7f0f02b9 = 2131690169;

    public static final int resId7f0f0290 = 2131690128;

    public static final int resId7f0f00ac = 2131689644;

    public static final int resId7f0f0299 = 2131690137;

    public static final int resId7f0f0063 = 2131689571;

    public static final int resId7f0f0236 = 2131690038;

    public static final int resId7f0f0291 = 2131690129;

    public static final int resId7f0f0297 = 2131690135;

    public static final int resId7f0f027a = 2131690106;

    public static final int resId7f0f028c = 2131690124;

    public static final int resId7f0f0295 = 2131690133;

    public static final int resId7f0f00c9 = 2131689673;

    public static final int resId7f0f00b0 = 2131689648;

    public static final int resId7f0f02b3 = 2131690163;

    public static final int resId7f0f0272 = 2131690098;

    public static final int resId7f0f00d2 = 2131689682;

    public static final int resId7f0f02b1 = 2131690161;

    public static final int resId7f0f0055 = 2131689557;

    public static final int resId7f0f00ca = 2131689674;

    public static final int resId7f0f02b6 = 2131690166;

    public static final int resId7f0f02a6 = 2131690150;

    public static final int resId7f0f0045 = 2131689541;

    public static final int resId7f0f023e = 2131690046;

    public static final int resId7f0f02b4 = 2131690164;

    public static final int resId7f0f02a5 = 2131690149;

    public static final int resId7f0f02b5 = 2131690165;

    public static final int resId7f0f02ac = 2131690156;

    public static final int resId7f0f0062 = 2131689570;

    public static final int resId7f0f0288 = 2131690120;

    public static final int resId7f0f0052 = 2131689554;

    public static final int resId7f0f0233 = 2131690035;

    public static final int resId7f0f00c1 = 2131689665;

    public static final int resId7f0f004a = 2131689546;

    public static final int resId7f0f00ab = 2131689643;

    public static final int resId7f0f0046 = 2131689542;

    public static final int resId7f0f0044 = 2131689540;

    public static final int resId7f0f02ae = 2131690158;

    public static final int resId7f0f026f = 2131690095;

    public static final int resId7f0f00af = 2131689647;

    public static final int resId7f0f028d = 2131690125;

    public static final int resId7f0f02a0 = 2131690144;

    public static final int resId7f0f02ad = 2131690157;

    public static final int resId7f0f02b0 = 2131690160;

    public static final int resId7f0f0048 = 2131689544;

    public static final int resId7f0f00ad = 2131689645;

    public static final int resId7f0f0293 = 2131690131;

    public static final int resId7f0f0273 = 2131690099;

    public static final int resId7f0f00b1 = 2131689649;

    public static final int resId7f0f0053 = 2131689555;

    public static final int resId7f0f00bb = 2131689659;

    public static final int resId7f0f0298 = 2131690136;

    public static final int resId7f0f0284 = 2131690116;

    public static final int resId7f0f028f = 2131690127;

    public static final int resId7f0f02af = 2131690159;

    /**
     * voice_audio_unavailable is referenced only by this field.
     */
    public static final int audioUnavailable = com.weltetec.weatheraccts.R.string.voice_audio_unavailable;
    /**
     * TODAY_LABEL, TODAY, today and todayText all resolve to ui_today, so they show the same text.
     */
    public static final int TODAY_LABEL = com.weltetec.weatheraccts.R.string.ui_today;

    // my-cities screens
    public static final int titleRes = R.string.cities_title;
    /**
     * titleRes and title both resolve to cities_title.
     */
    public static final int title = R.string.cities_title;
    /**
     * defaultCityName, location_city_name, CURRENT_LOCATION, unknownLocation and defaultCity all
     * resolve to cities_current_location. A field named for an unknown place therefore shows the
     * same text as the current-location entry.
     */
    public static final int defaultCityName = R.string.cities_current_location;
    public static final int location_city_name = R.string.cities_current_location;
    public static final int CURRENT_LOCATION = R.string.cities_current_location;
    public static final int unknownLocation = R.string.cities_current_location;
    /**
     * Kept distinct from the current-location string: cities_not_located is bound only here.
     */
    public static final int unknownText = R.string.cities_not_located;
    /**
     * Despite its name, status_text resolves to cities_done.
     */
    public static final int status_text = R.string.cities_done;
    /**
     * permissionMessage, location_disabled and loadError all resolve to cities_location_off, so a
     * load error shows the same text as a location-off message.
     */
    public static final int permissionMessage = R.string.cities_location_off;
    public static final int location_disabled = R.string.cities_location_off;
    public static final int permissionHint = R.string.cities_permission_hint;
    /**
     * messageRes and permission_dialog_message are two names for cities_permission_dialog. The
     * same pairing holds for the positive button (cities_settings, also reachable as settings) and
     * the negative button (cities_cancel, also reachable as cancel).
     */
    public static final int messageRes = R.string.cities_permission_dialog;
    public static final int permission_dialog_message = R.string.cities_permission_dialog;
    public static final int positiveRes = R.string.cities_settings;
    public static final int permission_dialog_positive = R.string.cities_settings;
    public static final int negativeRes = R.string.cities_cancel;
    public static final int permission_dialog_negative = R.string.cities_cancel;
    /**
     * tipDefault and tipStale point at separate strings, so the two tips can be worded
     * independently.
     */
    public static final int tipDefault = com.weltetec.weatheraccts.R.string.ui_tip_default;
    public static final int tipStale = com.weltetec.weatheraccts.R.string.ui_tip_stale;
    public static final int cityNamePlaceholder = com.weltetec.weatheraccts.R.string.ui_city_placeholder;
    public static final int cityNameDefault = com.weltetec.weatheraccts.R.string.ui_city_default;
    public static final int statusLoading = com.weltetec.weatheraccts.R.string.ui_status_loading;
    public static final int statusFailed = com.weltetec.weatheraccts.R.string.ui_status_failed;
    public static final int statusEmpty = com.weltetec.weatheraccts.R.string.ui_status_empty;
    /**
     * app_ui_1 resolves to ui_humidity. app_ui_7, NO_DATA and noData all resolve to ui_no_data.
     */
    public static final int app_ui_1 = com.weltetec.weatheraccts.R.string.ui_humidity;
    public static final int app_ui_7 = com.weltetec.weatheraccts.R.string.ui_no_data;
    public static final int NO_DATA = com.weltetec.weatheraccts.R.string.ui_no_data;
    public static final int noData = com.weltetec.weatheraccts.R.string.ui_no_data;
    /**
     * SEPARATOR and dayNightSeparator share ui_separator.
     */
    public static final int SEPARATOR = com.weltetec.weatheraccts.R.string.ui_separator;
    public static final int dayNightSeparator = com.weltetec.weatheraccts.R.string.ui_separator;
    public static final int TODAY = com.weltetec.weatheraccts.R.string.ui_today;
    public static final int today = com.weltetec.weatheraccts.R.string.ui_today;
    /**
     * ui_unknown_weather is referenced only by this field.
     */
    public static final int unknownWeather = com.weltetec.weatheraccts.R.string.ui_unknown_weather;
    public static final int ultraLabel = com.weltetec.weatheraccts.R.string.ui_ultra;
    public static final int carWashLabel = com.weltetec.weatheraccts.R.string.ui_car_wash;
    public static final int comfortLabel = com.weltetec.weatheraccts.R.string.ui_comfort;
    public static final int coldLabel = com.weltetec.weatheraccts.R.string.ui_cold;
    // weather texts (WeatherTextUtils)
    public static final int todayText = com.weltetec.weatheraccts.R.string.ui_today;
    /**
     * yesterdayText, tomorrowText and nowText each have their own resource, unlike today, which
     * shares ui_today with the other today names.
     */
    public static final int yesterdayText = com.weltetec.weatheraccts.R.string.text_yesterday;
    public static final int tomorrowText = com.weltetec.weatheraccts.R.string.text_tomorrow;
    public static final int nowText = com.weltetec.weatheraccts.R.string.text_now;
    /**
     * The seven dayKind fields map one-to-one onto separate resources, from text_morning to
     * text_daytime.
     */
    public static final int dayKindMorning = com.weltetec.weatheraccts.R.string.text_morning;
    public static final int dayKindAfternoon = com.weltetec.weatheraccts.R.string.text_afternoon;
    public static final int dayKindEvening = com.weltetec.weatheraccts.R.string.text_evening;
    public static final int dayKindNight = com.weltetec.weatheraccts.R.string.text_night;
    public static final int dayKindDawn = com.weltetec.weatheraccts.R.string.text_dawn;
    public static final int dayKindLate = com.weltetec.weatheraccts.R.string.text_late_night;
    public static final int dayKindOther = com.weltetec.weatheraccts.R.string.text_daytime;
    /**
     * Any format arguments for this string are defined by the resource text itself, not by
     * anything declared here.
     */
    public static final int beaufortFormat = com.weltetec.weatheraccts.R.string.text_beaufort;
    public static final int windDirectionSuffix = com.weltetec.weatheraccts.R.string.text_wind_suffix;
    /**
     * One resource per compass point, eight in all, from text_wind_n through text_wind_nw.
     * windDirectionSuffix above is a separate resource, text_wind_suffix.
     */
    public static final int windDirNorth = com.weltetec.weatheraccts.R.string.text_wind_n;
    public static final int windDirNorthEast = com.weltetec.weatheraccts.R.string.text_wind_ne;
    public static final int windDirEast = com.weltetec.weatheraccts.R.string.text_wind_e;
    public static final int windDirSouthEast = com.weltetec.weatheraccts.R.string.text_wind_se;
    public static final int windDirSouth = com.weltetec.weatheraccts.R.string.text_wind_s;
    public static final int windDirSouthWest = com.weltetec.weatheraccts.R.string.text_wind_sw;
    public static final int windDirWest = com.weltetec.weatheraccts.R.string.text_wind_w;
    public static final int windDirNorthWest = com.weltetec.weatheraccts.R.string.text_wind_nw;
    /**
     * aqiLevel1 through aqiLevel6 are the string counterparts of text_aqi_1 through text_aqi_6,
     * kept apart from the color resources of the same names.
     */
    public static final int aqiLevel1 = com.weltetec.weatheraccts.R.string.text_aqi_1;
    public static final int aqiLevel2 = com.weltetec.weatheraccts.R.string.text_aqi_2;
    public static final int aqiLevel3 = com.weltetec.weatheraccts.R.string.text_aqi_3;
    public static final int aqiLevel4 = com.weltetec.weatheraccts.R.string.text_aqi_4;
    public static final int aqiLevel5 = com.weltetec.weatheraccts.R.string.text_aqi_5;
    public static final int aqiLevel6 = com.weltetec.weatheraccts.R.string.text_aqi_6;
    /**
     * cityExists and city_already_added both resolve to search_city_exists. cityLimit and
     * city_limit_reached both resolve to search_city_limit.
     */
    public static final int cityExists = com.weltetec.weatheraccts.R.string.search_city_exists;
    public static final int cityLimit = com.weltetec.weatheraccts.R.string.search_city_limit;
    public static final int defaultCity = com.weltetec.weatheraccts.R.string.cities_current_location;
    public static final int city_already_added = com.weltetec.weatheraccts.R.string.search_city_exists;
    public static final int city_limit_reached = com.weltetec.weatheraccts.R.string.search_city_limit;
    /**
     * permissionDenied, cityFound and locating each resolve to their own search_ string.
     */
    public static final int permissionDenied = com.weltetec.weatheraccts.R.string.search_permission_denied;
    public static final int cityFound = com.weltetec.weatheraccts.R.string.search_city_found;
    public static final int locating = com.weltetec.weatheraccts.R.string.search_locating;
    public static final int settings = com.weltetec.weatheraccts.R.string.cities_settings;
    public static final int cancel = com.weltetec.weatheraccts.R.string.cities_cancel;
    public static final int loadError = com.weltetec.weatheraccts.R.string.cities_location_off;
}
