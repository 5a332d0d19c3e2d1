/*
 * Holds the WiFiInfoBean that the activity_wifiinfo layout reads, and exposes no view fields of
 * its own. setData is abstract. The implementing class stores the bean in mData, marks it dirty
 * and requests a rebind, while getData only returns what was last stored. The static inflate and
 * bind overloads pass the same layout resource to the data-binding library.
 */
package com.galtavel.video.clearphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtavel.video.clearphone.R;
import com.galtavel.video.clearphone.bean.WiFiInfoBean;

public abstract class ActivityWifiinfoBinding extends ViewDataBinding {
  /**
   * Stays null until setData runs. The subclass reads it during each binding pass, and a null bean
   * gives null text to every view.
   */
  @Bindable
  protected WiFiInfoBean mData;

  /**
   * No view references are passed up, so the layout's views are reached only through the bean's
   * bound values.
   */
  protected ActivityWifiinfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable WiFiInfoBean Data);

  @Nullable
  public WiFiInfoBean getData() {
    // Returns the last bean given to setData, or null before the first call.
    return mData;
  }

  @NonNull
  public static ActivityWifiinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWifiinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWifiinfoBinding>inflateInternal(inflater, R.layout.activity_wifiinfo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWifiinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWifiinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWifiinfoBinding>inflateInternal(inflater, R.layout.activity_wifiinfo, null, false, component);
  }

  @NonNull
  public static ActivityWifiinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWifiinfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWifiinfoBinding)bind(component, view, R.layout.activity_wifiinfo);
  }
}
