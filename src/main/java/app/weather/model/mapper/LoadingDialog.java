package app.weather.model.mapper;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.core.base.weather.ButtonIds;
import app.core.base.weather.LayoutIds;
import app.core.base.weather.ThemeIds;

public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context, boolean z) {
        super(context, ThemeIds.THEME);
        setContentView(LayoutIds.LOADING);
        getWindow().setFlags(131072, 131072);
        setCanceledOnTouchOutside(false);
        setCancelable(z);
        getWindow().setLayout(-1, -1);
        findViewById(ButtonIds.CANCEL_BUTTON).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoadingDialog.this.dismiss();
            }
        });
    }

    public void setMessage(String str) {
        ((TextView) findViewById(ButtonIds.MESSAGE)).setText(str);
    }
}
