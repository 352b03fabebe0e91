/*
 * Receives refresh, stop, slider-movement and zoom-scale events from a view.
 */
package app.weather.listener;

public interface ViewSettingsListener {

    void onRefresh();

    void onSliderMoved(float delta);

    void onScaleChanged(float zoom);

    void onStop();
}
