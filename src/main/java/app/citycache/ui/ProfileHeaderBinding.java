/*
 * Binds the profile header layout into one object of final fields: a LinearLayout root holding an
 * avatar, name, title and subtitle texts, a QMUI top bar and an action text. inflate builds the
 * layout from LayoutIds.profileHeaderLayoutId and passes its root to bind. bind resolves the six
 * children by their ButtonIds entries in order and throws an error that names the first one
 * absent.
 */
package app.citycache.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.qmuiteam.qmui.widget.QMUITopBar;

import app.weather.citycache.home.ButtonIds;
import app.weather.citycache.home.LayoutIds;
import app.weather.citycache.util.StringUtil;
import androidx.viewbinding.ViewBinding;

/**
 * 头像资料封装
 */
public final class ProfileHeaderBinding implements ViewBinding {

	/**
     * 主布局
     */
	public final LinearLayout root;

	/**
     * 头像
     */
    public final RoundedImageView avatarImage;
	
	/**
     * 名字
     */
    public final TextView nameText;
	 
	/**
     * 标题
     */
    public final TextView titleText;

	/**
     * 副标题
     */
    public final TextView subtitleText;

	/**
     * 顶部栏
     */
    public final QMUITopBar topBar;

	/**
     * 操作文字
     */
    public final TextView actionText;

	/**
	 * Assigns the fields without checks. Views passed here are not verified to exist, as they are
	 * in bind.
	 */
	public ProfileHeaderBinding(
			LinearLayout root,
			RoundedImageView avatarImage, 
			TextView nameText, 
			TextView titleText, 
			TextView subtitleText, 
			QMUITopBar topBar,
			TextView actionText) {
		this.root = root;
		this.avatarImage = avatarImage;
		this.nameText = nameText;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.topBar = topBar;
		this.actionText = actionText;
	}
	
	@Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ProfileHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProfileHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so the returned view is the header's own root, which bind casts to
        // LinearLayout. The parent, when given, still supplies layout params, and it must be
        // non-null if attachToParent is true.
        View root = inflater.inflate(LayoutIds.profileHeaderLayoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProfileHeaderBinding bind(View rootView) {
        // Tracks the current lookup so that after a failed check it identifies the missing view.
        // For example, it holds ButtonIds.topBarId when the first four children exist but the top
        // bar does not.
        int id;
		id = ButtonIds.avatarImageId;
		RoundedImageView avatarImage = rootView.findViewById(id);
		if (avatarImage != null) {
			id = ButtonIds.nameTextId;
			TextView nameText = rootView.findViewById(id);
			if (nameText != null) {
				id = ButtonIds.titleTextId;
				TextView titleText = rootView.findViewById(id);
				if (titleText != null) {
					id = ButtonIds.subtitleTextId;
					TextView subtitleText = rootView.findViewById(id);
					if (subtitleText != null) {
						id = ButtonIds.topBarId;
						QMUITopBar topBar = rootView.findViewById(id);
						if (topBar != null) {
							id = ButtonIds.actionTextId;
							TextView actionText = rootView.findViewById(id);
							if (actionText != null) {
								// The root is cast only after all six children are found, and the
								// cast throws ClassCastException if the root is not a
								// LinearLayout.
								return new ProfileHeaderBinding((LinearLayout) rootView, avatarImage, nameText, titleText, subtitleText, topBar, actionText);
							}
						}
					}
				}
			}
		}

        // Resolves the name of the missing view's resource for the exception text; an id that is
        // not a resource makes this throw Resources.NotFoundException first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringUtil.prefix("").concat(missingId));
	}
}
