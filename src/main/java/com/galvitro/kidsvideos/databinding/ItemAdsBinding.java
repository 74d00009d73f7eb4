/*
 * Declares the binding for the item_ads layout. It exposes the layout's root FrameLayout as
 * layoutAds and holds a bindable Video item. Static factories either inflate the layout or bind a
 * view that already exists; the non-deprecated overloads use DataBindingUtil's default component.
 * setItem and the binding logic are left to the concrete subclass.
 */
package com.galvitro.kidsvideos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvitro.kidsvideos.R;
import com.galvitro.kidsvideos.data.local.db.entity.Video;

public abstract class ItemAdsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutAds;

  /**
   * Holds the item stored by the subclass's setItem; it is null until one is set.
   */
  @Bindable
  protected Video mItem;

  protected ItemAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutAds) {
    // The observable slot count goes straight to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAds = layoutAds;
  }

  public abstract void setItem(@Nullable Video item);

  @Nullable
  public Video getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The root is returned detached because the parent is null and attachToRoot is false.
    return ViewDataBinding.<ItemAdsBinding>inflateInternal(inflater, R.layout.item_ads, null, false, bindingComponent);
  }

  @NonNull
  public static ItemAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemAdsBinding>inflateInternal(inflater, R.layout.item_ads, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Casting assumes the view is the root of an inflated item_ads layout.
    return (ItemAdsBinding)bind(bindingComponent, view, R.layout.item_ads);
  }
}
