// Stands in for the builder dialog of the app's dialog library (no registry serves it): a Dialog made by its
// Builder from a layout, cancel flags and a style; onBindView then binds the layout's views.
package lib.widget.core.dialog.base;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.activity.ComponentActivity;

import app.ui.dialog2.DialogHost;

public class BuilderDialog extends Dialog {

    public BuilderDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public abstract static class Builder {
        private final ComponentActivity activity;
        private int layout;
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;

        public Builder(ComponentActivity activity) {
            this.activity = activity;
        }

        /** Content view when no layout is set (the dialogs here all set one). */
        public abstract View onCreateView(BuilderDialog dialog, DialogHost host, Context context);

        public abstract View onCreateFooter(BuilderDialog dialog, DialogHost host, Context context);

        public abstract void onBindView(BuilderDialog dialog, DialogHandle handle, Context context);

        public void setLayout(int layout) {
            this.layout = layout;
        }

        public void setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
        }

        public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
        }

        public BuilderDialog create(int style) {
            BuilderDialog dialog = new BuilderDialog(activity, style);
            dialog.setContentView(layout);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            onBindView(dialog, new DialogHandle(), activity);
            return dialog;
        }
    }
}
