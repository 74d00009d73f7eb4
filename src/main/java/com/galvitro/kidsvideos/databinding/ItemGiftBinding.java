/*
 * Declares the view handles and the single bindable GiftModel for the item_gift layout, plus
 * static helpers that either inflate that layout or bind an existing view of it. Every helper ends
 * in ViewDataBinding, which builds the concrete subclass and feeds the located views to the
 * protected constructor, where they are kept in final fields. The card at the layout root is
 * exposed as root. Only setItem is left for the subclass, and getItem returns whatever it last
 * stored, which is null until then.
 */
package com.galvitro.kidsvideos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvitro.kidsvideos.R;
import com.galvitro.kidsvideos.data.model.GiftModel;

public abstract class ItemGiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bg;

  @NonNull
  public final AppCompatTextView btnSubmit;

  @NonNull
  public final AppCompatImageView imvImage;

  @NonNull
  public final RelativeLayout layoutInfo;

  @NonNull
  public final View line;

  @NonNull
  public final CardView root;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected GiftModel mItem;

  /**
   * The argument order must match the subclass's call, which pulls each view from its own slot of
   * the mapped array.
   */
  protected ItemGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bg, AppCompatTextView btnSubmit, AppCompatImageView imvImage,
      RelativeLayout layoutInfo, View line, CardView root, AppCompatTextView tvInfo,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.btnSubmit = btnSubmit;
    this.imvImage = imvImage;
    this.layoutInfo = layoutInfo;
    this.line = line;
    this.root = root;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable GiftModel item);

  @Nullable
  public GiftModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; when attachToRoot is true the card is
    // added to root straight away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGiftBinding>inflateInternal(inflater, R.layout.item_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, so the caller adds the card to a container
    // itself.
    return ViewDataBinding.<ItemGiftBinding>inflateInternal(inflater, R.layout.item_gift, null, false, component);
  }

  public static ItemGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_gift, since ViewDataBinding chooses the
    // binding class by that layout id.
    return (ItemGiftBinding)bind(component, view, R.layout.item_gift);
  }
}
