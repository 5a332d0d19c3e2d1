/*
 * Exposes four views of the activity_disklist layout as final fields: a size text, a DiskView, a
 * title view and a RecyclerView. The inflate overloads differ only in parent, attachment and
 * component, and every one of them reaches inflateInternal with activity_disklist. Overloads
 * without a component fall back to DataBindingUtil.getDefaultComponent(). bind produces the same
 * type from a view inflated elsewhere.
 */
package com.galtavel.video.clearphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtavel.video.clearphone.R;
import com.galtavel.video.clearphone.view.DiskView;

public abstract class ActivityDisklistBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView diskSize;

  @NonNull
  public final DiskView diskView;

  @NonNull
  public final View layoutTitle;

  @NonNull
  public final RecyclerView rv;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged. The four views are stored once and
   * never reassigned.
   */
  protected ActivityDisklistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView diskSize, DiskView diskView, View layoutTitle, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diskSize = diskSize;
    this.diskView = diskView;
    this.layoutTitle = layoutTitle;
    this.rv = rv;
  }

  @NonNull
  public static ActivityDisklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDisklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated form takes the component as a plain Object and passes it through to
    // inflateInternal.
    return ViewDataBinding.<ActivityDisklistBinding>inflateInternal(inflater, R.layout.activity_disklist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDisklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDisklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the caller must attach the returned root view
    // itself.
    return ViewDataBinding.<ActivityDisklistBinding>inflateInternal(inflater, R.layout.activity_disklist, null, false, component);
  }

  public static ActivityDisklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDisklistBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds through activity_disklist. A view must come from that layout for the cast to match.
    return (ActivityDisklistBinding)bind(component, view, R.layout.activity_disklist);
  }
}
