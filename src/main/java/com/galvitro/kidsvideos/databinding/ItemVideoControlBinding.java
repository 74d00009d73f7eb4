/*
 * Gives typed access to the six buttons of the video control row and holds a Video.
 * ItemVideoControlBindingImpl finds the buttons in the inflated layout and passes them to the
 * constructor in a fixed order. After that, the fields never change. All inflate and bind
 * overloads end in ViewDataBinding with the control row's layout id, and the short forms add
 * DataBindingUtil's default component.
 */
package com.galvitro.kidsvideos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvitro.kidsvideos.R;
import com.galvitro.kidsvideos.data.local.db.entity.Video;

/**
 * Typed handle on the six buttons of R.layout.item_video_control. The item is stored for getItem
 * only; nothing in the row is bound from it.
 */
public abstract class ItemVideoControlBinding extends ViewDataBinding {
  /**
   * Each button is final and non-null once constructed, and each is found by its id in the layout.
   */
  @NonNull
  public final AppCompatTextView btnDownload;

  @NonNull
  public final AppCompatTextView btnFavorite;

  @NonNull
  public final AppCompatTextView btnNoAds;

  @NonNull
  public final AppCompatTextView btnPopOut;

  @NonNull
  public final AppCompatTextView btnSchedule;

  @NonNull
  public final AppCompatTextView btnShare;

  @Bindable
  protected Video mItem;

  /**
   * Argument order must match ItemVideoControlBindingImpl's call, which passes slots 5, 2, 1, 6, 4
   * and 3 in that order; a swap puts a button view in the wrong field.
   */
  protected ItemVideoControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnDownload, AppCompatTextView btnFavorite, AppCompatTextView btnNoAds,
      AppCompatTextView btnPopOut, AppCompatTextView btnSchedule, AppCompatTextView btnShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownload = btnDownload;
    this.btnFavorite = btnFavorite;
    this.btnNoAds = btnNoAds;
    this.btnPopOut = btnPopOut;
    this.btnSchedule = btnSchedule;
    this.btnShare = btnShare;
  }

  /**
   * Setting the item changes none of the buttons; callers read it back through getItem.
   */
  public abstract void setItem(@Nullable Video item);

  @Nullable
  public Video getItem() {
    return mItem;
  }

  @NonNull
  public static ItemVideoControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoControlBinding>inflateInternal(inflater, R.layout.item_video_control, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the row's root are dropped by LayoutInflater.
    return ViewDataBinding.<ItemVideoControlBinding>inflateInternal(inflater, R.layout.item_video_control, null, false, component);
  }

  @NonNull
  public static ItemVideoControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of the control row, since the views are mapped from it using that layout
   * id.
   */
  @NonNull
  @Deprecated
  public static ItemVideoControlBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVideoControlBinding)bind(component, view, R.layout.item_video_control);
  }
}
