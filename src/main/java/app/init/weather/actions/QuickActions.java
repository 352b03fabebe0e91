/*
 * Holds in a ViewModel five quick-action entries, always in the order map, info, summary, details,
 * history. Each entry is built from three singleton functions of a Context: one gives the title,
 * one gives the icon resource id and one runs the click. Title functions return strings, icon
 * functions return ids from DrawableIds, and the open functions start WeatherMapActivity or
 * DetailActivity. DetailActivity receives an ActionType ordinal as its page index. Every function
 * null-checks its Context before anything else. The list is built once, when the ViewModel is
 * created.
 */
package app.init.weather.actions;

import android.content.Context;

import defPackage.DetailActivity;
import defPackage.WeatherMapActivity;

import java.util.List;

import androidx.lifecycle.ViewModel;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import app.init.weather.util.StringDecoder;

import app.init.weather.actions.types.ActionType;

public final class QuickActions extends ViewModel {
    /**
     * The array order is the order callers get from getItems. Every ViewModel reuses the same
     * singleton functions, so lists from two ViewModels hold entries that compare equal.
     */
    public final List<QuickAction> items = kotlin.collections.CollectionsKt.listOf(new QuickAction[]{new QuickAction(MapTitle.INSTANCE, MapIcon.INSTANCE, OpenMap.INSTANCE), new QuickAction(InfoTitle.INSTANCE, InfoIcon.INSTANCE, InfoAction.INSTANCE), new QuickAction(SummaryTitle.INSTANCE, SummaryIcon.INSTANCE, OpenSummary.INSTANCE), new QuickAction(DetailsTitle.INSTANCE, DetailsIcon.INSTANCE, OpenDetails.INSTANCE), new QuickAction(HistoryTitle.INSTANCE, HistoryIcon.INSTANCE, OpenHistory.INSTANCE)});

    public final List<QuickAction> getItems() {
        return this.items;
    }

    // One entry: title, icon resource and click action, each resolved from a Context.
    public static final class QuickAction {
        public final Function1<Context, Unit> action;
        public final Function1<Context, Integer> iconRes;
        public final Function1<Context, String> title;

        public QuickAction(Function1<? super Context, String> title, Function1<? super Context, Integer> iconRes, Function1<? super Context, Unit> action) {
            // checkNotNullParameter throws before any field is assigned, so a QuickAction never
            // holds a null function; hashCode depends on this.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, StringDecoder.decode(""));
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(iconRes, StringDecoder.decode(""));
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, StringDecoder.decode(""));
            // These unchecked casts only narrow the wildcard, and they hold because each function
            // only consumes its Context argument.
            this.title = (Function1<Context, String>) title;
            this.iconRes = (Function1<Context, Integer>) iconRes;
            this.action = (Function1<Context, Unit>) action;
        }

        public final Function1<Context, String> getTitle() {
            return this.title;
        }

        public final Function1<Context, Integer> getIconRes() {
            return this.iconRes;
        }

        public final Function1<Context, Unit> getAction() {
            return this.action;
        }

        @Override
        public boolean equals(Object obj) {
            // The identity check returns early. QuickAction is final, so the instanceof test
            // accepts exactly QuickAction.
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof QuickAction)) {
                return false;
            }
            QuickAction quickAction = (QuickAction) obj;
            // Fields are compared in the order title, iconRes, action using the null-safe
            // Intrinsics.areEqual, and the first mismatch returns false.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, quickAction.title)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.iconRes, quickAction.iconRes)) {
                return false;
            }
            if (kotlin.jvm.internal.Intrinsics.areEqual(this.action, quickAction.action)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Uses the same three fields as equals, so equal entries always hash alike. With field
            // hashes 1, 2 and 3 the result is (1*31+2)*31+3 = 1026; large values wrap on int
            // overflow.
            return (((this.title.hashCode() * 31) + this.iconRes.hashCode()) * 31) + this.action.hashCode();
        }

        @Override
        public String toString() {
            // Appends each field through its own toString in title, iconRes, action order. Each
            // field is preceded by a label passed through StringDecoder, and ')' closes the text.
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode(""));
            sb.append(this.title);
            sb.append(StringDecoder.decode(""));
            sb.append(this.iconRes);
            sb.append(StringDecoder.decode(""));
            sb.append(this.action);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Title functions extend the typed Lambda<String> and implement Function1<Context, String>
     * directly, so the typed invoke is the one callers reach.
     */
    public static final class MapTitle extends Lambda<String> implements Function1<Context, String> {
        public static final MapTitle INSTANCE = new MapTitle();

        public MapTitle() {
            // Arity 1 tells Kotlin's Lambda base that the function takes exactly one argument, the
            // Context.
            super(1);
        }

        @Override
        public final String invoke(Context context) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            return StringDecoder.decode("");
        }
    }

    public static final class MapIcon extends Lambda implements Function1 {
        public static final MapIcon INSTANCE = new MapIcon();

        public MapIcon() {
            super(1);
        }

        /**
         * This raw bridge is what callers reach through Function1. It casts the argument to
         * Context, so any other type throws ClassCastException, and it boxes the int id as an
         * Integer.
         */
        @Override
        public Object invoke(Object obj) {
            return invoke((Context) obj);
        }

        public final int invoke(Context context) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, StringDecoder.decode("Chg="));
            // Returns the same DrawableIds.mapIcon for every Context; the argument is only
            // null-checked.
            return DrawableIds.mapIcon;
        }
    }

    public static final class OpenMap extends Lambda implements Function1 {
        public static final OpenMap INSTANCE = new OpenMap();

        public OpenMap() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            // The typed overload does the work. This bridge returns Unit.INSTANCE because
            // Function1 must return an object.
            invoke((Context) obj);
            return Unit.INSTANCE;
        }

        public final void invoke(Context context) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, StringDecoder.decode("Chg="));
            // Starts the map screen through WeatherMapActivity.Companion.start with the caller's
            // Context; no index is passed.
            WeatherMapActivity.Companion.start(context);
        }
    }

    public static final class InfoTitle extends Lambda<String> implements Function1<Context, String> {
        public static final InfoTitle INSTANCE = new InfoTitle();

        public InfoTitle() {
            super(1);
        }

        /**
         * Follows the same pattern as MapTitle: null-check the Context, then return its string.
         */
        @Override
        public final String invoke(Context context) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            return StringDecoder.decode("");
        }
    }

    public static final class InfoIcon extends Lambda implements Function1 {
        public static final InfoIcon INSTANCE = new InfoIcon();

        public InfoIcon() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            return invoke((Context) obj);
        }

        public final int invoke(Context context) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, StringDecoder.decode("Chg="));
            // Follows the same pattern as MapIcon: the Context is only null-checked, and the
            // result is always DrawableIds.infoIcon.
            return DrawableIds.infoIcon;
        }
    }

    public static final class InfoAction extends Lambda implements Function1 {
        public static final InfoAction INSTANCE = new InfoAction();

        public InfoAction() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            invoke((Context) obj);
            return Unit.INSTANCE;
        }

        public final void invoke(Context context) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        }
    }

    public static final class SummaryTitle extends Lambda<String> implements Function1<Context, String> {
        public static final SummaryTitle INSTANCE = new SummaryTitle();

        public SummaryTitle() {
            super(1);
        }

        @Override
        public final String invoke(Context context) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            return StringDecoder.decode("");
        }
    }

    public static final class SummaryIcon extends Lambda implements Function1 {
        public static final SummaryIcon INSTANCE = new SummaryIcon();

        public SummaryIcon() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            return invoke((Context) obj);
        }

        public final int invoke(Context context) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, StringDecoder.decode("Chg="));
            return DrawableIds.summaryIcon;
        }
    }

    /**
     * OpenSummary, OpenDetails and OpenHistory all open DetailActivity. Only the index argument
     * tells them apart.
     */
    public static final class OpenSummary extends Lambda implements Function1 {
        public static final OpenSummary INSTANCE = new OpenSummary();

        public OpenSummary() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            invoke((Context) obj);
            return Unit.INSTANCE;
        }

        public final void invoke(Context context) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, StringDecoder.decode("Chg="));
            // With the enum order SUMMARY, HISTORY, DETAILS, SUMMARY.ordinal() is 0, so
            // DetailActivity gets page 0.
            DetailActivity.Companion.start(context, ActionType.SUMMARY.ordinal());
        }
    }

    public static final class DetailsTitle extends Lambda<String> implements Function1<Context, String> {
        public static final DetailsTitle INSTANCE = new DetailsTitle();

        public DetailsTitle() {
            super(1);
        }

        @Override
        public final String invoke(Context context) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            return StringDecoder.decode("");
        }
    }

    public static final class DetailsIcon extends Lambda implements Function1 {
        public static final DetailsIcon INSTANCE = new DetailsIcon();

        public DetailsIcon() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            return invoke((Context) obj);
        }

        public final int invoke(Context context) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, StringDecoder.decode("Chg="));
            // Returns DrawableIds.detailsIcon regardless of the Context.
            return DrawableIds.detailsIcon;
        }
    }

    public static final class OpenDetails extends Lambda implements Function1 {
        public static final OpenDetails INSTANCE = new OpenDetails();

        public OpenDetails() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            invoke((Context) obj);
            return Unit.INSTANCE;
        }

        public final void invoke(Context context) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, StringDecoder.decode("Chg="));
            // DETAILS is third in ActionType, so this passes 2. Reordering the enum changes which
            // page DetailActivity opens here.
            DetailActivity.Companion.start(context, ActionType.DETAILS.ordinal());
        }
    }

    public static final class HistoryTitle extends Lambda<String> implements Function1<Context, String> {
        public static final HistoryTitle INSTANCE = new HistoryTitle();

        public HistoryTitle() {
            super(1);
        }

        @Override
        public final String invoke(Context context) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            return StringDecoder.decode("");
        }
    }

    public static final class HistoryIcon extends Lambda implements Function1 {
        public static final HistoryIcon INSTANCE = new HistoryIcon();

        public HistoryIcon() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            return invoke((Context) obj);
        }

        /**
         * This typed overload is reached through the bridge above and always yields
         * DrawableIds.historyIcon.
         */
        public final int invoke(Context context) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, StringDecoder.decode("Chg="));
            return DrawableIds.historyIcon;
        }
    }

    public static final class OpenHistory extends Lambda implements Function1 {
        public static final OpenHistory INSTANCE = new OpenHistory();

        public OpenHistory() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            invoke((Context) obj);
            return Unit.INSTANCE;
        }

        public final void invoke(Context context) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, StringDecoder.decode("Chg="));
            // HISTORY.ordinal() is 1, the middle page index.
            DetailActivity.Companion.start(context, ActionType.HISTORY.ordinal());
        }
    }
}
