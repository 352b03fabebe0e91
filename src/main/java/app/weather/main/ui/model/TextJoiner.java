/*
 * Concatenates the configured search base URL with whatever RequestSigner.logAndJoin returns for
 * the path and keyword. The lookup's default is empty, so when no URL is configured the result is
 * only the second part.
 */
package app.weather.main.ui.model;

import App.base.common.AppContextHolder;
import app.weather.home.feature.network.RequestSigner;

/** Builds the city-search address: the search server's base URL from the cloud config ("search.url"), then the
 *  (hidden) path and the keyword joined and logged by RequestSigner.logAndJoin. */
public final class TextJoiner {

    public static String logAndJoin(String path, String keyword) {
        return AppContextHolder.lookup("search", "url", "") + RequestSigner.logAndJoin(path, keyword);
    }
}
