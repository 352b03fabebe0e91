package app.init.weather.actions;

import android.content.Context;

import java.util.List;

import base.model.Result;

import u642u627u644u631u631.u633u627u627_2;

import u642u627u644u631u631.u633u633u633u637.u637u64au637u642.u637u644u642u64a_2;

import app.init.weather.util.StringDecoder;

public final class FileDownloader extends Result {
    public final List<QuickAction> items = u642u627u644u631u631.u637u633u64au627u637u637u64a.u633u627u633u627_2.راقلط(new QuickAction[]{new QuickAction(FileDownloader$15.INSTANCE, FileDownloader$5.INSTANCE, FileDownloader$7.INSTANCE), new QuickAction(FileDownloader$3.INSTANCE, FileDownloader$10.INSTANCE, FileDownloader$2.INSTANCE), new QuickAction(FileDownloader$14.INSTANCE, FileDownloader$12.INSTANCE, FileDownloader$4.INSTANCE), new QuickAction(FileDownloader$6.INSTANCE, FileDownloader$11.INSTANCE, FileDownloader$13.INSTANCE), new QuickAction(FileDownloader$9.INSTANCE, FileDownloader$1.INSTANCE, FileDownloader$8.INSTANCE)});

    public final List<QuickAction> getItems() {
        return this.items;
    }

    // One entry: title, icon resource and click action, each resolved from a Context.
    public static final class QuickAction {
        public final u637u644u642u64a_2<Context, u633u627u627_2> action;
        public final u637u644u642u64a_2<Context, Integer> iconRes;
        public final u637u644u642u64a_2<Context, String> title;

        public QuickAction(u637u644u642u64a_2<? super Context, String> broadcaster, u637u644u642u64a_2<? super Context, Integer> broadcaster2, u637u644u642u64a_2<? super Context, u633u627u627_2> broadcaster3) {
            u642u627u644u631u631.u633u633u633u637.u644u627u627u644u627.u637u644u642u64a_2.طلاقليس(broadcaster, StringDecoder.decode(""));
            u642u627u644u631u631.u633u633u633u637.u644u627u627u644u627.u637u644u642u64a_2.طلاقليس(broadcaster2, StringDecoder.decode(""));
            u642u627u644u631u631.u633u633u633u637.u644u627u627u644u627.u637u644u642u64a_2.طلاقليس(broadcaster3, StringDecoder.decode(""));
            this.title = (u637u644u642u64a_2<Context, String>) broadcaster;
            this.iconRes = (u637u644u642u64a_2<Context, Integer>) broadcaster2;
            this.action = (u637u644u642u64a_2<Context, u633u627u627_2>) broadcaster3;
        }

        public final u637u644u642u64a_2<Context, String> getTitle() {
            return this.title;
        }

        public final u637u644u642u64a_2<Context, Integer> getIconRes() {
            return this.iconRes;
        }

        public final u637u644u642u64a_2<Context, u633u627u627_2> getAction() {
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
            if (!u642u627u644u631u631.u633u633u633u637.u644u627u627u644u627.u637u644u642u64a_2.طيقللط(this.title, quickAction.title)) {
                return false;
            }
            if (!u642u627u644u631u631.u633u633u633u637.u644u627u627u644u627.u637u644u642u64a_2.طيقللط(this.iconRes, quickAction.iconRes)) {
                return false;
            }
            if (u642u627u644u631u631.u633u633u633u637.u644u627u627u644u627.u637u644u642u64a_2.طيقللط(this.action, quickAction.action)) {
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
