/* Stand-in for the cloud-control config SDK (cloudcontrol.config.api, not served by any registry): only what base/cloud/config/CloudConfigManager uses. Values come from the cloud config kept on this machine (App.base.common.AppContextHolder.lookup). */
package cloudcontrol.config.api.impl.entries;

import cloudcontrol.config.api.model.values.ValueParser;

/** A value under a key of no file (config group ""). */
public class KeyConfigEntry<T> extends FileConfigEntry<T> {

    public KeyConfigEntry(String key, T defaultValue, ValueParser<T> parser) {
        super("", key, defaultValue, parser);
    }
}
