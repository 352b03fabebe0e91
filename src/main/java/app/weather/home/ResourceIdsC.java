/*
 * Keeps layout ids behind stable names: the loading dialog, the city picker with its result and
 * hot-city rows, the gallery and its item, a plain image, and the weather effect view.
 */
package app.weather.home;

import com.weltetec.weatheraccts.R;

/** Layouts. */
public final class ResourceIdsC {
    public static final int LOADING = R.layout.privacy_loading;
    public static final int fragment_city_picker = R.layout.search_city_picker;
    public static final int item_city = R.layout.search_result_item;
    public static final int cityItem = R.layout.search_hot_item;
    public static final int FRAGMENT_GALLERY = R.layout.search_gallery;
    public static final int GALLERY_ITEM = R.layout.search_gallery_item;
    public static final int simpleImageLayoutId = R.layout.simple_image;
    public static final int weatherEffectLayoutId = R.layout.weather_effect;
}
