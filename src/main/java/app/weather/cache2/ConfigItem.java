/*
 * Holds one parsed config entry; any field absent from the JSON stays null.
 */
package app.weather.cache2;

public class ConfigItem {
    public String summary;
    public String title;
    public String url;
}
