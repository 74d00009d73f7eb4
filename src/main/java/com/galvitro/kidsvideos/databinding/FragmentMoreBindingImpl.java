/*
 * Binds a swipe-to-refresh list layout with two included layouts to a BaseRecyclerViewModel, as
 * the concrete FragmentMoreBinding. setViewModel and LiveData callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, then pushes the model's listeners, its refreshing value and the model itself into the
 * views and the two included bindings. Bit 0x1 marks a change of the isRefreshing LiveData, 0x2 a
 * new view model and 0x4 a full invalidation, and these bits choose which updates rerun.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindingsOn keep the included
 * bindings in step with this one.
 */
package com.galvitro.kidsvideos.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvitro.kidsvideos.BR;
import com.galvitro.kidsvideos.R;

public class FragmentMoreBindingImpl extends FragmentMoreBinding  {

    /**
     * Binding of the layout_load_more include, taken from slot 3 of the mapped array and
     * registered as contained so its rebinds run through this binding.
     */
    private final LayoutLoadMoreBinding mboundView4;
    @Nullable
    private final LayoutLoadingBinding mboundView5;
    private static final ViewDataBinding.IncludedLayouts sIncludes
            = new ViewDataBinding.IncludedLayouts(5);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // View slot 0, the root, holds two includes whose bindings land in slots 3 and 4 of the
        // array mapBindings fills, paired in order with the two layout resources.
        sIncludes.setIncludes(0
            , new String[] {"layout_load_more", "layout_loading"}
            , new int[] {3, 4}
            , new int[] {R.layout.layout_load_more, R.layout.layout_loading});
        sViewsWithIds = null;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMoreBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills a five-slot array: 0 the root ConstraintLayout, 1
        // the SwipeRefreshLayout, 2 the RecyclerView, and 3 and 4 the bindings of the two
        // includes.
        this (bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private FragmentMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, local field 0, which executeBindings points at the
        // isRefreshing LiveData; the all-ones mDirtyFlags initializer runs after this call and
        // before the rest of the body.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
                );
        this.mboundView4 = (com.galvitro.kidsvideos.databinding.LayoutLoadMoreBinding) bindings[3];
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (com.galvitro.kidsvideos.databinding.LayoutLoadingBinding) bindings[4];
        setContainedBinding(this.mboundView5);
        // These views were found through tags the layout gives them, and the tags are cleared once
        // the views are captured.
        this.parent.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so pending bits collapse into 0x4, which still selects every
        // update because 0x4 lies inside both the 0x7 and 0x6 masks.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit or either include still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewModel is left unset and reported with false.
        if (BR.viewModel == variableId) {
            setViewModel((com.galvitro.kidsvideos.ui.base.BaseRecyclerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvitro.kidsvideos.ui.base.BaseRecyclerViewModel ViewModel) {
        // The model is stored before 0x2 is set, so the next executeBindings reads it; a null
        // model passes null listeners and a null refreshing value to the helpers.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both includes get the same owner, so LiveData in their own expressions is observed
        // against it too.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the isRefreshing LiveData registered in executeBindings; any other id
        // reports no change, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
        // A LiveData value change arrives with field id 0. Example: flags become 0x1; 0x1 & 0x7 is
        // nonzero so customRefreshing gets the new value, while 0x1 & 0x6 is zero so listeners and
        // included models are left alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a change arriving mid-bind sets a
        // fresh bit and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvitro.kidsvideos.ui.base.BaseRecyclerViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsRefreshingGetValue = null;
        com.galvitro.kidsvideos.ui.widget.EndlessRecyclerOnScrollListener viewModelOnScrollListener = null;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsRefreshing = null;

        // 0x7 covers all three bits, so a new model, an invalidation or a LiveData change each
        // reread isRefreshing.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isRefreshing
                    viewModelIsRefreshing = viewModel.isRefreshing();
                }
                // Points local field 0 at the current LiveData, which may be null or a different
                // object from last time, so later value changes come back through onFieldChange.
                updateLiveDataRegistration(0, viewModelIsRefreshing);


                if (viewModelIsRefreshing != null) {
                    // read viewModel.isRefreshing.getValue()
                    viewModelIsRefreshingGetValue = viewModelIsRefreshing.getValue();
                }
        }
        // Listeners are reread only for a new model or a full invalidation; with a null model both
        // stay null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onScrollListener
                    viewModelOnScrollListener = viewModel.getOnScrollListener();
                    // read viewModel.onRefreshListener
                    viewModelOnRefreshListener = viewModel.getOnRefreshListener();
                }
        }
        // The includes receive the model here, before executeBindingsOn runs their bindings below.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView4.setViewModel(viewModel);
            this.mboundView5.setViewModel(viewModel);
            com.galvitro.kidsvideos.utils.BindingUtilsKt.customScrollListener(this.recyclerView, viewModelOnScrollListener);
            com.galvitro.kidsvideos.utils.BindingUtilsKt.customRefreshListener(this.refreshLayout, viewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when the model or its LiveData is null, or when the LiveData holds no
            // value yet.
            com.galvitro.kidsvideos.utils.BindingUtilsKt.customRefreshing(this.refreshLayout, viewModelIsRefreshingGetValue);
        }
        // Runs the includes' pending bindings after this binding's own, so they see the model set
        // above.
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
    }
    // flag mapping
        // flag 0 (0x1L): viewModel.isRefreshing
        // flag 1 (0x2L): viewModel
        // flag 2 (0x4L): null
    //end
}
