/*
 * Inflates the detail layout, whose root must be a LinearLayout or the cast fails. The close
 * button and title are looked up once, at construction.
 */
package app.core.core.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.weltetec.weatheraccts.R;

/** View binding of the detail page (defPackage.DetailActivity): a close button, the title, the fragment container. */
public final class DetailBinding implements ViewBinding {
    public final LinearLayout root;
    public final View closeButton;
    public final TextView titleView;

    private DetailBinding(LinearLayout root) {
        this.root = root;
        // findViewById returns null if the layout lacks this id, so a layout change surfaces only
        // when the field is used.
        this.closeButton = root.findViewById(R.id.detailCloseButton);
        this.titleView = root.findViewById(R.id.detailTitleView);
    }

    public static DetailBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes from the XML are not applied here.
        return new DetailBinding((LinearLayout) inflater.inflate(R.layout.detail_activity, null, false));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
