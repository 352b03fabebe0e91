/*
 * Delivers a WeatherResultBean with an extra string and integer; errors arrive through
 * DataCallback.
 */
package app.weather.listener;

import trade.cleanup.matrices.base.bean.weather.WeatherResultBean;

public interface WeatherResultCallback extends DataCallback {

    void onResultReady(WeatherResultBean result2, String str, int i);

}
