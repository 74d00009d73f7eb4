/*
 * Drives the load-more footer from a BaseRecyclerViewModel by observing two of its LiveData: an
 * Integer state and a Boolean isShowLoadMore. Each dirty bit has a cause: 0x1 for a new state
 * value, 0x2 for a new isShowLoadMore value, 0x4 for setViewModel and 0x8 for the catch-all.
 * executeBindings applies three masks. 0xc updates the prompt's click listener, 0xd updates the
 * three state panels, and 0xe updates the outer container's visibility. LiveData emissions reach
 * onFieldChange, which sets the matching bit, and the base class then schedules executeBindings.
 * Setting the view model must precede any useful update, since the LiveData are registered only
 * during a pass.
 */
package com.galvitro.kidsvideos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvitro.kidsvideos.BR;
import com.galvitro.kidsvideos.R;

public class LayoutLoadMoreBindingImpl extends LayoutLoadMoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // loading_progress and loading_text are found by id at slots 5 and 6. They carry no
        // bindings, so their tags are not cleared.
        sViewsWithIds.put(R.id.loading_progress, 5);
        sViewsWithIds.put(R.id.loading_text, 6);
    }

    public LayoutLoadMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indexes 0 to 6, are read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutLoadMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 tracks viewModel.state and slot 1 tracks
        // viewModel.isShowLoadMore. The same ids are used in onFieldChange and in the
        // updateLiveDataRegistration calls.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.layoutLoadMore.setTag(null);
        this.layoutLoadMoreEnd.setTag(null);
        this.layoutLoadMoreFail.setTag(null);
        this.layoutLoadMoreLoading.setTag(null);
        this.tvPrompt.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets all visibilities and the listener even
        // before a view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in all three masks 0xc, 0xd and 0xe, so it forces every group to
                // rewrite.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than viewModel, telling the caller the variable is not
        // part of this layout.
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in every mask, so a new view model refreshes the listener and both
            // LiveData groups, which also moves the observers onto the new model's LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id says which LiveData fired. An unknown id returns false and marks
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowLoadMore((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelState, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Any other id returns false, reporting no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowLoadMore(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowLoadMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is the only bit specific to the isShowLoadMore group's mask 0xe. Its
                    // other bits 0x4 and 0x8 are shared with the other groups.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags together under the lock. An emission arriving afterwards
            // sets a new bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsShowLoadMoreViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelState = null;
        com.galvitro.kidsvideos.ui.base.BaseRecyclerViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowLoadMoreValue = false;
        android.view.View.OnClickListener viewModelOnRecyclerMoreClickListener = null;
        java.lang.Integer viewModelStateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowLoadMore = null;
        java.lang.Boolean viewModelIsShowLoadMoreValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                    // A null view model leaves the listener null, and that null is what gets
                    // passed to the prompt.
                    if (viewModel != null) {
                        // read viewModel.onRecyclerMoreClickListener
                        viewModelOnRecyclerMoreClickListener = viewModel.getOnRecyclerMoreClickListener();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }
                    // Registration runs even when viewModelState is null, replacing any observer
                    // on the previous LiveData. A non-null one reports later emissions through
                    // onFieldChange slot 0.
                    updateLiveDataRegistration(0, viewModelState);


                    // The value stays null when the view model, its LiveData or the LiveData's
                    // current value is missing.
                    if (viewModelState != null) {
                        // read viewModel.state.getValue()
                        viewModelStateGetValue = viewModelState.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isShowLoadMore
                        viewModelIsShowLoadMore = viewModel.isShowLoadMore();
                    }
                    // Slot 1 is registered the same way, so isShowLoadMore emissions set bit 0x2
                    // through onFieldChange.
                    updateLiveDataRegistration(1, viewModelIsShowLoadMore);


                    if (viewModelIsShowLoadMore != null) {
                        // read viewModel.isShowLoadMore.getValue()
                        viewModelIsShowLoadMoreValue = viewModelIsShowLoadMore.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowLoadMore.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowLoadMoreValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowLoadMoreValue);
                if((dirtyFlags & 0xeL) != 0) {
                    // safeUnbox turns a null Boolean into false. With no view model, or no value
                    // yet, the footer therefore gets View.GONE.
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowLoadMoreValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowLoadMore.getValue())? View.VISIBLE : View.GONE
                    viewModelIsShowLoadMoreViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowLoadMoreValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each group writes only when its mask matches. A state emission sets 0x1, which matches
        // 0xd but not 0xc or 0xe, so only the three panels are refreshed.
        if ((dirtyFlags & 0xcL) != 0) {

            com.galvitro.kidsvideos.utils.BindingUtilsKt.customRecyclerMoreFailOnClick(this.tvPrompt, viewModelOnRecyclerMoreClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // customVisibilityState receives each panel with the same state value, or null when
            // the view model or its value is missing.
            com.galvitro.kidsvideos.utils.BindingUtilsKt.customVisibilityState(this.layoutLoadMoreEnd, viewModelStateGetValue);
            com.galvitro.kidsvideos.utils.BindingUtilsKt.customVisibilityState(this.layoutLoadMoreFail, viewModelStateGetValue);
            com.galvitro.kidsvideos.utils.BindingUtilsKt.customVisibilityState(this.layoutLoadMoreLoading, viewModelStateGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Shows the footer only when isShowLoadMore holds true. Null and false both hide it
            // with View.GONE.
            this.layoutLoadMore.setVisibility(viewModelIsShowLoadMoreViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel.isShowLoadMore
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowLoadMore.getValue())? View.VISIBLE : View.GONE
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowLoadMore.getValue())? View.VISIBLE : View.GONE
    flag mapping end*/
}
