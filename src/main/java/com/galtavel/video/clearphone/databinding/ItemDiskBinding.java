/*
 * Holds the three views of R.layout.item_disk, a DiskProgressView and two TextViews, along with
 * the DiskBean shown in them. setData is abstract: ItemDiskBindingImpl stores the bean and
 * schedules a rebind, and getData returns whatever was last set. The static inflate and bind
 * methods create or wrap the layout, and overloads without a component fill in DataBindingUtil's
 * default one.
 */
package com.galtavel.video.clearphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtavel.video.clearphone.R;
import com.galtavel.video.clearphone.bean.DiskBean;
import com.galtavel.video.clearphone.view.DiskProgressView;

public abstract class ItemDiskBinding extends ViewDataBinding {
  @NonNull
  public final DiskProgressView diskProgressView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView size;

  @Bindable
  protected DiskBean mData;

  protected ItemDiskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DiskProgressView diskProgressView, TextView name, TextView size) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diskProgressView = diskProgressView;
    this.name = name;
    this.size = size;
  }

  public abstract void setData(@Nullable DiskBean Data);

  @Nullable
  public DiskBean getData() {
    return mData;
  }

  @NonNull
  public static ItemDiskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemDiskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates R.layout.item_disk and builds its binding. attachToRoot decides
    // whether the new tree is added to root.
    return ViewDataBinding.<ItemDiskBinding>inflateInternal(inflater, R.layout.item_disk, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemDiskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the item is detached and gets no layout parameters from one.
    return ViewDataBinding.<ItemDiskBinding>inflateInternal(inflater, R.layout.item_disk, null, false, component);
  }

  public static ItemDiskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ItemDiskBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from R.layout.item_disk without inflating again.
    return (ItemDiskBinding)bind(component, view, R.layout.item_disk);
  }
}
