/*
 * Lifecycle hooks for a weather operation: start, finish and failure.
 */
package app.weather.listener;

public interface WeatherEventListener {

    void onStart();

    void onFinish();

    void onFailure();
}
