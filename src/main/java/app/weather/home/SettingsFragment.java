/*
 * Shows the settings screen by inflating MediaGridBinding, putting the title from TitleProvider in
 * the caption and the app's label in the subtitle, then wiring five icons to static click
 * handlers. Each handler takes the fragment explicitly and resolves its context when the tap
 * arrives, so the fragment must still be attached then. Four entries (unit, notification, about,
 * location) go through SettingsActions.instance.open with a label for the page to open.
 * Clear-cache runs WeatherActions.instance, the same action WeatherWidgetControllerImpl.clearCache
 * uses.
 */
package app.weather.home;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.weather.actions.SettingsActions;
import app.weather.actions.WeatherActions;
import app.weather.base.BaseFragment;
import app.weather.base.ScreenCallback;
import app.weather.base.ScreenMode;
import app.weather.base.StatusBarPadding;
import app.citycache.ui.MediaGridBinding;
import app.weather.ui.LabelProvider;
import app.weather.ui.TitleProvider;
import app.weather.ui.WeatherStrings;
import app.weather.util.StringUtil;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/** Screen with a title, a subtitle and five clickable entries. */
public final class SettingsFragment
    extends BaseFragment<MediaGridBinding>
    implements ScreenCallback {

  /**
   * Built through the marker constructor, which only delegates to the no-arg one; callers get a
   * fragment through its newInstance.
   */
  public static final SettingsFragment.Companion Companion = new SettingsFragment.Companion(null);

  public static final String TAG = StringUtil.str("");

  /**
   * Opens the about page. The navigator gets one context to start from and the label LabelProvider
   * builds from a second requireContext call; both calls throw if the fragment has been detached.
   */
  public static final void onClickAbout(SettingsFragment fragment, View view) {
    Intrinsics.checkNotNullParameter(fragment, StringUtil.str(""));
    SettingsActions.Navigator navigator =
        SettingsActions.instance;
    Context context = fragment.requireContext();
    Intrinsics.checkNotNullExpressionValue(context, StringUtil.str(""));
    LabelProvider labelProvider = LabelProvider.Companion.getInstance();
    Context labelContext = fragment.requireContext();
    Intrinsics.checkNotNullExpressionValue(labelContext, StringUtil.str(""));
    navigator.open(context, labelProvider.getAboutLabel(labelContext));
  }

  /**
   * Clears cached data by running WeatherActions.instance with the fragment's context; unlike the
   * other handlers, no label is needed.
   */
  public static final void onClickClearCache(SettingsFragment fragment, View view) {
    Intrinsics.checkNotNullParameter(fragment, StringUtil.str(""));
    WeatherActions.Actions actions = WeatherActions.instance;
    Context context = fragment.requireContext();
    Intrinsics.checkNotNullExpressionValue(context, StringUtil.str(""));
    actions.run(context);
  }

  /**
   * Opens notification settings with a label from WeatherStrings rather than LabelProvider; the
   * unit handler below does the same with its own label.
   */
  public static final void onClickNotification(SettingsFragment fragment, View view) {
    Intrinsics.checkNotNullParameter(fragment, StringUtil.str(""));
    SettingsActions.Navigator navigator =
        SettingsActions.instance;
    Context context = fragment.requireContext();
    Intrinsics.checkNotNullExpressionValue(context, StringUtil.str(""));
    WeatherStrings weatherStrings = WeatherStrings.Companion.getInstance();
    Context labelContext = fragment.requireContext();
    Intrinsics.checkNotNullExpressionValue(labelContext, StringUtil.str(""));
    navigator.open(context, weatherStrings.getNotificationLabel(labelContext));
  }

  /**
   * Takes the same path as onClickAbout, with LabelProvider's location label.
   */
  public static final void onClickLocation(SettingsFragment fragment, View view) {
    Intrinsics.checkNotNullParameter(fragment, StringUtil.str(""));
    SettingsActions.Navigator navigator =
        SettingsActions.instance;
    Context context = fragment.requireContext();
    Intrinsics.checkNotNullExpressionValue(context, StringUtil.str(""));
    LabelProvider labelProvider = LabelProvider.Companion.getInstance();
    Context labelContext = fragment.requireContext();
    Intrinsics.checkNotNullExpressionValue(labelContext, StringUtil.str(""));
    navigator.open(context, labelProvider.getLocationLabel(labelContext));
  }

  public static final void onClickUnit(SettingsFragment fragment, View view) {
    Intrinsics.checkNotNullParameter(fragment, StringUtil.str(""));
    SettingsActions.Navigator navigator =
        SettingsActions.instance;
    Context context = fragment.requireContext();
    Intrinsics.checkNotNullExpressionValue(context, StringUtil.str(""));
    WeatherStrings weatherStrings = WeatherStrings.Companion.getInstance();
    Context labelContext = fragment.requireContext();
    Intrinsics.checkNotNullExpressionValue(labelContext, StringUtil.str(""));
    navigator.open(context, weatherStrings.getUnitLabel(labelContext));
  }

  /**
   * Every instance answers with the one shared ScreenMode.INSTANCE.
   */
  @Override
  public ScreenMode getViewModelClass() {
    return ScreenMode.INSTANCE;
  }

  /**
   * The container is not passed on: MediaGridBinding.inflate receives only the inflater, so the
   * root view is created without a parent.
   */
  @Override
  public MediaGridBinding onCreateView(LayoutInflater inflater, ViewGroup container) {
    Intrinsics.checkNotNullParameter(inflater, StringUtil.str(""));
    MediaGridBinding binding = MediaGridBinding.inflate(inflater);
    Intrinsics.checkNotNullExpressionValue(binding, StringUtil.str(""));
    return binding;
  }

  @Override
  public void onViewCreated(MediaGridBinding binding, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(binding, StringUtil.str(""));
    // The log line is written only while FlagHolder reports its flag as on.
    if (FlagHolder.INSTANCE.isEnabled()) {
      Log.i(TAG, SettingsFragment.this + StringUtil.str(""));
    }

    StatusBarPadding.attach(binding);
    String title = TitleProvider.Companion.getInstance().getTitle();
    // The caption is a fixed StringUtil text followed by the current title from TitleProvider.
    binding.captionText.setText((new StringBuilder(StringUtil.str(""))).append(title).toString());
    // The subtitle is the application's label, built by SubtitleFactory.
    binding.subtitleText.setText(SubtitleFactory.create(this.requireContext()));
    // Icons map to handlers as follows: fifth to unit, third to notification, first to clear
    // cache, fourth to about, sixth to location. Each listener passes this fragment as the
    // handler's first argument.
    binding.fifthIcon.setOnClickListener(new View.OnClickListener() {
      public final void onClick(View view) {
        SettingsFragment.this.onClickUnit(SettingsFragment.this, view);
      }
    });
    binding.thirdIcon.setOnClickListener(new View.OnClickListener() {
      public final void onClick(View view) {
        SettingsFragment.this.onClickNotification(SettingsFragment.this, view);
      }
    });
    binding.firstIcon.setOnClickListener(new View.OnClickListener() {
      public final void onClick(View view) {
        SettingsFragment.this.onClickClearCache(SettingsFragment.this, view);
      }
    });
    binding.fourthIcon.setOnClickListener(new View.OnClickListener() {
      public final void onClick(View view) {
        SettingsFragment.this.onClickAbout(SettingsFragment.this, view);
      }
    });
    binding.sixthIcon.setOnClickListener(new View.OnClickListener() {
      public final void onClick(View view) {
        SettingsFragment.this.onClickLocation(SettingsFragment.this, view);
      }
    });
  }

  public static final class Companion {

    public Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    /**
     * Sets an empty Bundle as the arguments, so getArguments on a new fragment is never null.
     */
    public final SettingsFragment newInstance() {
      Bundle args = new Bundle();
      SettingsFragment fragment = new SettingsFragment();
      fragment.setArguments(args);
      return fragment;
    }
  }
}
