/*
 * Declares the icon, name, select and size views and the bindable AppEntity for item_uninstall
 * rows, plus the static ways to get a binding for that layout. The inflate and bind overloads all
 * end in ViewDataBinding.inflateInternal or bind with R.layout.item_uninstall. They use
 * DataBindingUtil.getDefaultComponent() unless a component is passed in. The entity is kept in
 * mData, which a subclass's setData writes and getData returns.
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
import com.galtavel.video.clearphone.bean.AppEntity;

/**
 * Base binding for the item_uninstall layout; it shows one AppEntity with icon, name, size and
 * select mark.
 */
public abstract class ItemUninstallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView select;

  @NonNull
  public final TextView size;

  /**
   * A subclass's setData writes this along with a dirty bit and a rebind request. A direct write
   * changes no view.
   */
  @Bindable
  protected AppEntity mData;

  /**
   * The parameter order is icon, name, select, size. Subclasses must pass their slots in this
   * order whatever their slot numbers are.
   */
  protected ItemUninstallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView name, ImageView select, TextView size) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.name = name;
    this.select = select;
    this.size = size;
  }

  /**
   * Implementations must both store the entity and mark the binding dirty for the row to refresh.
   */
  public abstract void setData(@Nullable AppEntity Data);

  /**
   * Returns the last entity given to setData, or null before the first call.
   */
  @Nullable
  public AppEntity getData() {
    return mData;
  }

  @NonNull
  public static ItemUninstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUninstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated row is also added to root.
    return ViewDataBinding.<ItemUninstallBinding>inflateInternal(inflater, R.layout.item_uninstall, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUninstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUninstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the view unattached, so the caller must add it.
    return ViewDataBinding.<ItemUninstallBinding>inflateInternal(inflater, R.layout.item_uninstall, null, false, component);
  }

  public static ItemUninstallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUninstallBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the item_uninstall layout id, and the result is cast to this type.
    return (ItemUninstallBinding)bind(component, view, R.layout.item_uninstall);
  }
}
