/*
 * Holds typed references to the views of the layout_loading layout and the BaseRecyclerViewModel
 * bound to them. Those views are a root frame, a loading frame with a progress bar, and failed and
 * no-data containers, each with an image view. The inflate overloads build the tree from
 * R.layout.layout_loading, while bind wraps an existing view from that layout. Both end in
 * ViewDataBinding, which returns the concrete binding for the layout id. The concrete class
 * implements setViewModel and updates these views from the model.
 */
package com.galvitro.kidsvideos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvitro.kidsvideos.R;
import com.galvitro.kidsvideos.ui.base.BaseRecyclerViewModel;

public abstract class LayoutLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imvNoData;

  @NonNull
  public final RelativeLayout layoutLoadedFail;

  @NonNull
  public final RelativeLayout layoutLoadedNoData;

  @NonNull
  public final FrameLayout layoutLoading;

  /**
   * The outermost frame of the layout, passed in by the subclass alongside the inner panels.
   */
  @NonNull
  public final FrameLayout layoutLoadingRoot;

  @NonNull
  public final ProgressBar progressLoading;

  /**
   * The bound view model, null until setViewModel runs. getViewModel returns it, and the concrete
   * binding reads it on rebind.
   */
  @Bindable
  protected BaseRecyclerViewModel mViewModel;

  protected LayoutLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ImageView imvNoData, RelativeLayout layoutLoadedFail,
      RelativeLayout layoutLoadedNoData, FrameLayout layoutLoading, FrameLayout layoutLoadingRoot,
      ProgressBar progressLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.imvNoData = imvNoData;
    this.layoutLoadedFail = layoutLoadedFail;
    this.layoutLoadedNoData = layoutLoadedNoData;
    this.layoutLoading = layoutLoading;
    this.layoutLoadingRoot = layoutLoadingRoot;
    this.progressLoading = progressLoading;
  }

  /**
   * Implementations keep the view model and schedule a rebind rather than changing the views
   * immediately.
   */
  public abstract void setViewModel(@Nullable BaseRecyclerViewModel ViewModel);

  @Nullable
  public BaseRecyclerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the DataBindingUtil default component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root. With a null root no parent layout params
    // apply.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_loading, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller inserts the root view itself.
    return ViewDataBinding.<LayoutLoadingBinding>inflateInternal(inflater, R.layout.layout_loading, null, false, component);
  }

  public static LayoutLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_loading layout. The cast depends on the base method
    // returning this binding type for that id.
    return (LayoutLoadingBinding)bind(component, view, R.layout.layout_loading);
  }
}
