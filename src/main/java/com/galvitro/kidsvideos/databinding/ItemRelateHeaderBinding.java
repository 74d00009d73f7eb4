/*
 * Exposes the SwitchCompat swAutoPlay of item_relate_header as a final field assigned once in the
 * constructor. The short inflate and bind overloads add DataBindingUtil's default component and
 * delegate to deprecated ones. Those pass R.layout.item_relate_header to ViewDataBinding to create
 * the binding registered for that layout.
 */
package com.galvitro.kidsvideos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvitro.kidsvideos.R;

/**
 * Typed handle on R.layout.item_relate_header: the auto-play switch. The layout has no variables.
 */
public abstract class ItemRelateHeaderBinding extends ViewDataBinding {
  /**
   * Filled from bindings[1] by the subclass, the slot its static table gives R.id.swAutoPlay.
   */
  @NonNull
  public final SwitchCompat swAutoPlay;

  /**
   * Beyond the super arguments it takes just the switch, the one child view the binding collects.
   */
  protected ItemRelateHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat swAutoPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swAutoPlay = swAutoPlay;
  }

  @NonNull
  public static ItemRelateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRelateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRelateHeaderBinding>inflateInternal(inflater, R.layout.item_relate_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRelateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRelateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is built without container layout parameters.
    return ViewDataBinding.<ItemRelateHeaderBinding>inflateInternal(inflater, R.layout.item_relate_header, null, false, component);
  }

  @NonNull
  public static ItemRelateHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRelateHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id here decides which binding class bind creates for view.
    return (ItemRelateHeaderBinding)bind(component, view, R.layout.item_relate_header);
  }
}
