/*
 * Binds the store fragment's layout to a BaseRecyclerViewModel. It caches the layout's views and
 * passes the view model to two included layouts. It also pushes the view model's scroll listener,
 * refresh listener and refreshing flag into the RecyclerView and SwipeRefreshLayout. Setters and
 * LiveData callbacks only set bits in mDirtyFlags and schedule a rebind. executeBindings later
 * copies and clears those bits under the object's lock and rewrites only the views whose inputs
 * changed. The included bindings share this binding's view model, lifecycle owner, invalidation
 * and execution pass.
 */
package com.galvitro.kidsvideos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galvitro.kidsvideos.BR;
import com.galvitro.kidsvideos.R;

public class FragmentStoreBindingImpl extends FragmentStoreBinding {

    /**
     * Both included layouts sit inside binding index 1, the RelativeLayout kept in mboundView1,
     * and take indexes 4 and 5 of the 9-slot array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"layout_load_more", "layout_loading"},
            new int[] {4, 5},
            new int[] {R.layout.layout_load_more,
                R.layout.layout_loading});
        // Views found by id take indexes 6 to 8; the constructor casts each slot to the type the
        // layout holds there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_toolbar, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.ic_back, 8);
    }
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final LayoutLoadMoreBinding mboundView4;
    @NonNull
    private final LayoutLoadingBinding mboundView5;

    /**
     * Bit 0x1 means the refreshing LiveData changed, 0x2 means a new view model, and 0x4 means a
     * full invalidation. The starting value of -1 sets every bit until the constructor's
     * invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding watches; slot 0 holds the
        // refreshing LiveData.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // Drops the tag mapBindings used to locate this view, so the view no longer carries that
        // marker.
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.galvitro.kidsvideos.databinding.LayoutLoadMoreBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (com.galvitro.kidsvideos.databinding.LayoutLoadingBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.parent.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills the views even if no view model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x6 and the 0x7 masks in executeBindings, so a full
                // invalidation reruns every block.
                mDirtyFlags = 0x4L;
        }
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout also counts, so the answer covers the whole
        // screen.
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
        // Only the viewModel id is accepted; any other id returns false and changes nothing.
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
            // Example: a new view model gives 0x2, which passes both masks, so the listeners, the
            // included layouts and the refreshing state are all rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls made before the next pass merge into one.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included layouts get the same owner, so their LiveData follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: a refreshing update on its own leaves 0x1. That value passes the
                    // 0x7 mask but not 0x6, so only refreshLayout's refreshing state is rewritten.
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
            // Copying and zeroing under the lock means a change flagged during this pass sets a
            // fresh bit, which the next pass picks up.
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
                // Registering on every relevant pass moves the observer to whatever LiveData the
                // current view model returns; a null view model passes null and drops the
                // observer.
                updateLiveDataRegistration(0, viewModelIsRefreshing);

                if (viewModelIsRefreshing != null) {
                    // read viewModel.isRefreshing.getValue()
                    viewModelIsRefreshingGetValue = viewModelIsRefreshing.getValue();
                }
        }
        // The listeners and the included view models depend only on the view model itself, so a
        // LiveData-only change skips them.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onScrollListener
                    viewModelOnScrollListener = viewModel.getOnScrollListener();
                    // read viewModel.onRefreshListener
                    viewModelOnRefreshListener = viewModel.getOnRefreshListener();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView4.setViewModel(viewModel);
            this.mboundView5.setViewModel(viewModel);
            // With no view model, both adapters receive null listeners.
            com.galvitro.kidsvideos.utils.BindingUtilsKt.customScrollListener(this.recyclerView, viewModelOnScrollListener);
            com.galvitro.kidsvideos.utils.BindingUtilsKt.customRefreshListener(this.refreshLayout, viewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The Boolean is null when there is no view model, no LiveData or no value yet, and it
            // reaches the adapter unchanged.
            com.galvitro.kidsvideos.utils.BindingUtilsKt.customRefreshing(this.refreshLayout, viewModelIsRefreshingGetValue);
        }
        // Runs the included layouts' own pending work after they have received the view model
        // above.
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
    }
}
