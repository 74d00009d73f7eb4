/*
 * Base binding for the fragment_search layout: a toolbar RelativeLayout with a back button and a
 * search field, a RecyclerView for history, and the fragment_recycler_view layout included as its
 * own FragmentRecyclerViewBinding, all under a root ConstraintLayout. It carries a bindable
 * BaseRecyclerViewModel, and its static inflate and bind methods create an instance for
 * fragment_search. The included binding is registered as contained while the object is built, so
 * its rebinds run through this one.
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

public abstract class FragmentSearchBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText edSearch;
    /**
     * A binding rather than a view: it keeps its own view model and dirty state, and this binding
     * forwards its model to it.
     */
    @NonNull
    public final com.galvitro.kidsvideos.databinding.FragmentRecyclerViewBinding layoutRecyclerView;
    @NonNull
    public final android.widget.RelativeLayout layoutToolbar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewHistory;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;


    /**
     * Set by the subclass's setViewModel and handed to layoutRecyclerView during binding.
     */
    @Bindable
    protected BaseRecyclerViewModel mViewModel;
    protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView btnBack
        , androidx.appcompat.widget.AppCompatEditText edSearch
        , com.galvitro.kidsvideos.databinding.FragmentRecyclerViewBinding layoutRecyclerView
        , android.widget.RelativeLayout layoutToolbar
        , androidx.recyclerview.widget.RecyclerView recyclerViewHistory
        , androidx.constraintlayout.widget.ConstraintLayout rootView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.edSearch = edSearch;
        this.layoutRecyclerView = layoutRecyclerView;
        // Makes this binding the include's container, so a rebind requested by the include goes
        // through this binding.
        setContainedBinding(this.layoutRecyclerView);
        this.layoutToolbar = layoutToolbar;
        this.recyclerViewHistory = recyclerViewHistory;
        this.rootView = rootView;
    }
    public abstract void setViewModel(@Nullable BaseRecyclerViewModel viewModel);

    @Nullable
    public BaseRecyclerViewModel getViewModel() {
        return mViewModel;
    }


    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; attachToRoot decides whether the inflated root is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates fragment_search, which also inflates and binds the included
        // fragment_recycler_view layout.
        return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attachment, so the caller places the returned root.
        return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentSearchBinding bind(@NonNull View view) {
        // Wraps an already inflated fragment_search view instead of inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds because the binding is looked up by this layout's id.
        return (FragmentSearchBinding)bind(bindingComponent, view, R.layout.fragment_search);
    }
}
