/*
 * Pairs each life-index kind with its drawable id and English label, fixed at compile time. The
 * order matches ActionType's, so ordinals line up between the two.
 */
package app.core.main.detail.ui;

import com.weltetec.weatheraccts.R;

/** The life-index kinds of the detail page: each one's icon and name. */
public enum LifeIndexKind {
    ULTRA(R.drawable.detail_kind_ultra, "UV index"),
    COLD(R.drawable.detail_kind_cold, "Cold index"),
    CAR_WASH(R.drawable.detail_kind_car_wash, "Car wash index");

    private final int iconRes;
    private final String label;

    LifeIndexKind(int iconRes, String label) {
        this.iconRes = iconRes;
        this.label = label;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getLabel() {
        return label;
    }
}
