/*
 * Holds typed references to a list footer's views and the BaseRecyclerViewModel that drives them.
 * An outer container holds three panels: a loading panel with a progress bar and text, an end
 * panel, and a fail panel with a prompt text view. The inflate overloads build the tree from
 * R.layout.layout_load_more, and bind wraps an existing view from that layout. Both go through
 * ViewDataBinding, which returns the concrete binding. That subclass implements setViewModel and
 * shows or hides the panels from the view model's state.
 */
package com.galvitro.kidsvideos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvitro.kidsvideos.R;
import com.galvitro.kidsvideos.ui.base.BaseRecyclerViewModel;

public abstract class LayoutLoadMoreBinding extends ViewDataBinding {
  /**
   * The outer container, whose visibility the subclass ties to the view model's isShowLoadMore
   * value.
   */
  @NonNull
  public final FrameLayout layoutLoadMore;

  @NonNull
  public final FrameLayout layoutLoadMoreEnd;

  /**
   * The fail, end and loading panels each get their visibility from the same state value in the
   * subclass.
   */
  @NonNull
  public final FrameLayout layoutLoadMoreFail;

  @NonNull
  public final LinearLayout layoutLoadMoreLoading;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView loadingText;

  /**
   * Receives the view model's more-click listener in the subclass.
   */
  @NonNull
  public final TextView tvPrompt;

  /**
   * The bound view model, null until setViewModel runs. The subclass reads its LiveData on each
   * rebind.
   */
  @Bindable
  protected BaseRecyclerViewModel mViewModel;

  protected LayoutLoadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutLoadMore, FrameLayout layoutLoadMoreEnd, FrameLayout layoutLoadMoreFail,
      LinearLayout layoutLoadMoreLoading, ProgressBar loadingProgress, TextView loadingText,
      TextView tvPrompt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLoadMore = layoutLoadMore;
    this.layoutLoadMoreEnd = layoutLoadMoreEnd;
    this.layoutLoadMoreFail = layoutLoadMoreFail;
    this.layoutLoadMoreLoading = layoutLoadMoreLoading;
    this.loadingProgress = loadingProgress;
    this.loadingText = loadingText;
    this.tvPrompt = tvPrompt;
  }

  /**
   * Implementations store the view model, mark all expressions that depend on it, and request a
   * rebind.
   */
  public abstract void setViewModel(@Nullable BaseRecyclerViewModel ViewModel);

  @Nullable
  public BaseRecyclerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the DataBindingUtil default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the footer is added to root. A null root means no parent layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_load_more, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment. The caller adds the root view to its container.
    return ViewDataBinding.<LayoutLoadMoreBinding>inflateInternal(inflater, R.layout.layout_load_more, null, false, component);
  }

  public static LayoutLoadMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLoadMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_load_more layout. The cast relies on the base method
    // returning this binding type.
    return (LayoutLoadMoreBinding)bind(component, view, R.layout.layout_load_more);
  }
}
