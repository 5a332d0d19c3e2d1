/*
 * Gives typed access to seven TextViews in the activity_system_details layout, stored once as
 * final fields by the protected constructor. The static inflate and bind overloads all pass
 * R.layout.activity_system_details to the data-binding library. Those without a component argument
 * substitute DataBindingUtil.getDefaultComponent() and forward to the deprecated forms. The
 * binding only holds references, so whatever code uses it must write the texts into these views.
 */
package com.galtavel.video.clearphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtavel.video.clearphone.R;

public abstract class ActivitySystemDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView batteryType;

  @NonNull
  public final TextView batteryVolt;

  @NonNull
  public final TextView curBattery;

  @NonNull
  public final TextView isCharging;

  @NonNull
  public final TextView manufacturer;

  @NonNull
  public final TextView model;

  @NonNull
  public final TextView temperature;

  /**
   * All seven view parameters are TextView and come in alphabetical field order. A caller that
   * swaps any two still compiles, but each of those fields then points at the other view.
   */
  protected ActivitySystemDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView batteryType, TextView batteryVolt, TextView curBattery,
      TextView isCharging, TextView manufacturer, TextView model, TextView temperature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryType = batteryType;
    this.batteryVolt = batteryVolt;
    this.curBattery = curBattery;
    this.isCharging = isCharging;
    this.manufacturer = manufacturer;
    this.model = model;
    this.temperature = temperature;
  }

  @NonNull
  public static ActivitySystemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so the parented inflate of this layout runs only in the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySystemDetailsBinding>inflateInternal(inflater, R.layout.activity_system_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySystemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and has no parent
    // layout params until the caller adds it.
    return ViewDataBinding.<ActivitySystemDetailsBinding>inflateInternal(inflater, R.layout.activity_system_details, null, false, component);
  }

  @NonNull
  public static ActivitySystemDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySystemDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding the library builds, so the view must come from
    // activity_system_details for the cast to ActivitySystemDetailsBinding to hold.
    return (ActivitySystemDetailsBinding)bind(component, view, R.layout.activity_system_details);
  }
}
