// Stands in for the text library's click listener base (no registry serves it): a click reaches onViewClick.
package lib.text.core.span;

import android.view.View;

public abstract class BaseClickListener implements View.OnClickListener {

    public abstract void onViewClick(View view);

    @Override
    public void onClick(View view) {
        onViewClick(view);
    }
}
