/*
 * Declares the typed view handles and two bindable variables, a Channel and a FormatUtils, for the
 * item_channel_sub layout. It also gives the static entry points that inflate that layout or
 * attach to a view already inflated from it. Each inflate and bind path ends in ViewDataBinding,
 * which creates the concrete subclass and passes the located views into the protected constructor,
 * where they are kept in final fields. Callers then hand data in through setItem and setFormat,
 * whose bodies live in the subclass.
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

public abstract class ItemChannelSubBinding extends ViewDataBinding {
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
   * Holds the last channel passed to setItem; getItem returns it as is, which is null until an
   * item is set.
   */
  @Bindable
  protected Channel mItem;

  @Bindable
  protected FormatUtils mFormat;

  /**
   * Receives views that the subclass has already located. _localFieldCount is the number of
   * observable fields the binding tracks, and it goes straight to ViewDataBinding.
   */
  protected ItemChannelSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ItemChannelSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; attachToRoot decides whether the
    // inflated row is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChannelSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChannelSubBinding>inflateInternal(inflater, R.layout.item_channel_sub, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChannelSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChannelSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is neither attached nor measured against a container, so the caller
    // adds it wherever it belongs.
    return ViewDataBinding.<ItemChannelSubBinding>inflateInternal(inflater, R.layout.item_channel_sub, null, false, component);
  }

  public static ItemChannelSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChannelSubBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_channel_sub, because ViewDataBinding picks
    // the binding class by that layout id.
    return (ItemChannelSubBinding)bind(component, view, R.layout.item_channel_sub);
  }
}
