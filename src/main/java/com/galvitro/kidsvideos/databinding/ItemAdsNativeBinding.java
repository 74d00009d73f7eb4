/*
 * Abstract data binding for the item_ads_native layout, holding its ad container view and a
 * bindable UnifiedNativeAd variable. Each short inflate and bind overload fills in
 * DataBindingUtil's default component and forwards to a deprecated overload. That overload calls
 * ViewDataBinding.inflateInternal or bind with R.layout.item_ads_native, and a subclass implements
 * setItem.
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

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.galvitro.kidsvideos.R;

public abstract class ItemAdsNativeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adViewContainer;

  /**
   * Backing field for the item variable; getItem returns it as last set, and null before any
   * setItem call.
   */
  @Bindable
  protected UnifiedNativeAd mItem;

  protected ItemAdsNativeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainer = adViewContainer;
  }

  /**
   * Implementations decide whether storing the ad also schedules a rebind of the views.
   */
  public abstract void setItem(@Nullable UnifiedNativeAd item);

  @Nullable
  public UnifiedNativeAd getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAdsNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAdsNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned view has no
    // parent yet.
    return ViewDataBinding.<ItemAdsNativeBinding>inflateInternal(inflater, R.layout.item_ads_native, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdsNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAdsNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is inflated detached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemAdsNativeBinding>inflateInternal(inflater, R.layout.item_ads_native, null, false, component);
  }

  @NonNull
  public static ItemAdsNativeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAdsNativeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated item_ads_native layout.
    return (ItemAdsNativeBinding)bind(component, view, R.layout.item_ads_native);
  }
}
