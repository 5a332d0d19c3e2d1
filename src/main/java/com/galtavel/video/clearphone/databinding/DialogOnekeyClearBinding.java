/*
 * Gives typed access to the one ImageView, iv, in the dialog_onekey_clear layout. A caller either
 * inflates the layout through an inflate overload or wraps an existing tree through bind. Both
 * paths end in a ViewDataBinding helper that builds the concrete subclass, and that subclass
 * stores the view through the protected constructor.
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
 * Abstract because the runtime creates the concrete instance; use inflate or bind rather than
 * construction.
 */
public abstract class DialogOnekeyClearBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  /**
   * The concrete subclass passes in the mapped iv view here.
   */
  protected DialogOnekeyClearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  @NonNull
  public static DialogOnekeyClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the DataBindingUtil default component, which can be null when none is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOnekeyClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends layout parameters to the inflated top view, and it adopts that view as a child
    // only when attachToRoot is true.
    return (DialogOnekeyClearBinding)ViewDataBinding.<DialogOnekeyClearBinding>inflateInternal(inflater, R.layout.dialog_onekey_clear, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOnekeyClearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOnekeyClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned tree is detached and the caller must attach
    // it.
    return (DialogOnekeyClearBinding)ViewDataBinding.<DialogOnekeyClearBinding>inflateInternal(inflater, R.layout.dialog_onekey_clear, null, false, component);
  }

  /**
   * Expects the root view of a dialog_onekey_clear tree, because binding selection goes by that
   * layout id.
   */
  public static DialogOnekeyClearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOnekeyClearBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogOnekeyClearBinding)bind(component, view, R.layout.dialog_onekey_clear);
  }
}
