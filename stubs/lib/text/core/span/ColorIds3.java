// Stands in for the span builder of the app's text library (SpanUtils-like, no registry serves it under these names):
// wrap a TextView, add pieces of text (setText), style the last piece (colour, size, click) and apply the result.
package lib.text.core.span;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

public final class ColorIds3 {
    private final TextView view;
    private final SpannableStringBuilder text = new SpannableStringBuilder();
    private int start;

    private ColorIds3(TextView view) {
        this.view = view;
    }

    public static ColorIds3 wrap(TextView view) {
        return new ColorIds3(view);
    }

    public ColorIds3 setText(CharSequence piece) {
        start = text.length();
        text.append(piece);
        return this;
    }

    public ColorIds3 appendLine() {
        return setText("\n");
    }

    public ColorIds3 setTextColor(int color) {
        return span(new ForegroundColorSpan(color));
    }

    public ColorIds3 setTextSize(int size, boolean isSp) {
        return span(new AbsoluteSizeSpan(size, isSp));
    }

    public ColorIds3 setButton(final int color, final boolean underline, final View.OnClickListener listener) {
        view.setMovementMethod(LinkMovementMethod.getInstance());
        return span(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                listener.onClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                paint.setColor(color);
                paint.setUnderlineText(underline);
            }
        });
    }

    public SpannableStringBuilder apply() {
        view.setText(text);
        return text;
    }

    private ColorIds3 span(Object what) {
        if (text.length() > start) { // an empty piece takes no span
            text.setSpan(what, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }
}
