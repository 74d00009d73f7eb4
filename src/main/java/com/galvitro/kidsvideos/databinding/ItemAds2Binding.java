/*
 * Declares the binding for the item_ads2 layout. It exposes the layout's single FrameLayout as
 * layoutAds2 and holds a bindable Video item. Static factories inflate the layout or bind a view
 * that already exists; the non-deprecated overloads fill in DataBindingUtil's default component.
 * The concrete subclass supplies setItem and the binding logic.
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

public abstract class ItemAds2Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutAds2;

  /**
   * getItem returns whatever setItem stored; it is null until an item is set.
   */
  @Bindable
  protected Video mItem;

  protected ItemAds2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutAds2) {
    // _localFieldCount is passed straight to the base class as the number of observable slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAds2 = layoutAds2;
  }

  public abstract void setItem(@Nullable Video item);

  @Nullable
  public Video getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAds2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAds2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the caller must place the returned root in a
    // container.
    return ViewDataBinding.<ItemAds2Binding>inflateInternal(inflater, R.layout.item_ads2, null, false, bindingComponent);
  }

  @NonNull
  public static ItemAds2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAds2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemAds2Binding>inflateInternal(inflater, R.layout.item_ads2, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemAds2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAds2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of an inflated item_ads2 layout for this cast to hold.
    return (ItemAds2Binding)bind(bindingComponent, view, R.layout.item_ads2);
  }
}
