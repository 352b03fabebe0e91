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

public final class SpanBuilder {
    private final TextView view;
    private final SpannableStringBuilder text = new SpannableStringBuilder();
    private int start;

    private SpanBuilder(TextView view) {
        this.view = view;
    }

    public static SpanBuilder wrap(TextView view) {
        return new SpanBuilder(view);
    }

    public SpanBuilder setText(CharSequence piece) {
        start = text.length();
        text.append(piece);
        return this;
    }

    public SpanBuilder appendLine() {
        return setText("\n");
    }

    public SpanBuilder setTextColor(int color) {
        return span(new ForegroundColorSpan(color));
    }

    public SpanBuilder setTextSize(int size, boolean isSp) {
        return span(new AbsoluteSizeSpan(size, isSp));
    }

    public SpanBuilder setButton(final int color, final boolean underline, final View.OnClickListener listener) {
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

    private SpanBuilder span(Object what) {
        if (text.length() > start) { // an empty piece takes no span
            text.setSpan(what, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }
}
