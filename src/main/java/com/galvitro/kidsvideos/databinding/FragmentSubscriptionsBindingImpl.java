/*
 * Binds the subscriptions fragment's layout to a BaseRecyclerViewModel. The view model is
 * forwarded to the two included layouts and wired into the RecyclerView and SwipeRefreshLayout.
 * Changes to the view model or to its refreshing LiveData only set bits in mDirtyFlags and request
 * a rebind. executeBindings later consumes those bits under the lock and updates only the affected
 * views before running the included layouts' passes. The channel list, error text and other
 * id-looked-up views are cached but not bound here.
 */
package com.galvitro.kidsvideos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galvitro.kidsvideos.BR;
import com.galvitro.kidsvideos.R;

public class FragmentSubscriptionsBindingImpl extends FragmentSubscriptionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both included layouts sit directly inside the root, binding index 0, and occupy indexes
        // 3 and 4 of the 12-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_load_more", "layout_loading"},
            new int[] {3, 4},
            new int[] {R.layout.layout_load_more,
                R.layout.layout_loading});
        // Views located by id fill indexes 5 to 11; the constructor must cast each slot to the
        // type found at that index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_channel_hot, 5);
        sViewsWithIds.put(R.id.layout_no_channel_sub, 6);
        sViewsWithIds.put(R.id.imvNoData, 7);
        sViewsWithIds.put(R.id.tvError, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.tvChannelHot, 10);
        sViewsWithIds.put(R.id.recyclerViewChannel, 11);
    }
    @NonNull
    private final LayoutLoadMoreBinding mboundView3;
    @NonNull
    private final LayoutLoadingBinding mboundView4;

    /**
     * Bits: 0x1 means the refreshing LiveData changed, 0x2 means a new view model, 0x4 means a
     * full invalidation. -1 keeps every bit set until the constructor's invalidateAll sets exactly
     * 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentSubscriptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSubscriptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is declared, for the refreshing LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView3 = (com.galvitro.kidsvideos.databinding.LayoutLoadMoreBinding) bindings[3];
        // Links the included binding to this one as a child binding.
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (com.galvitro.kidsvideos.databinding.LayoutLoadingBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        // Clears the tags mapBindings relied on to find these three views.
        this.parent.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Forces a first full pass so the views are filled even if setViewModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both masks in executeBindings, so every block runs on the next pass.
                mDirtyFlags = 0x4L;
        }
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work queued in an included layout also counts as pending for this binding.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than viewModel returns false and leaves the binding untouched.
        if (BR.viewModel == variableId) {
            setViewModel((com.galvitro.kidsvideos.ui.base.BaseRecyclerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galvitro.kidsvideos.ui.base.BaseRecyclerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: after a new view model, dirtyFlags is 0x2. Both masks match, so the
            // listeners, the included view models and the refreshing state are all rebound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules executeBindings for later, so repeated setter calls before that
        // pass cost one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner down so LiveData in the included layouts observe with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed slot; any other slot falls through and reports no
                // change.
                return onChangeViewModelIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
        // Only fieldId 0 marks dirty; any other id returns false, so the caller schedules no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: a refreshing change alone gives 0x1. That value matches 0x7 but not
                    // 0x6, so only refreshLayout's refreshing state is rewritten.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change arriving during this pass
            // sets a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsRefreshingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsRefreshing = null;
        com.galvitro.kidsvideos.ui.base.BaseRecyclerViewModel viewModel = mViewModel;
        com.galvitro.kidsvideos.ui.widget.EndlessRecyclerOnScrollListener viewModelOnScrollListener = null;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isRefreshing
                    viewModelIsRefreshing = viewModel.isRefreshing();
                }
                // Repeated registration follows the current view model's LiveData and drops the
                // observer when null is passed.
                updateLiveDataRegistration(0, viewModelIsRefreshing);

                if (viewModelIsRefreshing != null) {
                    // read viewModel.isRefreshing.getValue()
                    viewModelIsRefreshingGetValue = viewModelIsRefreshing.getValue();
                }
        }
        // Listeners and the included view models depend only on the view model reference, so the
        // 0x6 mask excludes LiveData-only changes.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onScrollListener
                    viewModelOnScrollListener = viewModel.getOnScrollListener();
                    // read viewModel.onRefreshListener
                    viewModelOnRefreshListener = viewModel.getOnRefreshListener();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView3.setViewModel(viewModel);
            this.mboundView4.setViewModel(viewModel);
            // Without a view model, both adapters receive null listeners.
            com.galvitro.kidsvideos.utils.BindingUtilsKt.customScrollListener(this.recyclerView, viewModelOnScrollListener);
            com.galvitro.kidsvideos.utils.BindingUtilsKt.customRefreshListener(this.refreshLayout, viewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The Boolean may be null when there is no view model, no LiveData or no value yet,
            // and it is passed on unchanged.
            com.galvitro.kidsvideos.utils.BindingUtilsKt.customRefreshing(this.refreshLayout, viewModelIsRefreshingGetValue);
        }
        // The included layouts run their own pending work after the view model has been pushed to
        // them.
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
    }
}
