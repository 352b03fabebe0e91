/*
 * Hands out one lazily created shared instance and builds configuration entries for the weather
 * query interface. getInstance uses double-checked locking on a volatile field, so construction
 * happens at most once under the class lock. Each getter allocates a new entry on every call and
 * caches nothing; an entry pairs a lookup key with a default value and a parser, and the splash
 * timeout is also tied to a named property file.
 */
package base.cloud.config;

import cloudcontrol.config.api.impl.entries.FileConfigEntry;
import cloudcontrol.config.api.impl.entries.KeyConfigEntry;
import cloudcontrol.config.api.model.values.ConfigItem;
import cloudcontrol.config.api.model.values.IntValue;
import cloudcontrol.config.api.model.values.IntValueParser;
import cloudcontrol.config.api.model.values.LongValue;
import cloudcontrol.config.api.model.values.LongValueParser;
import app.weather.ui.WeatherQueryFactory;

public final class CloudConfigManager implements WeatherQueryFactory {
    public static volatile CloudConfigManager instance;

    public static CloudConfigManager getInstance() {
        // The unlocked check lets every call after the first skip the lock; volatile makes a
        // thread that sees a non-null reference also see a fully constructed object.
        if (instance == null) {
            synchronized (CloudConfigManager.class) {
                // Re-checked under the lock because two threads can both pass the first check;
                // without this the second one would construct a second instance.
                if (instance == null) {
                    instance = new CloudConfigManager();
                }
            }
        }
        return instance;
    }

    /** Retrieves the timeout for splash loading. */
    @Override
    public ConfigItem<LongValue> getSplashLoadingTimeout() {
        // The default is 10_000L, and a new entry object comes back on each call.
        return new FileConfigEntry<>(
                "cloud_control.prop",
                "splashLoadingTimeoutInMillis",
                new LongValue(10_000L),
                LongValueParser.INSTANCE
        );
    }

    /** Retrieves an integer configuration value for the key, defaulting to -1. */
    @Override
    public ConfigItem<IntValue> getIntConfig(String key) {
        return new KeyConfigEntry<>(
                key,
                new IntValue(-1),
                IntValueParser.INSTANCE
        );
    }

    /** Retrieves an integer configuration value for the key, defaulting to 0. */
    @Override
    public ConfigItem<IntValue> getFlagConfig(String key) {
        // This differs from getIntConfig only in its default, 0 instead of -1, so a caller that
        // reads an unset key can tell which getter built the entry.
        return new KeyConfigEntry<>(
                key,
                new IntValue(0),
                IntValueParser.INSTANCE
        );
    }
}
