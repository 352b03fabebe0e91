/*
 * A getter-only contract for config items: one long-valued timeout, plus int-valued items looked
 * up by key, either as a plain int or as a flag.
 */
package app.weather.ui;

import cloudcontrol.config.api.model.values.ConfigItem;
import cloudcontrol.config.api.model.values.IntValue;
import cloudcontrol.config.api.model.values.LongValue;

/** Cloud-config values (base/cloud/config/CloudConfigManager). */
public interface WeatherQueryFactory {
    ConfigItem<LongValue> getSplashLoadingTimeout();

    ConfigItem<IntValue> getIntConfig(String key);

    ConfigItem<IntValue> getFlagConfig(String key);
}
