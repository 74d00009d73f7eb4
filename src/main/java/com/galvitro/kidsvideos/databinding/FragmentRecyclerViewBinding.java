/*
 * Base binding for the fragment_recycler_view layout, exposing its root ConstraintLayout,
 * RecyclerView and SwipeRefreshLayout plus a bindable BaseRecyclerViewModel. The static inflate
 * and bind methods build an instance for that layout. setViewModel is left to a subclass, which
 * stores the model in mViewModel and schedules the view updates.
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

public abstract class FragmentRecyclerViewBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout parent;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;


    /**
     * Written by the subclass's setViewModel and read back through getViewModel and by the
     * subclass while binding.
     */
    @Bindable
    protected BaseRecyclerViewModel mViewModel;
    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the three views
     * arrive already located in the inflated layout.
     */
    protected FragmentRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout parent
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.parent = parent;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    public abstract void setViewModel(@Nullable BaseRecyclerViewModel viewModel);

    @Nullable
    public BaseRecyclerViewModel getViewModel() {
        return mViewModel;
    }


    @NonNull
    public static FragmentRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; attachToRoot decides whether the new root is added
        // to root, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates fragment_recycler_view and returns the binding object created for it.
        return ViewDataBinding.<FragmentRecyclerViewBinding>inflateInternal(inflater, R.layout.fragment_recycler_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and false, so the returned root is not attached to any view.
        return ViewDataBinding.<FragmentRecyclerViewBinding>inflateInternal(inflater, R.layout.fragment_recycler_view, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentRecyclerViewBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRecyclerViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The lookup is by this layout's id, which is what lets the result be cast to this type.
        return (FragmentRecyclerViewBinding)bind(bindingComponent, view, R.layout.fragment_recycler_view);
    }
}
