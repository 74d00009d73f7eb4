/*
 * Abstract data binding for the item_channel_hot layout, exposing six views and two bindable
 * variables, a Channel item and a FormatUtils formatter. The views are a register button, a
 * channel image, the channel layout and three text views. The short inflate and bind overloads
 * pass DataBindingUtil's default component to deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.item_channel_hot. The subclass implements
 * both setters and fills the image and text views from the channel.
 */
package com.galvitro.kidsvideos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvitro.kidsvideos.R;
import com.galvitro.kidsvideos.data.local.db.entity.Channel;
import com.galvitro.kidsvideos.ui.widget.CircleImageView;
import com.galvitro.kidsvideos.utils.FormatUtils;

public abstract class ItemChannelHotBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnRegister;

  @NonNull
  public final CircleImageView imvChannel;

  @NonNull
  public final RelativeLayout layoutChannel;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvVideoCount;

  /**
   * Channel shown by the row; getItem returns it as last set, and null before any setItem.
   */
  @Bindable
  protected Channel mItem;

  /**
   * Formatter variable; getFormat returns the stored instance, which the subclass's binding pass
   * does not read.
   */
  @Bindable
  protected FormatUtils mFormat;

  protected ItemChannelHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnRegister, CircleImageView imvChannel, RelativeLayout layoutChannel,
      AppCompatTextView tvInfo, AppCompatTextView tvTitle, AppCompatTextView tvVideoCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.imvChannel = imvChannel;
    this.layoutChannel = layoutChannel;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
    this.tvVideoCount = tvVideoCount;
  }

  /**
   * A null channel is bound as a null image path and title and zero counts.
   */
  public abstract void setItem(@Nullable Channel item);

  @Nullable
  public Channel getItem() {
    return mItem;
  }

  public abstract void setFormat(@Nullable FormatUtils format);

  @Nullable
  public FormatUtils getFormat() {
    return mFormat;
  }

  @NonNull
  public static ItemChannelHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChannelHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters.
    return ViewDataBinding.<ItemChannelHotBinding>inflateInternal(inflater, R.layout.item_channel_hot, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChannelHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChannelHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, without a parent or parent layout parameters.
    return ViewDataBinding.<ItemChannelHotBinding>inflateInternal(inflater, R.layout.item_channel_hot, null, false, component);
  }

  @NonNull
  public static ItemChannelHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChannelHotBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of an item_channel_hot layout.
    return (ItemChannelHotBinding)bind(component, view, R.layout.item_channel_hot);
  }
}
