/*
 * Abstract data binding for the item_channel_info layout, exposing six views and a bindable
 * Channel item. The views are a register button, a round channel image, a second image, the
 * channel layout and two text views. Short inflate and bind overloads pass DataBindingUtil's
 * default component to deprecated overloads, which call ViewDataBinding.inflateInternal or bind
 * with R.layout.item_channel_info. The subclass implements setItem and fills both images and both
 * texts from the channel.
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
import com.galvitro.kidsvideos.data.local.db.entity.Channel;
import com.galvitro.kidsvideos.ui.widget.CircleImageView;

public abstract class ItemChannelInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnRegister;

  @NonNull
  public final CircleImageView imvChannel;

  @NonNull
  public final AppCompatImageView imvImage;

  @NonNull
  public final RelativeLayout layoutChannel;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Channel last passed to setItem; getItem returns it, and null until then.
   */
  @Bindable
  protected Channel mItem;

  protected ItemChannelInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnRegister, CircleImageView imvChannel, AppCompatImageView imvImage,
      RelativeLayout layoutChannel, AppCompatTextView tvInfo, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.imvChannel = imvChannel;
    this.imvImage = imvImage;
    this.layoutChannel = layoutChannel;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  /**
   * A null channel is bound as a null image path, a null title and zero subscribers.
   */
  public abstract void setItem(@Nullable Channel item);

  @Nullable
  public Channel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemChannelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChannelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters.
    return ViewDataBinding.<ItemChannelInfoBinding>inflateInternal(inflater, R.layout.item_channel_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChannelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChannelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ItemChannelInfoBinding>inflateInternal(inflater, R.layout.item_channel_info, null, false, component);
  }

  @NonNull
  public static ItemChannelInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChannelInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of an item_channel_info layout.
    return (ItemChannelInfoBinding)bind(component, view, R.layout.item_channel_info);
  }
}
