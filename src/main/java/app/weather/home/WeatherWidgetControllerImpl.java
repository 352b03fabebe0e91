/*
 * Answers the WeatherWidgetController calls with the app's own pieces: life-index texts from
 * WeatherTextUtils, location settings from LocationSettings, the notification switch from
 * StateReceiver's registrar, cache clearing from WeatherActions and weather requests from
 * CityRegistry. The three getters return the static state WeatherHomeFragment.onCityResult last
 * stored, so they give null, or an empty list for coordinates, until a city result arrives. Every
 * method checks its non-null parameters first.
 */
package app.weather.home;

import android.content.Context;
import android.content.Intent;

import app.weather.actions.WeatherActions;
import app.weather.city.CityManager;
import app.weather.city.CityRegistry;
import app.error.CodedException;
import app.weather.listener.WeatherResultCallback;
import app.weather.text.WeatherTextUtils;
import app.weather.ui.WeatherWidgetController;
import app.weather.util.StringUtil;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import trade.cleanup.matrices.base.bean.weather.WeatherResultBean;

/** Singleton implementation of {@link WeatherWidgetController}. */
public final class WeatherWidgetControllerImpl implements WeatherWidgetController {

  /**
   * Single shared instance; the class keeps no state of its own.
   */
  public static final WeatherWidgetControllerImpl INSTANCE = new WeatherWidgetControllerImpl();

  @Override
  public void openLocationSetting(Context context, Function1<? super Intent, Unit> onResult) {
    Intrinsics.checkNotNullParameter(context, StringUtil.str(""));
    LocationSettings.openLocationSettings(context, onResult);
  }

  @Override
  public String coldText(Context context, int code) {
    Intrinsics.checkNotNullParameter(context, StringUtil.str(""));
    String text = WeatherTextUtils.getKindFourText(context, code);
    // The text is checked for null before it is returned, so a null text fails here rather than in
    // the widget.
    Intrinsics.checkNotNullExpressionValue(text, StringUtil.str(""));
    return text;
  }

  @Override
  public List<String> getLocationCoords() {
    return WeatherHomeFragment.companion.getCityList();
  }

  @Override
  public String carWashDesc(Context context, int code) {
    Intrinsics.checkNotNullParameter(context, StringUtil.str(""));
    String text = WeatherTextUtils.getKindSevenText(context, code);
    Intrinsics.checkNotNullExpressionValue(text, StringUtil.str(""));
    return text;
  }

  @Override
  public String getCityName() {
    return WeatherHomeFragment.companion.getCurrentCity();
  }

  @Override
  public WeatherResultBean getWeatherResult() {
    return WeatherHomeFragment.companion.getWeatherResult();
  }

  @Override
  public String coldDesc(Context context, int code) {
    Intrinsics.checkNotNullParameter(context, StringUtil.str(""));
    String text = WeatherTextUtils.getKindFourLookupText(context, code);
    Intrinsics.checkNotNullExpressionValue(text, StringUtil.str(""));
    return text;
  }

  @Override
  public void setNotificationEnabled(Context context, boolean enabled) {
    Intrinsics.checkNotNullParameter(context, StringUtil.str(""));
    // The setting is stored as the enabled state of StateReceiver's component.
    StateReceiver.registrar.setEnabled(context, enabled);
  }

  @Override
  public String carWashText(Context context, int code) {
    Intrinsics.checkNotNullParameter(context, StringUtil.str(""));
    String text = WeatherTextUtils.getKindTwoText(context, code);
    Intrinsics.checkNotNullExpressionValue(text, StringUtil.str(""));
    return text;
  }

  @Override
  public String ultraText(Context context, int code) {
    Intrinsics.checkNotNullParameter(context, StringUtil.str(""));
    String text = WeatherTextUtils.getKindOneText(context, code);
    Intrinsics.checkNotNullExpressionValue(text, StringUtil.str(""));
    return text;
  }

  @Override
  public String ultraDesc(Context context, int code) {
    Intrinsics.checkNotNullParameter(context, StringUtil.str(""));
    String text = WeatherTextUtils.getLevelOneText(context, code);
    Intrinsics.checkNotNullExpressionValue(text, StringUtil.str(""));
    return text;
  }

  /**
   * Only the result bean reaches onResult; the text and code that come with it are dropped, and
   * any error becomes a call to onFailure with no details.
   */
  @Override
  public void fetchWeather(double latitude, double longitude, long delay, String cityName,
                             boolean forceRefresh, Function1<? super WeatherResultBean, Unit> onResult, Function0<Unit> onFailure) {
    Intrinsics.checkNotNullParameter(cityName, StringUtil.str(""));
    Intrinsics.checkNotNullParameter(onResult, StringUtil.str(""));
    Intrinsics.checkNotNullParameter(onFailure, StringUtil.str(""));
    CityManager registry = CityRegistry.getInstance();
    // The forceRefresh parameter is not used; the request always passes true.
    registry.requestWeather(
        latitude,
        longitude,
        new WeatherResultCallback() {
          @Override
          public void onError(CodedException error) {
            onFailure.invoke();
          }

          @Override
          public void onResultReady(WeatherResultBean result, String text, int code) {
            onResult.invoke(result);
          }
        },
        true,
        delay,
        cityName);
  }

  @Override
  public void clearCache(Context context) {
    Intrinsics.checkNotNullParameter(context, StringUtil.str(""));
    // Runs the same action as the settings screen's clear-cache entry.
    WeatherActions.Actions actions = WeatherActions.instance;
    actions.run(context);
  }
}
