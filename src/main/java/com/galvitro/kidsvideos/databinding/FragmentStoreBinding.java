/*
 * Base binding for the fragment_store layout. It exposes a toolbar RelativeLayout with a title
 * TextView and a search button, a RecyclerView with a SwipeRefreshLayout, and a ConstraintLayout
 * named parent, along with a bindable BaseRecyclerViewModel. Its static inflate and bind methods
 * produce an instance for that layout, and setViewModel is left to a subclass.
 */
package com.galvitro.kidsvideos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvitro.kidsvideos.R;
import com.galvitro.kidsvideos.ui.base.BaseRecyclerViewModel;

public abstract class FragmentStoreBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnSearch;
    @NonNull
    public final android.widget.RelativeLayout layoutToolbar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout parent;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView tvTitle;


    /**
     * Stored by the subclass's setViewModel and returned as-is by getViewModel.
     */
    @Bindable
    protected BaseRecyclerViewModel mViewModel;
    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the six views arrive
     * already located in the inflated layout.
     */
    protected FragmentStoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView btnSearch
        , android.widget.RelativeLayout layoutToolbar
        , androidx.constraintlayout.widget.ConstraintLayout parent
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSearch = btnSearch;
        this.layoutToolbar = layoutToolbar;
        this.parent = parent;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvTitle = tvTitle;
    }
    public abstract void setViewModel(@Nullable BaseRecyclerViewModel viewModel);

    @Nullable
    public BaseRecyclerViewModel getViewModel() {
        return mViewModel;
    }


    @NonNull
    public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; attachToRoot decides whether the new root is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates fragment_store and returns the binding object created for it.
        return ViewDataBinding.<FragmentStoreBinding>inflateInternal(inflater, R.layout.fragment_store, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and false, so the returned root is not attached anywhere.
        return ViewDataBinding.<FragmentStoreBinding>inflateInternal(inflater, R.layout.fragment_store, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentStoreBinding bind(@NonNull View view) {
        // Wraps an already inflated fragment_store view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStoreBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The lookup is by this layout's id, which is what lets the result be cast to this type.
        return (FragmentStoreBinding)bind(bindingComponent, view, R.layout.fragment_store);
    }
}
