/*
 * Holds typed references to three views of the activity_common_list layout: a title view, a
 * RecyclerView and a text view. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id. The overloads that take no component argument pass DataBindingUtil's
 * default component. bind wraps a view that is already inflated from the same layout instead of
 * inflating a new one.
 */
package com.galtavel.video.clearphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtavel.video.clearphone.R;

public abstract class ActivityCommonListBinding extends ViewDataBinding {
  @NonNull
  public final View layoutTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView uninstall;

  /**
   * The fields are final and set only here, so they keep pointing at the views supplied at
   * construction.
   */
  protected ActivityCommonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View layoutTitle, RecyclerView rv, AppCompatTextView uninstall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.rv = rv;
    this.uninstall = uninstall;
  }

  @NonNull
  public static ActivityCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, LayoutInflater uses the root only for layout
    // parameters and leaves the new view detached.
    return ViewDataBinding.<ActivityCommonListBinding>inflateInternal(inflater, R.layout.activity_common_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the root view gets no layout parameters from any container.
    return ViewDataBinding.<ActivityCommonListBinding>inflateInternal(inflater, R.layout.activity_common_list, null, false, component);
  }

  public static ActivityCommonListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonListBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates a binding for the view from the activity_common_list id, then casts the result to
    // this type.
    return (ActivityCommonListBinding)bind(component, view, R.layout.activity_common_list);
  }
}
