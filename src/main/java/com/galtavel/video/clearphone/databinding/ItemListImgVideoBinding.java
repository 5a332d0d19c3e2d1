/*
 * Declares the image and select views and the bindable FileBean for item_list_img_video cells,
 * plus the static ways to get a binding for that layout. The inflate and bind overloads all reach
 * ViewDataBinding.inflateInternal or bind with R.layout.item_list_img_video. They use
 * DataBindingUtil.getDefaultComponent() unless a component is passed in. The bean is kept in
 * mData: a subclass's setData writes it and getData reads it back.
 */
package com.galtavel.video.clearphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtavel.video.clearphone.R;
import com.galtavel.video.clearphone.bean.FileBean;

/**
 * Base binding for the item_list_img_video layout; it shows one FileBean as a picture with a
 * select mark.
 */
public abstract class ItemListImgVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView select;

  /**
   * The subclass's setData writes this field and also sets a dirty bit and requests a rebind. A
   * direct assignment does neither, so the views would not change.
   */
  @Bindable
  protected FileBean mData;

  /**
   * Subclasses pass in the two image views already taken from the inflated tree.
   */
  protected ItemListImgVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, ImageView select) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.select = select;
  }

  /**
   * Implementations must mark the binding dirty as well as store the bean, or the cell keeps
   * showing the old values.
   */
  public abstract void setData(@Nullable FileBean Data);

  /**
   * Returns the last bean given to setData, or null before the first call.
   */
  @Nullable
  public FileBean getData() {
    return mData;
  }

  @NonNull
  public static ItemListImgVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListImgVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated cell is also added to root.
    return ViewDataBinding.<ItemListImgVideoBinding>inflateInternal(inflater, R.layout.item_list_img_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListImgVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListImgVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the caller must add the returned view itself.
    return ViewDataBinding.<ItemListImgVideoBinding>inflateInternal(inflater, R.layout.item_list_img_video, null, false, component);
  }

  public static ItemListImgVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListImgVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the item_list_img_video layout id, and the result is cast to this
    // type.
    return (ItemListImgVideoBinding)bind(component, view, R.layout.item_list_img_video);
  }
}
