/*
 * Holds direct references to the twelve views of one grid layout, so callers can use them without
 * repeated lookups. A binding is made in one of two ways: inflate builds the layout from
 * LayoutIds.mediaGridLayoutId and hands its root to bind, or bind is called on a view that already
 * exists. bind looks up each child by its ButtonIds entry in a fixed order and stops at the first
 * one that is absent, so every field of a returned binding refers to a found view.
 */
package app.citycache.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.weather.citycache.home.ButtonIds;
import app.weather.citycache.home.LayoutIds;
import app.weather.citycache.util.StringUtil;
import androidx.viewbinding.ViewBinding;

/**
 * 网格布局
 */
public final class MediaGridBinding implements ViewBinding {
	
	/**
     * 主布局
     */
    public final ConstraintLayout root;
	
	/**
     * 上部布局
     */
    public final ConstraintLayout topLayout;
	
	/**
     * 底部布局
     */
    public final LinearLayout bottomBar;
	
	/**
     * 标题文字
     */
    public final TextView titleText;
	
	/**
     * 第一个图标
     */
    public final ImageView firstIcon;
	
	/**
     * 第二个图标
     */
    public final ImageView secondIcon;
	
	/**
     * 第三个图标
     */
    public final ImageView thirdIcon;
	
	/**
     * 第四个图标
     */
    public final ImageView fourthIcon;
	
	/**
     * 第五个图标
     */
    public final ImageView fifthIcon;
	
	/**
     * 第六个图标
     */
    public final ImageView sixthIcon;
	
	/**
     * 副标题
     */
    public final TextView subtitleText;
	
	/**
     * 标题
     */
    public final TextView captionText;
	
	/**
     * 网格布局实现构造方法
     * @param root 主布局
     * @param topLayout 上部布局
     * @param bottomBar 底部布局
     * @param titleText 标题文字
     * @param firstIcon 第一个图标
     * @param secondIcon 第二个图标
     * @param thirdIcon 第三个图标
     * @param fourthIcon 第四个图标
     * @param fifthIcon 第五个图标
     * @param sixthIcon 第六个图标
     * @param subtitleText 副标题
     * @param captionText 标题
     */
	public MediaGridBinding(
			ConstraintLayout root,
			ConstraintLayout topLayout,
			LinearLayout bottomBar,
			TextView titleText,
			ImageView firstIcon,
			ImageView secondIcon,
			ImageView thirdIcon,
			ImageView fourthIcon,
			ImageView fifthIcon,
			ImageView sixthIcon,
			TextView subtitleText,
			TextView captionText) {
		// Stores the given views as they are, with no null checks. Only bind verifies that the
		// views exist, so code that calls this constructor directly must supply non-null views
		// itself.
		this.root = root;
		this.topLayout = topLayout;
		this.bottomBar = bottomBar;
		this.titleText = titleText;
		this.firstIcon = firstIcon;
		this.secondIcon = secondIcon;
		this.thirdIcon = thirdIcon;
		this.fourthIcon = fourthIcon;
		this.fifthIcon = fifthIcon;
		this.sixthIcon = sixthIcon;
		this.subtitleText = subtitleText;
		this.captionText = captionText;
	}
	
	@Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Builds a detached root. With no parent, the inflater has no layout params to apply to the
     * root, and nothing is attached.
     */
    public static MediaGridBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MediaGridBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false even when a parent is given. The parent then only
        // supplies layout params, and the call returns the layout's own root rather than the
        // parent, which is the view bind casts.
        View root = inflater.inflate(LayoutIds.mediaGridLayoutId, parent, false);
        // Attaching is done here instead, so parent must be non-null whenever attachToParent is
        // true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

	public static MediaGridBinding bind(View rootView) {
		// Holds the id of the lookup in progress. When the chain stops, it still holds the id of
		// the view that was not found, and the error below names it. For example, if topLayout
		// through firstIcon are found but secondIcon is absent, id equals ButtonIds.secondIconId
		// on exit.
		int id;
		id = ButtonIds.topLayoutId;
		ConstraintLayout topLayout = rootView.findViewById(id);
		if (topLayout != null) {
			id = ButtonIds.bottomBarId;
			LinearLayout bottomBar = rootView.findViewById(id);
			if (bottomBar != null) {
				id = ButtonIds.gridTitleTextId;
				TextView titleText = rootView.findViewById(id);
				if (titleText != null) {
					id = ButtonIds.firstIconId;
					ImageView firstIcon = rootView.findViewById(id);
					if (firstIcon != null) {
						id = ButtonIds.secondIconId;
						ImageView secondIcon = rootView.findViewById(id);
						if (secondIcon != null) {
							id = ButtonIds.thirdIconId;
							ImageView thirdIcon = rootView.findViewById(id);
							if (thirdIcon != null) {
								id = ButtonIds.fourthIconId;
								ImageView fourthIcon = rootView.findViewById(id);
								if (fourthIcon != null) {
									id = ButtonIds.fifthIconId;
									ImageView fifthIcon = rootView.findViewById(id);
									if (fifthIcon != null) {
										id = ButtonIds.sixthIconId;
										ImageView sixthIcon = rootView.findViewById(id);
										if (sixthIcon != null) {
											id = ButtonIds.gridSubtitleTextId;
											TextView subtitleText = rootView.findViewById(id);
											if (subtitleText != null) {
												id = ButtonIds.captionTextId;
												TextView captionText = rootView.findViewById(id);
												if (captionText != null) {
													// Reached only when all eleven children were found.
													// The root is cast after the lookups, so a root of
													// the wrong type raises ClassCastException rather
													// than the missing-view error.
													return new MediaGridBinding(
															(ConstraintLayout) rootView,
															topLayout,
															bottomBar,
															titleText,
															firstIcon,
															secondIcon,
															thirdIcon,
															fourthIcon,
															fifthIcon,
															sixthIcon,
															subtitleText, 
															captionText);
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}

        // Turns the failing id into its resource name for the message. If id is not a valid
        // resource, this call throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringUtil.prefix("").concat(missingId));
	}
	
}
