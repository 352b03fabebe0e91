/*
 * Delegates entirely to FileDownloader.isNetworkAvailable, adding no caching or checks of its own.
 */
package app.utils.common.network;

import android.content.Context;

import app.guide.core.paid.net.FileDownloader;

/** Network state (app.core.common.network.FileDownloader). */
public final class Network {
    public static boolean isOnline(Context context) {
        return FileDownloader.isNetworkAvailable(context);
    }
}
