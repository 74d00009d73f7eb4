/*
 * Exposes the rows of item_more_list as final TextView fields, each assigned once in the
 * constructor. All the view parameters share one type, so passing them out of order still compiles
 * and simply puts the wrong row under a field name. The parameter order here runs alphabetically
 * from layoutAbout to layoutShare. The short inflate and bind overloads add DataBindingUtil's
 * default component and delegate to deprecated ones that pass R.layout.item_more_list to
 * ViewDataBinding.
 */
package com.galvitro.kidsvideos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvitro.kidsvideos.R;

/**
 * Typed handle on the seven menu rows of R.layout.item_more_list. The layout has no variables.
 */
public abstract class ItemMoreListBinding extends ViewDataBinding {
  @NonNull
  public final TextView layoutAbout;

  @NonNull
  public final TextView layoutContact;

  @NonNull
  public final TextView layoutCopyRight;

  @NonNull
  public final TextView layoutMoreApp;

  @NonNull
  public final TextView layoutNoAds;

  @NonNull
  public final TextView layoutRate;

  @NonNull
  public final TextView layoutShare;

  /**
   * The subclass feeds bindings[7], [6], [5], [4], [1], [3], [2] into these slots, so each field
   * receives the index its id got in sViewsWithIds.
   */
  protected ItemMoreListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView layoutAbout, TextView layoutContact, TextView layoutCopyRight,
      TextView layoutMoreApp, TextView layoutNoAds, TextView layoutRate, TextView layoutShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAbout = layoutAbout;
    this.layoutContact = layoutContact;
    this.layoutCopyRight = layoutCopyRight;
    this.layoutMoreApp = layoutMoreApp;
    this.layoutNoAds = layoutNoAds;
    this.layoutRate = layoutRate;
    this.layoutShare = layoutShare;
  }

  @NonNull
  public static ItemMoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMoreListBinding>inflateInternal(inflater, R.layout.item_more_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMoreListBinding>inflateInternal(inflater, R.layout.item_more_list, null, false, component);
  }

  @NonNull
  public static ItemMoreListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id here decides which binding class bind builds for view.
    return (ItemMoreListBinding)bind(component, view, R.layout.item_more_list);
  }
}
