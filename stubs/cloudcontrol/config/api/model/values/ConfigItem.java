/* Stand-in for the cloud-control config SDK (cloudcontrol.config.api, not served by any registry): only what base/cloud/config/CloudConfigManager uses. Values come from the cloud config kept on this machine (App.base.common.AppContextHolder.lookup). */
package cloudcontrol.config.api.model.values;

public interface ConfigItem<T> {
    T getValue();
}
