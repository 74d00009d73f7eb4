/*
 * Gives typed access to the video row and holds the Video it shows; ItemVideoBindingImpl fills the
 * row's views from that Video. The subclass constructor passes the mapped views in here, and after
 * that the fields never change. setItem is abstract so that the subclass can mark the row dirty
 * and schedule a rebind. getItem returns the last value set, or null before any set.
 */
package com.galvitro.kidsvideos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvitro.kidsvideos.R;
import com.galvitro.kidsvideos.data.local.db.entity.Video;
import com.galvitro.kidsvideos.ui.widget.CircleImageView;

/**
 * Typed handle on the views of R.layout.item_video. The thumbnail and title are bound from the
 * item but not exposed; the channel image, info line and more button are.
 */
public abstract class ItemVideoBinding extends ViewDataBinding {
  /**
   * Found by id only; no expression in the binding writes to it.
   */
  @NonNull
  public final AppCompatImageView btnMore;

  /**
   * Each binding pass loads the item's channel image into it, so an image set on it directly is
   * replaced on the next pass.
   */
  @NonNull
  public final CircleImageView imvChannel;

  /**
   * Receives the item's channel name on every pass; text set from elsewhere is overwritten by the
   * next rebind.
   */
  @NonNull
  public final AppCompatTextView tvInfo;

  @Bindable
  protected Video mItem;

  /**
   * The view arguments must arrive in this order; ItemVideoBindingImpl passes slots 5, 2 and 4 to
   * fill them.
   */
  protected ItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnMore, CircleImageView imvChannel, AppCompatTextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMore = btnMore;
    this.imvChannel = imvChannel;
    this.tvInfo = tvInfo;
  }

  /**
   * ItemVideoBindingImpl stores the item, sets its dirty bit and requests a rebind; a null item
   * clears both text views on the next pass.
   */
  public abstract void setItem(@Nullable Video item);

  @Nullable
  public Video getItem() {
    return mItem;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoBinding>inflateInternal(inflater, R.layout.item_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVideoBinding>inflateInternal(inflater, R.layout.item_video, null, false, component);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVideoBinding)bind(component, view, R.layout.item_video);
  }
}
