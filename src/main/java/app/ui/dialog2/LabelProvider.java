/*
 * Supplies the title and summary texts of a LabelSource by reading two string resources from the
 * given context. One shared instance is exposed because the object holds no state.
 */
package app.ui.dialog2;

import android.content.Context;

import com.weltetec.weatheraccts.R;

import app.weather.main.util.StringUtil;
import app.weather.ui.text.LabelSource;

import kotlin.jvm.internal.Intrinsics;

public final class LabelProvider implements LabelSource {

    public final static LabelProvider instance = new LabelProvider();

    @Override
    public String getTitle(final Context context) {
        Intrinsics.checkNotNullParameter(context, StringUtil.decode(""));
        String title = context.getString(R.string.qf);
        // The looked-up string is asserted non-null, so callers always receive a non-null value;
        // getSummary repeats this pattern with its own resource.
        Intrinsics.checkNotNullExpressionValue(title, StringUtil.decode(""));
        return title;

    }

    @Override
    public String getSummary(final Context context) {
        Intrinsics.checkNotNullParameter(context, StringUtil.decode(""));
        String summary= context.getString(R.string.pw);
        Intrinsics.checkNotNullExpressionValue(summary, StringUtil.decode(""));
        return summary;

    }

}
