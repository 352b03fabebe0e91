/*
 * Callback contract for a loaded AlmanacSite, with errors inherited from DataCallback.
 */
package app.weather.listener;

import trade.cleanup.matrices.base.bean.weather.AlmanacSite;

public interface AlmanacCallback extends DataCallback {

    void onAlmanacLoaded(AlmanacSite almanacSite);
}
