/*
 * Aliases the generated id of the detail screen's fragment container.
 */
package app.core.core.feature;

import com.weltetec.weatheraccts.R;

public final class ViewIds {
    public static final int fragmentContainer = R.id.detailFragmentContainer;
}
