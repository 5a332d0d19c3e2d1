/*
 * Declares the name and status views and the bindable Security for item_security rows, plus the
 * static ways to get a binding for that layout. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_security, using
 * DataBindingUtil.getDefaultComponent() unless a component is given. The Security is kept in
 * mData: a subclass's setData writes it and getData returns it.
 */
package com.galtavel.video.clearphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtavel.video.clearphone.R;
import com.galtavel.video.clearphone.bean.Security;

/**
 * Base binding for the item_security layout; it shows one Security row, its name and its check
 * state.
 */
public abstract class ItemSecurityBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView statusIv;

  /**
   * A subclass's setData writes this and also sets a dirty bit and requests a rebind. A direct
   * write does neither.
   */
  @Bindable
  protected Security mData;

  /**
   * Subclasses pass the two views already taken from the tree, and a _localFieldCount large enough
   * for the fields they observe.
   */
  protected ItemSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, ImageView statusIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.statusIv = statusIv;
  }

  /**
   * Implementations are expected to mark the binding dirty along with storing the row.
   */
  public abstract void setData(@Nullable Security Data);

  /**
   * Returns the last row given to setData, or null before the first call.
   */
  @Nullable
  public Security getData() {
    return mData;
  }

  @NonNull
  public static ItemSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated row is also added to root.
    return ViewDataBinding.<ItemSecurityBinding>inflateInternal(inflater, R.layout.item_security, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned view.
    return ViewDataBinding.<ItemSecurityBinding>inflateInternal(inflater, R.layout.item_security, null, false, component);
  }

  public static ItemSecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSecurityBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the item_security layout id, and the result is cast to this type.
    return (ItemSecurityBinding)bind(component, view, R.layout.item_security);
  }
}
