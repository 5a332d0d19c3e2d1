/*
 * Holds the views of R.layout.item_list_file (an icon, a scrolling name, a selection image, a size
 * text and a constraint Barrier) together with the FileBean they show. setData is abstract, so a
 * subclass decides how a new bean reaches the views; getData returns the bean last stored in
 * mData. The static inflate and bind methods create or wrap the layout, and overloads without a
 * component pass DataBindingUtil's default one.
 */
package com.galtavel.video.clearphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtavel.video.clearphone.R;
import com.galtavel.video.clearphone.bean.FileBean;
import com.galtavel.video.clearphone.view.ScrollTextView;

public abstract class ItemListFileBinding extends ViewDataBinding {
  /**
   * A Barrier only guides the positions of constrained views and draws nothing, yet it is exposed
   * like the other views.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final ScrollTextView name;

  @NonNull
  public final AppCompatImageView select;

  @NonNull
  public final AppCompatTextView size;

  /**
   * Null until setData runs. Implementations store the new bean here so getData can return it.
   */
  @Bindable
  protected FileBean mData;

  protected ItemListFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, AppCompatImageView iv, ScrollTextView name, AppCompatImageView select,
      AppCompatTextView size) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.iv = iv;
    this.name = name;
    this.select = select;
    this.size = size;
  }

  public abstract void setData(@Nullable FileBean Data);

  @Nullable
  public FileBean getData() {
    return mData;
  }

  @NonNull
  public static ItemListFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemListFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates the item layout and builds its binding; with attachToRoot false,
    // root only supplies layout parameters.
    return ViewDataBinding.<ItemListFileBinding>inflateInternal(inflater, R.layout.item_list_file, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemListFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the item is detached and gets no layout parameters from one.
    return ViewDataBinding.<ItemListFileBinding>inflateInternal(inflater, R.layout.item_list_file, null, false, component);
  }

  public static ItemListFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ItemListFileBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from R.layout.item_list_file without inflating again, and
    // casts the library's result to this type.
    return (ItemListFileBinding)bind(component, view, R.layout.item_list_file);
  }
}
