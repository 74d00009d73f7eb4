/*
 * Creates the data-binding object for the sub-list item, either by inflating its layout or by
 * attaching to a view that already has it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind, always with the
 * sub-list layout id. Overloads without a component fill in DataBindingUtil's default one.
 * ItemSubListBindingImpl does the mapping and flag handling.
 */
package com.galvitro.kidsvideos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvitro.kidsvideos.R;

/**
 * Binding for R.layout.item_sub_list. SubListViewHolder finds the list by id, so no view is
 * exposed, and the layout has no variables.
 */
public abstract class ItemSubListBinding extends ViewDataBinding {
  /**
   * ItemSubListBindingImpl passes 0 local fields, since nothing in this layout is observed.
   */
  protected ItemSubListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the item is built but not added, and root is used only for layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubListBinding>inflateInternal(inflater, R.layout.item_sub_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout_ width and height attributes are ignored until a
    // parent adds the view.
    return ViewDataBinding.<ItemSubListBinding>inflateInternal(inflater, R.layout.item_sub_list, null, false, component);
  }

  @NonNull
  public static ItemSubListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSubListBinding)bind(component, view, R.layout.item_sub_list);
  }
}
