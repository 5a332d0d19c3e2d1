/*
 * Exposes six views of the activity_resolver_file layout as final typed fields, filled once by the
 * constructor from references a subclass hands in. The inflate and bind overloads all reach the
 * data-binding library with R.layout.activity_resolver_file. The shorter overloads only add
 * DataBindingUtil.getDefaultComponent() and forward, so the deprecated ones hold the real calls
 * into inflateInternal and bind.
 */
package com.galtavel.video.clearphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtavel.video.clearphone.R;

public abstract class ActivityResolverFileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView delete;

  @NonNull
  public final LinearLayoutCompat imgVideo;

  /**
   * Typed as plain View, so code using it gets only View methods unless it casts to the concrete
   * type.
   */
  @NonNull
  public final View layoutTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView size;

  @NonNull
  public final AppCompatTextView unit;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
   * from it; the six view arguments are only stored.
   */
  protected ActivityResolverFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView delete, LinearLayoutCompat imgVideo, View layoutTitle, RecyclerView rv,
      AppCompatTextView size, AppCompatTextView unit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.imgVideo = imgVideo;
    this.layoutTitle = layoutTitle;
    // Other code fills this RecyclerView through this reference; the binding itself never sets an
    // adapter or layout manager on it.
    this.rv = rv;
    this.size = size;
    this.unit = unit;
  }

  @NonNull
  public static ActivityResolverFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so this overload and the four-argument one inflate the
    // same way when that component is wanted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResolverFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResolverFileBinding>inflateInternal(inflater, R.layout.activity_resolver_file, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResolverFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResolverFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent layout params are applied to the root, and with attachToRoot
    // false the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityResolverFileBinding>inflateInternal(inflater, R.layout.activity_resolver_file, null, false, component);
  }

  @NonNull
  public static ActivityResolverFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResolverFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityResolverFileBinding)bind(component, view, R.layout.activity_resolver_file);
  }
}
