/*
 * Holds typed references to the views of the item_video_mini layout and the Video they display.
 * Those views are a more button, a thumbnail image, an info container, and text views for the
 * title and extra info. The inflate overloads create the tree from R.layout.item_video_mini, while
 * bind wraps an existing view from that layout. Both routes finish in ViewDataBinding, which
 * returns the concrete binding. That subclass implements setItem and loads the image and texts
 * from the Video.
 */
package com.galvitro.kidsvideos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvitro.kidsvideos.R;
import com.galvitro.kidsvideos.data.local.db.entity.Video;

public abstract class ItemVideoMiniBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnMore;

  @NonNull
  public final AppCompatImageView imvImage;

  @NonNull
  public final RelativeLayout layoutInfo;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The bound Video, null until setItem runs. The subclass reads it during each rebind, and
   * getItem returns it.
   */
  @Bindable
  protected Video mItem;

  protected ItemVideoMiniBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnMore, AppCompatImageView imvImage, RelativeLayout layoutInfo,
      AppCompatTextView tvInfo, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMore = btnMore;
    this.imvImage = imvImage;
    this.layoutInfo = layoutInfo;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the Video and request a rebind rather than touching the views directly.
   */
  public abstract void setItem(@Nullable Video item);

  @Nullable
  public Video getItem() {
    return mItem;
  }

  @NonNull
  public static ItemVideoMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with the DataBindingUtil default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the result is added to root. A null root gives the inflated views no
    // parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_video_mini, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoMiniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must place the root view into a container
    // itself.
    return ViewDataBinding.<ItemVideoMiniBinding>inflateInternal(inflater, R.layout.item_video_mini, null, false, component);
  }

  public static ItemVideoMiniBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoMiniBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an item_video_mini layout. The cast depends on the base method
    // returning this binding type for that layout id.
    return (ItemVideoMiniBinding)bind(component, view, R.layout.item_video_mini);
  }
}
