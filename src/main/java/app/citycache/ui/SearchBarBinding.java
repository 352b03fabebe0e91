/*
 * Gathers the views of the search bar layout into final fields. The layout is a ConstraintLayout
 * with header and footer sections, an input field, three icons, a progress spinner inside a
 * container, a frame container, three text views and a divider. inflate creates the layout from
 * LayoutIds.searchBarLayoutId and calls bind on its root. bind looks up each child by its
 * ButtonIds entry in a fixed sequence and throws on the first one missing. Because bind returns
 * only after every lookup succeeds, each field of a returned binding is non-null.
 */
package app.citycache.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.weather.citycache.home.ButtonIds;
import app.weather.citycache.home.LayoutIds;
import app.weather.citycache.util.StringUtil;
import androidx.viewbinding.ViewBinding;

/**
 * 搜索栏封装
 */
public final class SearchBarBinding implements ViewBinding {
	
	/**
     * 主布局
     */
	public final ConstraintLayout rootLayout;
	
	/**
     * 头部布局
     */
	public final ConstraintLayout headerLayout;
	
	/**
     * 尾部布局
     */
	public final ConstraintLayout footerLayout;
	
	/**
     * 搜索内容编辑框
     */
    public final EditText searchInput;
	
	/**
     * 左侧搜索图标
     */
    public final ImageView leftIcon;

	/**
     * 右侧图标
     */
    public final ImageView rightIcon;

	/**
     * 关闭图标
     */
    public final ImageView closeIcon;
	
	/**
     * 内容容器
     */
	public final LinearLayout spinnerContainer;
	
	/**
     * 进度条
     */
    public final ProgressBar progressBar;
	
	/**
     * 视图容器
     */
    public final FrameLayout frameContainer;
	
	/**
     * 与主布局为同一视图
     */
    public final ConstraintLayout contentLayout;
	
	/**
     * 标题
     */
    public final TextView titleView;

	/**
     * 副标题
     */
    public final TextView subtitleView;

	/**
     * 操作
     */
    public final TextView actionView;
	
	/**
     * 分隔线
     */
    public final View dividerView;
	
	/**
	 * Copies the arguments without checks and does not itself require rootLayout and contentLayout
	 * to match. Only bind passes the same object for both.
	 */
	public SearchBarBinding(
			ConstraintLayout rootLayout, 
			ConstraintLayout headerLayout,
			ConstraintLayout footerLayout,
			EditText searchInput,
			ImageView leftIcon,
			ImageView rightIcon,
			ImageView closeIcon,
			LinearLayout spinnerContainer,
			ProgressBar progressBar,
			FrameLayout frameContainer,
			ConstraintLayout contentLayout,
			TextView titleView,
			TextView subtitleView,
			TextView actionView,
			View dividerView) {
		this.rootLayout = rootLayout;
		this.headerLayout = headerLayout;
		this.footerLayout = footerLayout;
		this.searchInput = searchInput;
		this.leftIcon = leftIcon;
		this.rightIcon = rightIcon;
		this.closeIcon = closeIcon;
		this.spinnerContainer = spinnerContainer;
		this.progressBar = progressBar;
		this.frameContainer = frameContainer;
		this.contentLayout = contentLayout;
		this.titleView = titleView;
		this.subtitleView = subtitleView;
		this.actionView = actionView;
		this.dividerView = dividerView;
	}
	
	@Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Delegates with no parent, so the inflated root is left unattached and its XML layout params
     * are not applied.
     */
    public static SearchBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SearchBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater returns the search bar's own root instead of the parent.
        // Attaching happens on the next lines, so parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(LayoutIds.searchBarLayoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SearchBarBinding bind(View rootView) {
        // Set before each lookup so that, when a check fails, it still holds the id that was not
        // found. For instance, with the header, footer and input present but leftIcon absent, the
        // error names ButtonIds.leftIconId.
        int id;
		id = ButtonIds.headerLayoutId;
		ConstraintLayout headerLayout = rootView.findViewById(id);
		if (headerLayout != null) {
			id = ButtonIds.footerLayoutId;
			ConstraintLayout footerLayout = rootView.findViewById(id);
			if (footerLayout != null) {
				id = ButtonIds.searchInputId;
				EditText searchInput = rootView.findViewById(id);
				if (searchInput != null) {
					id = ButtonIds.leftIconId;
					ImageView leftIcon = rootView.findViewById(id);
					if (leftIcon != null) {
						id = ButtonIds.rightIconId;
						ImageView rightIcon = rootView.findViewById(id);
						if (rightIcon != null) {
							id = ButtonIds.closeIconId;
							ImageView closeIcon = rootView.findViewById(id);
							if (closeIcon != null) {
								id = ButtonIds.spinnerContainerId;
								LinearLayout spinnerContainer = rootView.findViewById(id);
								if (spinnerContainer != null) {
									id = ButtonIds.progressBarId;
									ProgressBar progressBar = rootView.findViewById(id);
									if (progressBar != null) {
										id = ButtonIds.frameContainerId;
										FrameLayout frameContainer = rootView.findViewById(id);
										if (frameContainer != null) {
											// The root is cast only once the first nine children
											// are found. A missing child among those nine is
											// therefore reported ahead of a wrong root type. A
											// root that is not a ConstraintLayout fails here with
											// ClassCastException, before the last four lookups.
											ConstraintLayout rootLayout = (ConstraintLayout) rootView;
											id = ButtonIds.titleViewId;
											TextView titleView = rootView.findViewById(id);
											if (titleView != null) {
												id = ButtonIds.subtitleViewId;
												TextView subtitleView = rootView.findViewById(id);
												if (subtitleView != null) {
													id = ButtonIds.actionViewId;
													TextView actionView = rootView.findViewById(id);
													if (actionView != null) {
														id = ButtonIds.dividerViewId;
														// Looked up as a plain View, so any view type under
														// that id satisfies the check.
														View dividerView = rootView.findViewById(id);
														if (dividerView != null) {
															return new SearchBarBinding(
																	rootLayout, 
																	headerLayout, 
																	footerLayout, 
																	searchInput, 
																	leftIcon, 
																	rightIcon,
																	closeIcon, 
																	spinnerContainer, 
																	progressBar, 
																	frameContainer, 
																	rootLayout, 
																	titleView, 
																	subtitleView, 
																	actionView,
																	dividerView);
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
			}
		}
        // Converts the failing id to its resource name for the exception text. An id that is not a
        // resource makes this line throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringUtil.prefix("").concat(missingId));
	}
	
}
