/*
 * Holds the paywall's views, each looked up once by id from the vip_activity layout. inflate
 * builds the view tree, the private constructor fills every field from it, and getRoot hands back
 * the top view so it can be used as content.
 */
package app.core.shared.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.weltetec.weatheraccts.R;

/** Binding of the paywall. */
public final class ActivityVipBinding implements ViewBinding {
    private final View rootView;
    public final View btnPay;
    public final View ivClose;
    public final RadioGroup channelGroup;
    public final TextView tvService;
    public final TextView tvTitle;
    public final ImageView ivSelect;
    public final RecyclerView rvCards;
    public final RecyclerView rvGoods;
    public final View layoutCoupon;
    public final CompoundButton cbAgree;

    /**
     * findViewById returns null for an id that is not in the layout, so a field may be null. If a
     * view's type differs from the field's type, the assignment fails with ClassCastException.
     */
    private ActivityVipBinding(View root) {
        rootView = root;
        btnPay = root.findViewById(R.id.vip_pay);
        ivClose = root.findViewById(R.id.vip_close);
        channelGroup = root.findViewById(R.id.vip_channels);
        tvService = root.findViewById(R.id.vip_service);
        tvTitle = root.findViewById(R.id.vip_title);
        ivSelect = root.findViewById(R.id.vip_agree_tick);
        rvCards = root.findViewById(R.id.vip_cards);
        rvGoods = root.findViewById(R.id.vip_goods);
        layoutCoupon = root.findViewById(R.id.vip_coupon);
        cbAgree = root.findViewById(R.id.vip_auto_renew);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityVipBinding inflate(LayoutInflater inflater) {
        // Inflating with no parent and attachToRoot false returns the layout's own root. The
        // layout_ attributes on that root are not applied at this point.
        return new ActivityVipBinding(inflater.inflate(R.layout.vip_activity, null, false));
    }
}
