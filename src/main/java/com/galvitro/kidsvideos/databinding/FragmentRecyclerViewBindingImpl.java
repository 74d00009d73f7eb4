/*
 * Connects the fragment_recycler_view layout to a BaseRecyclerViewModel. The RecyclerView gets the
 * model's scroll listener, the SwipeRefreshLayout gets its refresh listener and the value of its
 * isRefreshing LiveData, and the two included layouts get the model itself. Setters and LiveData
 * callbacks only set dirty bits and request a rebind; executeBindings snapshots the bits and
 * redoes just the updates they select. FragmentSearchBindingImpl hands its own model to an
 * included FragmentRecyclerViewBinding through setViewModel.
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

public class FragmentRecyclerViewBindingImpl extends FragmentRecyclerViewBinding    {

    /**
     * Slot 3 of the mapped array, the layout_load_more include, made a contained binding in the
     * constructor.
     */
    @Nullable
    private final LayoutLoadMoreBinding mboundView4;
    @Nullable
    private final LayoutLoadingBinding mboundView5;
    private static final ViewDataBinding.IncludedLayouts sIncludes
            = new ViewDataBinding.IncludedLayouts(5);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The two includes sit under slot 0 and fill slots 3 and 4, matched in order to the two
        // layout resources.
        sIncludes.setIncludes(0
            , new String[] {"layout_load_more", "layout_loading"}
            , new int[] {3, 4}
            , new int[] {R.layout.layout_load_more, R.layout.layout_loading});
        sViewsWithIds = null;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentRecyclerViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 root ConstraintLayout, 1 SwipeRefreshLayout, 2 RecyclerView, 3 and 4 the
        // include bindings.
        this (bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private FragmentRecyclerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved; executeBindings attaches the isRefreshing LiveData to
        // it as local field 0.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
                );
        this.mboundView4 = (com.galvitro.kidsvideos.databinding.LayoutLoadMoreBinding) bindings[3];
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (com.galvitro.kidsvideos.databinding.LayoutLoadingBinding) bindings[4];
        setContainedBinding(this.mboundView5);
        // The tags used to locate these views are cleared once the views are held in fields.
        this.parent.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at all ones from its initializer; this call narrows it to 0x4 and
        // requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, because 0x4 alone already passes both masks checked in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any own dirty bit, or pending work in either include, counts as pending.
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
        // Any id other than BR.viewModel returns false and sets nothing.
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
        // After the field is set, bit 0x2 makes the next pass reread the model's LiveData and
        // listeners and forward the model to both includes.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData observed by the includes needs the same lifecycle owner, so it is passed down
        // to both.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the isRefreshing LiveData, is tracked; any other id returns false
        // and no rebind is asked for.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
        // Field id 0 marks a new LiveData value and sets 0x1. Example: with flags 0x1 only the 0x7
        // branches run, so only the refreshing state is rebound while 0x1 & 0x6 being zero skips
        // the listeners and includes.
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
        // Snapshot and reset happen under one lock, so a bit set during binding waits for the next
        // pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvitro.kidsvideos.ui.base.BaseRecyclerViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsRefreshingGetValue = null;
        com.galvitro.kidsvideos.ui.widget.EndlessRecyclerOnScrollListener viewModelOnScrollListener = null;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsRefreshing = null;

        // Any of the three bits, including a LiveData change alone, rereads the refreshing value.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isRefreshing
                    viewModelIsRefreshing = viewModel.isRefreshing();
                }
                // Moves the observer in slot 0 to the current LiveData, or to none when it is
                // null, so value changes keep reaching onFieldChange.
                updateLiveDataRegistration(0, viewModelIsRefreshing);


                if (viewModelIsRefreshing != null) {
                    // read viewModel.isRefreshing.getValue()
                    viewModelIsRefreshingGetValue = viewModelIsRefreshing.getValue();
                }
        }
        // Only a new model or an invalidation rereads the two listeners; a null model leaves both
        // null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onScrollListener
                    viewModelOnScrollListener = viewModel.getOnScrollListener();
                    // read viewModel.onRefreshListener
                    viewModelOnRefreshListener = viewModel.getOnRefreshListener();
                }
        }
        // Both includes get the model before their bindings are run by executeBindingsOn below.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView4.setViewModel(viewModel);
            this.mboundView5.setViewModel(viewModel);
            com.galvitro.kidsvideos.utils.BindingUtilsKt.customScrollListener(this.recyclerView, viewModelOnScrollListener);
            com.galvitro.kidsvideos.utils.BindingUtilsKt.customRefreshListener(this.refreshLayout, viewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Null reaches customRefreshing when there is no model, no LiveData, or no value set
            // yet.
            com.galvitro.kidsvideos.utils.BindingUtilsKt.customRefreshing(this.refreshLayout, viewModelIsRefreshingGetValue);
        }
        // Includes are flushed after this binding's own updates, so they bind against the model
        // passed above.
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
    }
    // flag mapping
        // flag 0 (0x1L): viewModel.isRefreshing
        // flag 1 (0x2L): viewModel
        // flag 2 (0x4L): null
    //end
}
