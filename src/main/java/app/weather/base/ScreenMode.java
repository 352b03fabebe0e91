/*
 * Provides one shared ScreenMode object; the class has no fields or behaviour.
 */
package app.weather.base;

/** The kind of screen a {@link ScreenCallback} shows. */
public final class ScreenMode {
    public static final ScreenMode INSTANCE = new ScreenMode();
}
