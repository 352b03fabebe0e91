/*
 * Both texts are resolved against the Context that each call supplies.
 */
package app.weather.ui.text;

import android.content.Context;

/** A title and a summary to show for a feature. */
public interface LabelSource {
    String getTitle(Context context);

    String getSummary(Context context);
}
