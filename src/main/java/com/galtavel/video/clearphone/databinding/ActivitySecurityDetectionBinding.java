/*
 * Gives typed access to seven views of the activity_security_detection layout: four image views,
 * one text view, a RecyclerView and a FrameLayout. The subclass that calls the protected
 * constructor supplies the view references, and this class only stores them as final fields. Each
 * static inflate or bind overload passes the same layout resource to the data-binding library.
 * Callers that give no component get DataBindingUtil.getDefaultComponent().
 */
package com.galtavel.video.clearphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtavel.video.clearphone.R;

public abstract class ActivitySecurityDetectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatImageView line;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatImageView securityDetectionTag;

  @NonNull
  public final AppCompatImageView successImg;

  @NonNull
  public final AppCompatTextView successTv;

  /**
   * Kept as FrameLayout rather than View, so callers can add or remove children without a cast.
   */
  @NonNull
  public final FrameLayout topFl;

  /**
   * Parameters follow the alphabetical field order. Four of them share the AppCompatImageView
   * type, so a caller that passes two of those in swapped order still compiles but binds each
   * field to the other view.
   */
  protected ActivitySecurityDetectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView back, AppCompatImageView line, RecyclerView rv,
      AppCompatImageView securityDetectionTag, AppCompatImageView successImg,
      AppCompatTextView successTv, FrameLayout topFl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.line = line;
    this.rv = rv;
    this.securityDetectionTag = securityDetectionTag;
    this.successImg = successImg;
    this.successTv = successTv;
    this.topFl = topFl;
  }

  @NonNull
  public static ActivitySecurityDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. When the caller does not pass one, this overload is the
    // one to use.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecurityDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySecurityDetectionBinding>inflateInternal(inflater, R.layout.activity_security_detection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySecurityDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecurityDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached and without parent
    // layout params; the caller attaches it.
    return ViewDataBinding.<ActivitySecurityDetectionBinding>inflateInternal(inflater, R.layout.activity_security_detection, null, false, component);
  }

  @NonNull
  public static ActivitySecurityDetectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySecurityDetectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id must match the view's layout, because the library builds the binding type for
    // that id and this method casts the result to ActivitySecurityDetectionBinding.
    return (ActivitySecurityDetectionBinding)bind(component, view, R.layout.activity_security_detection);
  }
}
