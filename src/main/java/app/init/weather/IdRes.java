/*
 * Each field copies one R.id value, so an id that is renamed or removed in the layouts stops this
 * class from compiling. The fields fall into five groups by name prefix: detail, map, frame, card
 * and list.
 */
package app.init.weather;

import com.weltetec.weatheraccts.R;

/** View ids of the hand-written bindings in app.ui.binding. */
public final class IdRes {
    /**
     * The detail group uses camelCase names identical to its R ids, from the header and body down
     * to the status text.
     */
    public static final int detailHeader = R.id.detailHeader;
    public static final int detailBody = R.id.detailBody;
    public static final int detailAvatar = R.id.detailAvatar;
    public static final int detailThumbnail = R.id.detailThumbnail;
    public static final int detailIcon = R.id.detailIcon;
    public static final int detailStar = R.id.detailStar;
    public static final int detailFlag = R.id.detailFlag;
    public static final int detailFooter = R.id.detailFooter;
    public static final int detailActions = R.id.detailActions;
    public static final int detailContent = R.id.detailContent;
    public static final int detailTitle = R.id.detailTitle;
    public static final int detailSubtitle = R.id.detailSubtitle;
    public static final int detailDate = R.id.detailDate;
    public static final int detailCount = R.id.detailCount;
    public static final int detailPrice = R.id.detailPrice;
    public static final int detailDescription = R.id.detailDescription;
    public static final int detailStatus = R.id.detailStatus;
    /**
     * The map group, and the frame group below it, use underscored names that are also identical
     * to their R ids.
     */
    public static final int map_header = R.id.map_header;
    public static final int map_body = R.id.map_body;
    public static final int map_image = R.id.map_image;
    public static final int map_badge = R.id.map_badge;
    public static final int map_view = R.id.map_view;
    public static final int map_controls = R.id.map_controls;
    public static final int map_title = R.id.map_title;
    public static final int map_address = R.id.map_address;
    public static final int map_distance = R.id.map_distance;
    public static final int map_rating = R.id.map_rating;
    public static final int frame_icon = R.id.frame_icon;
    public static final int frame_container = R.id.frame_container;
    public static final int frame_title = R.id.frame_title;
    public static final int frame_subtitle = R.id.frame_subtitle;
    public static final int frame_caption = R.id.frame_caption;
    /**
     * The card fields drop the m13_ prefix of their R ids: card_frame is R.id.m13_card_frame, and
     * the image and label fields follow the same pattern.
     */
    public static final int card_frame = R.id.m13_card_frame;
    public static final int card_image = R.id.m13_card_image;
    public static final int card_label = R.id.m13_card_label;
    /**
     * The list group keeps its R names: ten ids, from the title to the bottom bar.
     */
    public static final int list_title = R.id.list_title;
    public static final int list_toolbar = R.id.list_toolbar;
    public static final int list_container = R.id.list_container;
    public static final int list_empty_state = R.id.list_empty_state;
    public static final int list_recycler = R.id.list_recycler;
    public static final int list_hint = R.id.list_hint;
    public static final int list_footer = R.id.list_footer;
    public static final int list_subtitle = R.id.list_subtitle;
    public static final int list_action = R.id.list_action;
    public static final int list_bottom_bar = R.id.list_bottom_bar;
}
