/*
 * Declares the binding type for the subscriptions fragment layout. It exposes the layout's views
 * as final fields, holds a bindable BaseRecyclerViewModel, and offers static factories that
 * inflate the layout or bind a view that already exists. A concrete subclass supplies setViewModel
 * and the binding logic. The factories return that subclass through ViewDataBinding's lookup for
 * R.layout.fragment_subscriptions. The non-deprecated overloads fill in DataBindingUtil's default
 * binding component.
 */
package com.galvitro.kidsvideos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvitro.kidsvideos.R;
import com.galvitro.kidsvideos.ui.base.BaseRecyclerViewModel;

/**
 * Every view field is assigned once in the constructor from the view array the subclass maps, and
 * none is reassigned afterward.
 */
public abstract class FragmentSubscriptionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imvNoData;

  @NonNull
  public final RelativeLayout layoutChannelHot;

  @NonNull
  public final RelativeLayout layoutNoChannelSub;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewChannel;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvChannelHot;

  @NonNull
  public final TextView tvError;

  /**
   * setViewModel in the subclass writes this field and getViewModel reads it; it stays null until
   * a view model is set.
   */
  @Bindable
  protected BaseRecyclerViewModel mViewModel;

  /**
   * The constructor only stores references; _localFieldCount tells the base class how many
   * observable slots the subclass will watch.
   */
  protected FragmentSubscriptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imvNoData, RelativeLayout layoutChannelHot, RelativeLayout layoutNoChannelSub,
      View line, ConstraintLayout parent, RecyclerView recyclerView,
      RecyclerView recyclerViewChannel, SwipeRefreshLayout refreshLayout, TextView tvChannelHot,
      TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvNoData = imvNoData;
    this.layoutChannelHot = layoutChannelHot;
    this.layoutNoChannelSub = layoutNoChannelSub;
    this.line = line;
    this.parent = parent;
    this.recyclerView = recyclerView;
    this.recyclerViewChannel = recyclerViewChannel;
    this.refreshLayout = refreshLayout;
    this.tvChannelHot = tvChannelHot;
    this.tvError = tvError;
  }

  public abstract void setViewModel(@Nullable BaseRecyclerViewModel viewModel);

  @Nullable
  public BaseRecyclerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false leaves the inflated root detached, so the caller must
    // add binding.getRoot() to a container itself.
    return ViewDataBinding.<FragmentSubscriptionsBinding>inflateInternal(inflater, R.layout.fragment_subscriptions, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root only
    // supplies layout parameters, as with a plain LayoutInflater.
    return ViewDataBinding.<FragmentSubscriptionsBinding>inflateInternal(inflater, R.layout.fragment_subscriptions, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentSubscriptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Expects the view to be the root of an inflated fragment_subscriptions layout, since the
    // result is cast to this type.
    return (FragmentSubscriptionsBinding)bind(bindingComponent, view, R.layout.fragment_subscriptions);
  }
}
