package app.init.weather.actions;

import android.content.Context;

import java.util.List;

import androidx.lifecycle.ViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.init.weather.util.StringDecoder;

public final class FileDownloader extends ViewModel {
    public final List<QuickAction> items = kotlin.collections.CollectionsKt.listOf(new QuickAction[]{new QuickAction(FileDownloader$15.INSTANCE, FileDownloader$5.INSTANCE, FileDownloader$7.INSTANCE), new QuickAction(FileDownloader$3.INSTANCE, FileDownloader$10.INSTANCE, FileDownloader$2.INSTANCE), new QuickAction(FileDownloader$14.INSTANCE, FileDownloader$12.INSTANCE, FileDownloader$4.INSTANCE), new QuickAction(FileDownloader$6.INSTANCE, FileDownloader$11.INSTANCE, FileDownloader$13.INSTANCE), new QuickAction(FileDownloader$9.INSTANCE, FileDownloader$1.INSTANCE, FileDownloader$8.INSTANCE)});

    public final List<QuickAction> getItems() {
        return this.items;
    }

    // One entry: title, icon resource and click action, each resolved from a Context.
    public static final class QuickAction {
        public final Function1<Context, Unit> action;
        public final Function1<Context, Integer> iconRes;
        public final Function1<Context, String> title;

        public QuickAction(Function1<? super Context, String> broadcaster, Function1<? super Context, Integer> broadcaster2, Function1<? super Context, Unit> broadcaster3) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(broadcaster, StringDecoder.decode(""));
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(broadcaster2, StringDecoder.decode(""));
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(broadcaster3, StringDecoder.decode(""));
            this.title = (Function1<Context, String>) broadcaster;
            this.iconRes = (Function1<Context, Integer>) broadcaster2;
            this.action = (Function1<Context, Unit>) broadcaster3;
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
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof QuickAction)) {
                return false;
            }
            QuickAction quickAction = (QuickAction) obj;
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
            return (((this.title.hashCode() * 31) + this.iconRes.hashCode()) * 31) + this.action.hashCode();
        }

        @Override
        public String toString() {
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
}
