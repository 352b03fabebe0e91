/*
 * getServiceUrl reads the value again on every call, passing an empty string as lookup's default.
 */
package app.core.shared.ui;

import App.base.common.AppContextHolder;

/** The customer-service page, from the cloud config ("vip.service_url"). */
public final class ServiceConfig {
    public static final ServiceConfig INSTANCE = new ServiceConfig();

    public String getServiceUrl() {
        return AppContextHolder.lookup("vip", "service_url", "");
    }
}
