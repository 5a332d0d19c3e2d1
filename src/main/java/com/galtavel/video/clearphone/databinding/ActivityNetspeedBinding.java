/*
 * Gives typed access to four views of the activity_netspeed layout: a line view, a speed text, an
 * image and a tag text. The three-argument inflate goes through the deprecated four-argument form,
 * and the single-argument one goes through the two-argument form. Both of those end in
 * inflateInternal with activity_netspeed, and the default component is used where none is given.
 * bind reuses an already inflated view of this layout.
 */
package com.galtavel.video.clearphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtavel.video.clearphone.R;

public abstract class ActivityNetspeedBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView speed;

  @NonNull
  public final AppCompatImageView speedImg;

  @NonNull
  public final AppCompatTextView speedTag;

  /**
   * Each view is stored once in a final field, so the references cannot change after construction.
   */
  protected ActivityNetspeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, AppCompatTextView speed, AppCompatImageView speedImg,
      AppCompatTextView speedTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.speed = speed;
    this.speedImg = speedImg;
    this.speedTag = speedTag;
  }

  @NonNull
  public static ActivityNetspeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNetspeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object and forwarded unchanged. The root supplies layout
    // parameters, and attachToRoot decides whether the view is added to it.
    return ViewDataBinding.<ActivityNetspeedBinding>inflateInternal(inflater, R.layout.activity_netspeed, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNetspeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNetspeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned view has no parent and no inherited layout
    // parameters.
    return ViewDataBinding.<ActivityNetspeedBinding>inflateInternal(inflater, R.layout.activity_netspeed, null, false, component);
  }

  public static ActivityNetspeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNetspeedBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding from activity_netspeed and casts it to ActivityNetspeedBinding.
    return (ActivityNetspeedBinding)bind(component, view, R.layout.activity_netspeed);
  }
}
