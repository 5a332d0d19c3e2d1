/*
 * Exposes the nineteen views of the activity_laji layout as final fields. The views fall into
 * three image-and-text pairs with matching container views, plus a CircleBarView, a success image
 * and text, extra text views and two ConstraintLayout groups. Every inflate overload ends in
 * inflateInternal with activity_laji, and the forms without a component use DataBindingUtil's
 * default. bind wraps a view inflated from the same layout. ActivityLajiBindingImpl is the
 * concrete class that fills these fields.
 */
package com.galtavel.video.clearphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtavel.video.clearphone.R;
import com.galtavel.video.clearphone.view.CircleBarView;

public abstract class ActivityLajiBinding extends ViewDataBinding {
  @NonNull
  public final View apk;

  @NonNull
  public final AppCompatImageView apkImg;

  @NonNull
  public final AppCompatTextView apkTv1;

  @NonNull
  public final AppCompatImageView bg1;

  /**
   * A ConstraintLayout Group. Setting its visibility applies to every view the layout lists in it,
   * so those views can be shown or hidden as a unit.
   */
  @NonNull
  public final Group bottom;

  @NonNull
  public final View cache;

  @NonNull
  public final AppCompatImageView cacheImg;

  @NonNull
  public final AppCompatTextView cacheTv1;

  @NonNull
  public final CircleBarView circleProgress;

  @NonNull
  public final View layoutTitle;

  @NonNull
  public final AppCompatImageView success;

  /**
   * Also a Group, so its visibility likewise spreads to the views the layout assigns to it.
   */
  @NonNull
  public final Group successTag;

  @NonNull
  public final AppCompatTextView successText;

  @NonNull
  public final AppCompatTextView tv4;

  @NonNull
  public final AppCompatTextView tv5;

  @NonNull
  public final AppCompatTextView tv6;

  @NonNull
  public final View uninstallApp;

  @NonNull
  public final AppCompatImageView uninstallAppImg;

  @NonNull
  public final AppCompatTextView uninstallAppTv1;

  /**
   * The arguments follow the field order above. ActivityLajiBindingImpl passes its binding slots
   * in this same order, so adding or moving a view means changing both classes together.
   */
  protected ActivityLajiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View apk, AppCompatImageView apkImg, AppCompatTextView apkTv1, AppCompatImageView bg1,
      Group bottom, View cache, AppCompatImageView cacheImg, AppCompatTextView cacheTv1,
      CircleBarView circleProgress, View layoutTitle, AppCompatImageView success, Group successTag,
      AppCompatTextView successText, AppCompatTextView tv4, AppCompatTextView tv5,
      AppCompatTextView tv6, View uninstallApp, AppCompatImageView uninstallAppImg,
      AppCompatTextView uninstallAppTv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apk = apk;
    this.apkImg = apkImg;
    this.apkTv1 = apkTv1;
    this.bg1 = bg1;
    this.bottom = bottom;
    this.cache = cache;
    this.cacheImg = cacheImg;
    this.cacheTv1 = cacheTv1;
    this.circleProgress = circleProgress;
    this.layoutTitle = layoutTitle;
    this.success = success;
    this.successTag = successTag;
    this.successText = successText;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.uninstallApp = uninstallApp;
    this.uninstallAppImg = uninstallAppImg;
    this.uninstallAppTv1 = uninstallAppTv1;
  }

  @NonNull
  public static ActivityLajiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLajiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the root only for layout parameters unless attachToRoot is true, in which case the view
    // is added to it.
    return ViewDataBinding.<ActivityLajiBinding>inflateInternal(inflater, R.layout.activity_laji, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLajiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLajiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root view.
    return ViewDataBinding.<ActivityLajiBinding>inflateInternal(inflater, R.layout.activity_laji, null, false, component);
  }

  public static ActivityLajiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLajiBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding from the activity_laji id, then casts the result to ActivityLajiBinding.
    return (ActivityLajiBinding)bind(component, view, R.layout.activity_laji);
  }
}
