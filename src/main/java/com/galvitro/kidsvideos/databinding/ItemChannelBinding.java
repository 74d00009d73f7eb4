/*
 * Abstract data binding for the item_channel layout, exposing its round image view and name text
 * view plus a bindable Channel item. The short inflate and bind overloads pass DataBindingUtil's
 * default component to deprecated overloads, which call ViewDataBinding.inflateInternal or bind
 * with R.layout.item_channel. The subclass implements setItem and copies the channel's name and
 * image path into the views.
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
import com.galvitro.kidsvideos.data.local.db.entity.Channel;
import com.galvitro.kidsvideos.ui.widget.CircleImageView;

public abstract class ItemChannelBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imvImage;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Holds the channel last passed to setItem; getItem returns it unchanged, and null before the
   * first call.
   */
  @Bindable
  protected Channel mItem;

  protected ItemChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imvImage, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvImage = imvImage;
    this.tvName = tvName;
  }

  /**
   * Null is accepted; the views are then bound with a null name and a null image path.
   */
  public abstract void setItem(@Nullable Channel item);

  @Nullable
  public Channel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<ItemChannelBinding>inflateInternal(inflater, R.layout.item_channel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no parent layout parameters.
    return ViewDataBinding.<ItemChannelBinding>inflateInternal(inflater, R.layout.item_channel, null, false, component);
  }

  @NonNull
  public static ItemChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of an item_channel layout.
    return (ItemChannelBinding)bind(component, view, R.layout.item_channel);
  }
}
