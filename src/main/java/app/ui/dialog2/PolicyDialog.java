/*
 * Wraps a consent dialog that is built on first use and cannot be cancelled. It shows a styled
 * policy message with two tappable links and agree and disagree buttons, and exposes it through
 * the DialogHost calls show, setOnShowListener and isShowing. The constructor only stores a lazy
 * factory: the first call to any of those methods or to getDialog runs it, and later calls reuse
 * the same BuilderDialog. Tapping a button dismisses the dialog, then runs the matching
 * constructor callback. Tapping a link sends its URL to openUrl, which uses an intent or UrlOpener
 * depending on BuildChecker.
 */
package app.ui.dialog2;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.weltetec.weatheraccts.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import app.init.weather.util.StringDecoder;

import device.check.core.util.BuildChecker;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import lib.text.core.span.BaseClickListener;
import lib.text.core.span.SpanBuilder;
import lib.widget.core.dialog.base.BuilderDialog;
import lib.widget.core.dialog.base.DialogHandle;
import app.ui.dialog2.DialogHost;

import androidx.core.content.ContextCompat;

import util.UrlOpener;

public final class PolicyDialog implements DialogHost {

    /**
     * Holds the factory, not the dialog, so no views are inflated until something first reads it;
     * after that every read returns the same instance.
     */
    public final Lazy<BuilderDialog> dialogLazy;

    public PolicyDialog(
            ComponentActivity activity,
            Function0<Unit> onAgree,
            Function0<Unit> onDisagree
    ) {
        // The arguments are checked now because the lambdas below capture them, and a null
        // callback would otherwise only fail later, inside a click handler.
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(onAgree, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(onDisagree, StringDecoder.decode(""));
        // The dialog is built on first use.
        dialogLazy = LazyKt.lazy(
                () -> {
                    // The anonymous builder provides the dialog's hooks; onBindView wires up the
                    // views that come from the layout passed to setLayout below.
                    BuilderDialog.Builder builder = new BuilderDialog.Builder(activity) {
                        @Override
                        public View onCreateView(
                                BuilderDialog dialog,
                                DialogHost dialogInterface,
                                Context context
                        ) {
                            Intrinsics.checkNotNullParameter(dialog, StringDecoder.decode(""));
                            Intrinsics.checkNotNullParameter(dialogInterface, StringDecoder.decode(""));
                            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
                            return null;
                        }

                        @Override
                        public View onCreateFooter(
                                BuilderDialog dialog,
                                DialogHost dialogInterface,
                                Context context
                        ) {
                            Intrinsics.checkNotNullParameter(dialog, StringDecoder.decode(""));
                            Intrinsics.checkNotNullParameter(dialogInterface, StringDecoder.decode(""));
                            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
                            return null;
                        }

                        @Override
                        public void onBindView(
                                final BuilderDialog dialog,
                                DialogHandle cacheFactory,
                                final Context context
                        ) {
                            Intrinsics.checkNotNullParameter(dialog, StringDecoder.decode(""));
                            Intrinsics.checkNotNullParameter(cacheFactory, StringDecoder.decode(""));
                            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
                            // Each button lookup is null-checked because findViewById returns null
                            // when the id is missing from the inflated layout.
                            TextView textView = dialog.findViewById(R.id.tv);
                            if (textView != null) {
                                textView.setText(StringDecoder.decode(""));
                            }
                            // The message is put together in call order, so moving a setText call
                            // reorders the visible text. Plain segments get color b8 at size 13,
                            // and the two link segments get color ju.
                            SpanBuilder spanBuilder = SpanBuilder.wrap(dialog.findViewById(R.id.s9));
                            spanBuilder.setText(StringDecoder.decode(""));
                            spanBuilder.setTextColor(ContextCompat.getColor(context, R.color.b8));
                            spanBuilder.setTextSize(13, true);
                            spanBuilder.setText(StringDecoder.decode(""));
                            spanBuilder.setTextColor(ContextCompat.getColor(context, R.color.b8));
                            spanBuilder.setTextSize(13, true);
                            spanBuilder.setText(StringDecoder.decode(""));
                            // The link lambda keeps the bind-time context and uses it both to
                            // resolve the privacy URL from PolicyUrls and to open it through
                            // openUrl.
                            spanBuilder.setButton(ContextCompat.getColor(context, R.color.ju), false,
                                    clickedView -> PolicyDialog.this.openUrl(context, PolicyUrls.INSTANCE.getPrivacyUrl(context)));
                            spanBuilder.setTextSize(13, true);
                            spanBuilder.setText(StringDecoder.decode(""));
                            spanBuilder.setTextColor(ContextCompat.getColor(context, R.color.b8));
                            spanBuilder.setTextSize(13, true);
                            spanBuilder.setText(StringDecoder.decode(""));
                            // Works like the privacy link above but resolves the terms URL.
                            spanBuilder.setButton(ContextCompat.getColor(context, R.color.ju), false,
                                    clickedView -> PolicyDialog.this.openUrl(context, PolicyUrls.INSTANCE.getTermsUrl(context)));
                            spanBuilder.setTextSize(13, true);
                            // Puts the closing segment on its own line after the two links.
                            spanBuilder.appendLine();
                            spanBuilder.setText(StringDecoder.decode(""));
                            spanBuilder.setTextColor(ContextCompat.getColor(context, R.color.b8));
                            spanBuilder.setTextSize(13, true);
                            // Runs once, after every segment has been added, so the view gets the
                            // whole styled text in one step.
                            spanBuilder.apply();
                            // Button cv gets label a5 and, below, the handler that runs onAgree.
                            QMUIRoundButton cvButton = dialog.findViewById(R.id.cv);
                            if (cvButton != null) {
                                cvButton.setText(R.string.a5);
                            }
                            if (cvButton != null) {
                                cvButton.setOnClickListener(new BaseClickListener() {
                                    @Override
                                    public void onViewClick(View clicked) {
                                        // Dismisses before running the callback, so the dialog is
                                        // already closed when onAgree does its work.
                                        dialog.dismiss();
                                        onAgree.invoke();
                                    }
                                });
                            }
                            // Button cx gets label e7 and the handler that runs onDisagree.
                            QMUIRoundButton cxButton = dialog.findViewById(R.id.cx);
                            if (cxButton != null) {
                                cxButton.setText(R.string.e7);
                            }
                            if (cxButton != null) {
                                cxButton.setOnClickListener(new BaseClickListener() {
                                    @Override
                                    public void onViewClick(View clicked) {
                                        // Same order as the agree path: dismiss first, then run
                                        // onDisagree.
                                        dialog.dismiss();
                                        onDisagree.invoke();
                                    }
                                });
                            }
                        }
                    };
                    // Layout co must provide the tv, s9, cv and cx views that onBindView looks up.
                    builder.setLayout(R.layout.co);
                    // Both cancel paths are turned off, which leaves the two buttons as the user's
                    // way out.
                    builder.setCancelable(false);
                    builder.setCanceledOnTouchOutside(false);
                    // Style gm is applied at creation; this returned dialog is the value the lazy
                    // caches.
                    return builder.create(R.style.gm);
                }
        );
    }

    /**
     * Returns at once for a null context. When BuildChecker.isAvailable is true, it starts an
     * activity with an intent whose data is the parsed URL; otherwise it passes the URL to
     * UrlOpener.
     */
    public final void openUrl(Context context, String url) {
        Intrinsics.checkNotNullParameter(url, StringDecoder.decode(""));
        if (context == null) {
            return;
        }
        if (BuildChecker.isAvailable()) {
            Intent intent = new Intent(StringDecoder.decode(""));
            Uri parse = Uri.parse(url);
            Intrinsics.checkNotNullExpressionValue(parse, StringDecoder.decode(""));
            intent.setData(parse);
            context.startActivity(intent);
        } else {
            UrlOpener.INSTANCE.open(context, url);
        }
    }

    @Override
    public void show() {
        // Builds the dialog through the lazy if this is the first access.
        getDialog().show();
    }

    @Override
    public void setOnShowListener(DialogInterface.OnShowListener onShowListener) {
        // Because this also builds the dialog if needed, a listener can be attached before the
        // first show.
        getDialog().setOnShowListener(onShowListener);
    }

    @Override
    public boolean isShowing() {
        // Even this query builds the dialog when it is called first.
        return getDialog().isShowing();
    }

    public final BuilderDialog getDialog() {
        // Every access goes through the lazy, so the factory runs at most once per PolicyDialog.
        // The cast matches the builder.create result that the lambda returns.
        Object value = dialogLazy.getValue();
        Intrinsics.checkNotNull(value, StringDecoder.decode(""));
        return (BuilderDialog) value;
    }
}
