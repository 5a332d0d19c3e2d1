/*
 * Gives typed access to the single ImageView in the dialog_cpu_cooling layout. The inflate
 * overloads build that layout, and the bind overloads attach to a tree that already exists. Each
 * ends in a ViewDataBinding helper that creates the concrete subclass and passes the view to the
 * protected constructor for storage.
 */
package com.galtavel.video.clearphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtavel.video.clearphone.R;

/**
 * Abstract because the data binding runtime supplies the concrete subclass; instances come only
 * from inflate or bind.
 */
public abstract class DialogCpuCoolingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cooling;

  /**
   * The concrete subclass supplies the cooling view after it has mapped the inflated tree.
   */
  protected DialogCpuCoolingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cooling) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cooling = cooling;
  }

  @NonNull
  public static DialogCpuCoolingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the DataBindingUtil default component, which may be null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCpuCoolingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is also added to root as a child.
    return (DialogCpuCoolingBinding)ViewDataBinding.<DialogCpuCoolingBinding>inflateInternal(inflater, R.layout.dialog_cpu_cooling, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCpuCoolingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCpuCoolingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must place the returned root, for example as dialog
    // content.
    return (DialogCpuCoolingBinding)ViewDataBinding.<DialogCpuCoolingBinding>inflateInternal(inflater, R.layout.dialog_cpu_cooling, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from dialog_cpu_cooling, because that layout id
   * chooses the binding class.
   */
  public static DialogCpuCoolingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCpuCoolingBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCpuCoolingBinding)bind(component, view, R.layout.dialog_cpu_cooling);
  }
}
