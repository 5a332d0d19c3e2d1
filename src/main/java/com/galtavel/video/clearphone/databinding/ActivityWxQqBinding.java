/*
 * Gives typed references to the views of the activity_wx_qq layout, so calling code can reach them
 * without looking each one up by id. The inflate overloads build a new view tree from that layout,
 * and the bind overloads attach to a tree that already exists. Each path ends in a ViewDataBinding
 * helper, which creates the concrete subclass. That subclass fills every final field through the
 * protected constructor. The layout declares no binding variables, so these fields are all that
 * the binding exposes.
 */
package com.galtavel.video.clearphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtavel.video.clearphone.R;
import com.galtavel.video.clearphone.view.ScrollTextView;

/**
 * Abstract because the data binding runtime supplies the concrete instance; callers get one only
 * through inflate or bind.
 */
public abstract class ActivityWxQqBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cacheClear;

  @NonNull
  public final AppCompatImageView cacheIv;

  @NonNull
  public final LinearLayoutCompat cacheLL;

  @NonNull
  public final AppCompatTextView cacheSize;

  @NonNull
  public final AppCompatTextView cacheSizeTag;

  @NonNull
  public final AppCompatTextView cacheSizeUnit;

  /**
   * Root view of the layout; the concrete subclass fills it from slot 0 of its mapped view array.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final AppCompatTextView delete;

  @NonNull
  public final AppCompatTextView fileClear;

  @NonNull
  public final LinearLayoutCompat fileLL;

  @NonNull
  public final ScrollTextView fileName;

  @NonNull
  public final AppCompatTextView fileSize;

  @NonNull
  public final AppCompatTextView fileSizeUnit;

  /**
   * Typed only as View, so a caller that needs a narrower type must cast it.
   */
  @NonNull
  public final View layoutTitle;

  @NonNull
  public final ScrollTextView name;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView size;

  @NonNull
  public final AppCompatTextView sizeTag;

  @NonNull
  public final AppCompatTextView videoSize;

  @NonNull
  public final AppCompatTextView videoTag;

  /**
   * Parameters follow the fields in alphabetical order, and the subclass must pass views in
   * exactly this order. Two swapped arguments of the same type would still compile but would wire
   * the wrong view to a field.
   */
  protected ActivityWxQqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView cacheClear, AppCompatImageView cacheIv, LinearLayoutCompat cacheLL,
      AppCompatTextView cacheSize, AppCompatTextView cacheSizeTag, AppCompatTextView cacheSizeUnit,
      ConstraintLayout cl, AppCompatTextView delete, AppCompatTextView fileClear,
      LinearLayoutCompat fileLL, ScrollTextView fileName, AppCompatTextView fileSize,
      AppCompatTextView fileSizeUnit, View layoutTitle, ScrollTextView name, RecyclerView rv,
      NestedScrollView scrollView, AppCompatTextView size, AppCompatTextView sizeTag,
      AppCompatTextView videoSize, AppCompatTextView videoTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cacheClear = cacheClear;
    this.cacheIv = cacheIv;
    this.cacheLL = cacheLL;
    this.cacheSize = cacheSize;
    this.cacheSizeTag = cacheSizeTag;
    this.cacheSizeUnit = cacheSizeUnit;
    this.cl = cl;
    this.delete = delete;
    this.fileClear = fileClear;
    this.fileLL = fileLL;
    this.fileName = fileName;
    this.fileSize = fileSize;
    this.fileSizeUnit = fileSizeUnit;
    this.layoutTitle = layoutTitle;
    this.name = name;
    this.rv = rv;
    this.scrollView = scrollView;
    this.size = size;
    this.sizeTag = sizeTag;
    this.videoSize = videoSize;
    this.videoTag = videoTag;
  }

  @NonNull
  public static ActivityWxQqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component is registered as the DataBindingUtil default, which may be null when
    // none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWxQqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the inflated top view its layout parameters, and when attachToRoot is true it
    // also receives that view as a child.
    return (ActivityWxQqBinding)ViewDataBinding.<ActivityWxQqBinding>inflateInternal(inflater, R.layout.activity_wx_qq, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWxQqBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the overload without a parent, so the caller must place the returned root view,
    // for example through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWxQqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned tree detached and without parent
    // layout parameters.
    return (ActivityWxQqBinding)ViewDataBinding.<ActivityWxQqBinding>inflateInternal(inflater, R.layout.activity_wx_qq, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_wx_qq, because the layout id
   * decides which binding class the runtime builds.
   */
  public static ActivityWxQqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWxQqBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime result is typed broadly, so the cast narrows it to this class.
    return (ActivityWxQqBinding)bind(component, view, R.layout.activity_wx_qq);
  }
}
