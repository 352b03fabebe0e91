/*
 * Declares the single hook through which a screen reports its ScreenMode.
 */
package app.weather.base;

public interface ScreenCallback {
    ScreenMode getViewModelClass();
}
