/* Stand-in for the cloud-control config SDK (cloudcontrol.config.api, not served by any registry): only what base/cloud/config/CloudConfigManager uses. Values come from the cloud config kept on this machine (App.base.common.AppContextHolder.lookup). */
package cloudcontrol.config.api.impl.entries;

import App.base.common.AppContextHolder;
import cloudcontrol.config.api.model.values.ConfigItem;
import cloudcontrol.config.api.model.values.ValueParser;

/** A value under a key of a config file: config group = the file's name. */
public class FileConfigEntry<T> implements ConfigItem<T> {
    private final String file;
    private final String key;
    private final T defaultValue;
    private final ValueParser<T> parser;

    public FileConfigEntry(String file, String key, T defaultValue, ValueParser<T> parser) {
        this.file = file;
        this.key = key;
        this.defaultValue = defaultValue;
        this.parser = parser;
    }

    @Override
    public T getValue() {
        String text = AppContextHolder.lookup(file, key, null);
        if (text == null) {
            return defaultValue;
        }
        try {
            return parser.parse(text);
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }
}
