/*
 * Names view ids of the loading dialog (image, close, overlay) and of the search gallery (list,
 * title).
 */
package app.weather.main.home;

import com.weltetec.weatheraccts.R;

/** View ids. */
public final class ButtonIds {
    public static final int IMAGE = R.id.privacy_loading_image;
    public static final int CLOSE = R.id.privacy_loading_close;
    public static final int OVERLAY = R.id.privacy_loading_overlay;
    public static final int LIST = R.id.search_gallery_list;
    public static final int TITLE = R.id.search_gallery_title;
}
