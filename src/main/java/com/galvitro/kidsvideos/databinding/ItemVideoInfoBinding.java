/*
 * Holds typed references to the views of the item_video_info layout and the Video shown in them.
 * Those views are a collapse button and text views for the title, description and view count. The
 * inflate overloads build the view tree from R.layout.item_video_info, and the bind overloads wrap
 * a view already built from that layout. Both kinds end in ViewDataBinding, which returns the
 * concrete binding for that layout. That subclass implements setItem and writes the Video's fields
 * into the text views.
 */
package com.galvitro.kidsvideos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvitro.kidsvideos.R;
import com.galvitro.kidsvideos.data.local.db.entity.Video;

public abstract class ItemVideoInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCollapse;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvViews;

  /**
   * The bound Video, null until setItem runs. getItem returns it, and the subclass reads it on
   * each rebind.
   */
  @Bindable
  protected Video mItem;

  protected ItemVideoInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnCollapse, AppCompatTextView tvDescription, AppCompatTextView tvTitle,
      AppCompatTextView tvViews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCollapse = btnCollapse;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.tvViews = tvViews;
  }

  /**
   * Implementations store the Video and schedule a rebind rather than writing the views at once.
   */
  public abstract void setItem(@Nullable Video item);

  @Nullable
  public Video getItem() {
    return mItem;
  }

  @NonNull
  public static ItemVideoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload, passing the DataBindingUtil default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. A null root means no parent is
    // used for layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_video_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<ItemVideoInfoBinding>inflateInternal(inflater, R.layout.item_video_info, null, false, component);
  }

  public static ItemVideoInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_video_info layout. The cast relies on the base method
    // returning this binding type for that layout id.
    return (ItemVideoInfoBinding)bind(component, view, R.layout.item_video_info);
  }
}
