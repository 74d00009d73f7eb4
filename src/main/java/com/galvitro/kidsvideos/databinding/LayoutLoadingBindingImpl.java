/*
 * Binds a loading and error overlay to a BaseRecyclerViewModel by observing three of its LiveData
 * values: a show-loading flag, an integer state and an error message. Setting the view model, or a
 * change in any observed LiveData, ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose source bits are set. The state goes through customVisibilityState to three child layouts,
 * and the loading flag makes the root VISIBLE or GONE. The error text view gets both the message
 * and the view model's click listener.
 */
package com.galvitro.kidsvideos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvitro.kidsvideos.BR;
import com.galvitro.kidsvideos.R;

public class LayoutLoadingBindingImpl extends LayoutLoadingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expression. Each number is that view's slot in the
        // bindings array, after slots 0 to 4, which hold the views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_loading, 5);
        sViewsWithIds.put(R.id.imageView, 6);
        sViewsWithIds.put(R.id.imvNoData, 7);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;

    public LayoutLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the length of the bindings array: slots 0 to 7 cover the five tagged views and the
        // three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots this binding can register, matching the local field
        // ids 0 to 2 used by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[5]
            );
        // The tags mapBindings used to find the views are cleared once the views are held in
        // fields.
        this.layoutLoadedFail.setTag(null);
        this.layoutLoadedNoData.setTag(null);
        this.layoutLoading.setTag(null);
        this.layoutLoadingRoot.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit, and every mask tested in executeBindings (0x19,
                // 0x18, 0x1a, 0x1c) includes it, so every branch runs.
                mDirtyFlags = 0x10L;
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
        // Only BR.viewModel is accepted; any other id returns false, telling the caller this
        // layout has no such variable.
        boolean variableSet = true;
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
            // 0x8 marks a new view model, and every mask in executeBindings includes it, so all
            // three LiveData values and the click listener are read again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is isShowLoading, 1 is
        // state and 2 is errorMessage. Each handler sets its own dirty bit and returns true only
        // for fieldId 0.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelErrorMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared inside the lock, so a change that arrives while views
            // are updated sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isShowLoading = false;
        android.view.View.OnClickListener viewModelOnRecyclerClickListener = null;
        java.lang.Integer viewModelStateGetValue = null;
        java.lang.String viewModelErrorMessageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowLoading = null;
        int viewModelIsShowLoadingBooleanViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelErrorMessage = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelState = null;
        com.galvitro.kidsvideos.ui.base.BaseRecyclerViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is isShowLoading changed (0x1), view model changed (0x8) or full rebind (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel.isShowLoading()
                    viewModelIsShowLoading = (viewModel != null) ? viewModel.isShowLoading() : null;
                    // Registering slot 0 makes later changes to this LiveData reach onFieldChange;
                    // registering null drops the earlier observation.
                    updateLiveDataRegistration(0, viewModelIsShowLoading);


                    // read ViewModel.isShowLoading().getValue()
                    isShowLoading = androidx.databinding.ViewDataBinding.safeUnbox((viewModelIsShowLoading != null) ? viewModelIsShowLoading.getValue() : null);
                if((dirtyFlags & 0x19L) != 0) {
                    if(isShowLoading) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read ViewModel.isShowLoading() ? View.VISIBLE : View.GONE
                    viewModelIsShowLoadingBooleanViewVISIBLEViewGONE = ((isShowLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x18L) != 0) {

                    // read (viewModel != null) ? viewModel.getOnRecyclerClickListener() : null
                    viewModelOnRecyclerClickListener = ((viewModel != null) ? viewModel.getOnRecyclerClickListener() : null);
            }
            // 0x1a is state changed, view model changed or full rebind. With a null view model or
            // LiveData, the state stays null when it reaches customVisibilityState.
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel.getState()
                    viewModelState = (viewModel != null) ? viewModel.getState() : null;
                    updateLiveDataRegistration(1, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.getState().getValue()
                    viewModelStateGetValue = viewModelState.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel.getErrorMessage()
                    viewModelErrorMessage = (viewModel != null) ? viewModel.getErrorMessage() : null;
                    updateLiveDataRegistration(2, viewModelErrorMessage);


                if (viewModelErrorMessage != null) {
                    // read viewModel.getErrorMessage().getValue()
                    viewModelErrorMessageGetValue = viewModelErrorMessage.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // All three child layouts receive the same integer, so which of them shows rests on
            // customVisibilityState.
            com.galvitro.kidsvideos.utils.BindingUtilsKt.customVisibilityState(this.layoutLoadedFail, viewModelStateGetValue);
            com.galvitro.kidsvideos.utils.BindingUtilsKt.customVisibilityState(this.layoutLoadedNoData, viewModelStateGetValue);
            com.galvitro.kidsvideos.utils.BindingUtilsKt.customVisibilityState(this.layoutLoading, viewModelStateGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.layoutLoadingRoot.setVisibility(viewModelIsShowLoadingBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The listener is reapplied only when the view model changes or on a full rebind,
            // since it is not read from LiveData.
            com.galvitro.kidsvideos.utils.BindingUtilsKt.customRecyclerFailOnClick(this.mboundView3, viewModelOnRecyclerClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The message is set on the same text view that carries the click listener; a null
            // message passes through as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelErrorMessageGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowLoading()
        flag 1 (0x2L): viewModel.state
        flag 2 (0x4L): viewModel.errorMessage
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isShowLoading() ? View.VISIBLE : View.GONE (false)
        flag 6 (0x40L): viewModel.isShowLoading() ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
