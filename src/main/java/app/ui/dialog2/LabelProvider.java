package app.ui.dialog2;

import android.content.Context;

import com.weltetec.weatheraccts.R;

import app.weather.ui.common.StringUtil;
import app.weather.ui.text.LabelSource;

import runtime.platform.checks.ErrorReporter;

public final class LabelProvider implements LabelSource {

    public final static LabelProvider instance = new LabelProvider();

    @Override
    public String getTitle(final Context context) {
        ErrorReporter.checkParameter(context, StringUtil.decode(""));
        String title = context.getString(R.string.qf);
        ErrorReporter.checkValue(title, StringUtil.decode(""));
        return title;

    }

    @Override
    public String getSummary(final Context context) {
        ErrorReporter.checkParameter(context, StringUtil.decode(""));
        String summary= context.getString(R.string.pw);
        ErrorReporter.checkValue(summary, StringUtil.decode(""));
        return summary;

    }

}
