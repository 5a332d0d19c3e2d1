/*
 * Declares the typed view fields for the layout R.layout.fragment_more, plus static entry points
 * that inflate it or wrap a view already inflated from it. The constructor only stores the views
 * it receives; finding them in the tree is left to FragmentMoreBindingImpl, which calls it. Each
 * inflate and bind overload without a component argument fetches DataBindingUtil's default
 * component and forwards to the variant that takes one. The layout declares no bindable variable,
 * so these twenty view fields are all the class exposes.
 */
package com.galtavel.video.clearphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtavel.video.clearphone.R;

public abstract class FragmentMoreBinding extends ViewDataBinding {
  @NonNull
  public final View batteryBg;

  @NonNull
  public final AppCompatTextView batteryTv;

  @NonNull
  public final View coolingBg;

  @NonNull
  public final AppCompatTextView coolingTv;

  @NonNull
  public final View notificationBg;

  @NonNull
  public final AppCompatTextView notificationTv;

  @NonNull
  public final View phoneManagerBg;

  @NonNull
  public final AppCompatTextView phoneManagerTag;

  @NonNull
  public final AppCompatTextView phoneOptimizeTag;

  @NonNull
  public final View qqBg;

  @NonNull
  public final AppCompatTextView qqTv;

  @NonNull
  public final View speedBg;

  @NonNull
  public final AppCompatTextView speedTv1;

  @NonNull
  public final AppCompatImageView topBg;

  @NonNull
  public final View uninstallBg;

  @NonNull
  public final AppCompatTextView uninstallTv;

  @NonNull
  public final View videoBg;

  @NonNull
  public final AppCompatTextView videoTv;

  @NonNull
  public final View wxBg;

  @NonNull
  public final AppCompatTextView wxTv;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The views arrive
   * already cast, and since every field is final, each is set once here and never replaced.
   */
  protected FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View batteryBg, AppCompatTextView batteryTv, View coolingBg, AppCompatTextView coolingTv,
      View notificationBg, AppCompatTextView notificationTv, View phoneManagerBg,
      AppCompatTextView phoneManagerTag, AppCompatTextView phoneOptimizeTag, View qqBg,
      AppCompatTextView qqTv, View speedBg, AppCompatTextView speedTv1, AppCompatImageView topBg,
      View uninstallBg, AppCompatTextView uninstallTv, View videoBg, AppCompatTextView videoTv,
      View wxBg, AppCompatTextView wxTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryBg = batteryBg;
    this.batteryTv = batteryTv;
    this.coolingBg = coolingBg;
    this.coolingTv = coolingTv;
    this.notificationBg = notificationBg;
    this.notificationTv = notificationTv;
    this.phoneManagerBg = phoneManagerBg;
    this.phoneManagerTag = phoneManagerTag;
    this.phoneOptimizeTag = phoneOptimizeTag;
    this.qqBg = qqBg;
    this.qqTv = qqTv;
    this.speedBg = speedBg;
    this.speedTv1 = speedTv1;
    this.topBg = topBg;
    this.uninstallBg = uninstallBg;
    this.uninstallTv = uninstallTv;
    this.videoBg = videoBg;
    this.videoTv = videoTv;
    this.wxBg = wxBg;
    this.wxTv = wxTv;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates R.layout.fragment_more and builds the binding for that layout. The
    // type argument only fixes the declared return type.
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the tree is inflated detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, null, false, component);
  }

  public static FragmentMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FragmentMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from R.layout.fragment_more instead of inflating a new one.
    // The layout id tells the library which binding to build, and the cast narrows its result.
    return (FragmentMoreBinding)bind(component, view, R.layout.fragment_more);
  }
}
