/*
 * Gives typed references to the views of the fragment_home layout, so fragment code can update
 * them directly instead of looking each one up by id. The views include plain Views, image and
 * text views, and two custom views, CircleBarView and DiskView. The inflate overloads create the
 * tree, and the bind overloads wrap a tree that already exists. Each path ends in a
 * ViewDataBinding helper, which builds the concrete subclass and fills all final fields in one
 * constructor call. No binding variables are declared, so these fields are the whole surface
 * callers use.
 */
package com.galtavel.video.clearphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtavel.video.clearphone.R;
import com.galtavel.video.clearphone.view.CircleBarView;
import com.galtavel.video.clearphone.view.DiskView;

/**
 * Abstract because the data binding runtime supplies the concrete subclass; fragments obtain one
 * through inflate or bind.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Typed only as View; a caller that needs a narrower type must cast it.
   */
  @NonNull
  public final View apk;

  @NonNull
  public final AppCompatImageView apkImg;

  @NonNull
  public final AppCompatTextView apkTv1;

  @NonNull
  public final AppCompatTextView appManagerTag;

  @NonNull
  public final TextView batteryDianliang;

  @NonNull
  public final TextView batteryInfo;

  @NonNull
  public final AppCompatTextView batteryManagerTag;

  /**
   * Plain View like apk, so type-specific calls need a cast.
   */
  @NonNull
  public final View cache;

  @NonNull
  public final AppCompatImageView cacheImg;

  @NonNull
  public final AppCompatTextView cacheTv1;

  /**
   * Uses the custom CircleBarView type, so this field is where its own methods are reached without
   * a cast.
   */
  @NonNull
  public final CircleBarView circleProgress;

  @NonNull
  public final AppCompatTextView clear;

  @NonNull
  public final AppCompatTextView clear1Tag;

  @NonNull
  public final TextView detection;

  /**
   * Plain View; only View methods are available without a cast.
   */
  @NonNull
  public final View diskBg;

  @NonNull
  public final AppCompatTextView diskSize;

  /**
   * Typed as the custom DiskView, so callers can use that class's methods directly.
   */
  @NonNull
  public final DiskView diskView;

  /**
   * Plain View, as are imgManager and uninstallApp.
   */
  @NonNull
  public final View fileManager;

  @NonNull
  public final AppCompatImageView fileManagerImg;

  @NonNull
  public final AppCompatTextView fileManagerTag;

  @NonNull
  public final AppCompatTextView fileManagerTv1;

  @NonNull
  public final AppCompatTextView fileManagerTv2;

  @NonNull
  public final View imgManager;

  @NonNull
  public final AppCompatImageView imgManagerImg;

  @NonNull
  public final AppCompatTextView imgManagerTv1;

  @NonNull
  public final AppCompatTextView imgManagerTv2;

  /**
   * An image view, unlike the plain-View fields, so image calls need no cast.
   */
  @NonNull
  public final AppCompatImageView more;

  @NonNull
  public final AppCompatTextView netManagerTag;

  @NonNull
  public final TextView netSpeed;

  @NonNull
  public final AppCompatTextView progressTv;

  @NonNull
  public final TextView signal;

  @NonNull
  public final TextView sys;

  @NonNull
  public final AppCompatImageView topBg;

  @NonNull
  public final View uninstallApp;

  @NonNull
  public final AppCompatImageView uninstallAppImg;

  @NonNull
  public final AppCompatTextView uninstallAppTv1;

  /**
   * Parameters follow the 36 fields in alphabetical order, and the concrete subclass must pass its
   * mapped views in exactly this order. Many parameters share a type, such as AppCompatTextView or
   * View. A misordered argument would therefore still compile but silently bind the wrong view.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View apk, AppCompatImageView apkImg, AppCompatTextView apkTv1,
      AppCompatTextView appManagerTag, TextView batteryDianliang, TextView batteryInfo,
      AppCompatTextView batteryManagerTag, View cache, AppCompatImageView cacheImg,
      AppCompatTextView cacheTv1, CircleBarView circleProgress, AppCompatTextView clear,
      AppCompatTextView clear1Tag, TextView detection, View diskBg, AppCompatTextView diskSize,
      DiskView diskView, View fileManager, AppCompatImageView fileManagerImg,
      AppCompatTextView fileManagerTag, AppCompatTextView fileManagerTv1,
      AppCompatTextView fileManagerTv2, View imgManager, AppCompatImageView imgManagerImg,
      AppCompatTextView imgManagerTv1, AppCompatTextView imgManagerTv2, AppCompatImageView more,
      AppCompatTextView netManagerTag, TextView netSpeed, AppCompatTextView progressTv,
      TextView signal, TextView sys, AppCompatImageView topBg, View uninstallApp,
      AppCompatImageView uninstallAppImg, AppCompatTextView uninstallAppTv1) {
    // The superclass receives the component, root and local field count before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.apk = apk;
    this.apkImg = apkImg;
    this.apkTv1 = apkTv1;
    this.appManagerTag = appManagerTag;
    this.batteryDianliang = batteryDianliang;
    this.batteryInfo = batteryInfo;
    this.batteryManagerTag = batteryManagerTag;
    this.cache = cache;
    this.cacheImg = cacheImg;
    this.cacheTv1 = cacheTv1;
    this.circleProgress = circleProgress;
    this.clear = clear;
    this.clear1Tag = clear1Tag;
    this.detection = detection;
    this.diskBg = diskBg;
    this.diskSize = diskSize;
    this.diskView = diskView;
    this.fileManager = fileManager;
    this.fileManagerImg = fileManagerImg;
    this.fileManagerTag = fileManagerTag;
    this.fileManagerTv1 = fileManagerTv1;
    this.fileManagerTv2 = fileManagerTv2;
    this.imgManager = imgManager;
    this.imgManagerImg = imgManagerImg;
    this.imgManagerTv1 = imgManagerTv1;
    this.imgManagerTv2 = imgManagerTv2;
    this.more = more;
    this.netManagerTag = netManagerTag;
    this.netSpeed = netSpeed;
    this.progressTv = progressTv;
    this.signal = signal;
    this.sys = sys;
    this.topBg = topBg;
    this.uninstallApp = uninstallApp;
    this.uninstallAppImg = uninstallAppImg;
    this.uninstallAppTv1 = uninstallAppTv1;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the DataBindingUtil default component, which is null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // In onCreateView this is normally called with the container and false. The container then
    // supplies only layout parameters, and the fragment framework attaches the view itself.
    return (FragmentHomeBinding)ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the no-parent overload, so the returned root carries no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree is returned detached.
    return (FragmentHomeBinding)ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_home, for example a fragment's
   * existing view, because the layout id chooses the binding class.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime returns a broadly typed binding, so the cast narrows it to this class.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
