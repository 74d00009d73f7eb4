/*
 * Binds the fragment_search layout, whose only data-bound part is the included
 * fragment_recycler_view binding. mapBindings fills six slots: the root and the include come from
 * the include table, and the toolbar, back button, search field and history list come from their
 * view ids. A new view model sets bit 0x2 and is handed to the include in executeBindings, which
 * then runs the include's own pending bindings. Bit 0x4 marks a full invalidation and 0x1 a change
 * reported by the include.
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

public class FragmentSearchBindingImpl extends FragmentSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots; the root in slot 0 holds one include whose binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
            , new String[] {"fragment_recycler_view"}
            , new int[] {1}
            , new int[] {R.layout.fragment_recycler_view});
        // Views with no binding expressions are found by id, each mapped to its slot from 2 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_toolbar, 2);
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.ed_search, 4);
        sViewsWithIds.put(R.id.recyclerViewHistory, 5);
    }

    public FragmentSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this (bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private FragmentSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, which onFieldChange treats as the included binding; slots map to 3
        // back button, 4 search field, 1 include, 2 toolbar, 5 history list and 0 root.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
                , (com.galvitro.kidsvideos.databinding.FragmentRecyclerViewBinding) bindings[1]
                , (android.widget.RelativeLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                );
        // Only the root is cleared here; the other views were matched by id.
        this.rootView.setTag(null);
        setRootTag(root);
        // The all-ones mDirtyFlags initializer has already run by this point, so this narrows it
        // to 0x4 and asks for the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The include is invalidated too, since this binding only forwards the model and
                // the include does its own view work.
                mDirtyFlags = 0x4L;
        }
        layoutRecyclerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has a dirty bit or the include has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutRecyclerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewModel returns false.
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner so its LiveData is observed against it.
        layoutRecyclerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding; other ids return false and request no
                // rebind.
                return onChangeLayoutRecyclerView((com.galvitro.kidsvideos.databinding.FragmentRecyclerViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutRecyclerView(com.galvitro.kidsvideos.databinding.FragmentRecyclerViewBinding LayoutRecyclerView, int fieldId) {
        // Field id 0 reports a change of the whole object and sets 0x1. Example: with flags 0x1,
        // 0x1 & 0x6 is zero, so the model is not passed again, but executeBindingsOn still lets
        // the include catch up.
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
        synchronized(this) {
            // Reading and clearing together under the lock means a bit set during binding waits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvitro.kidsvideos.ui.base.BaseRecyclerViewModel viewModel = mViewModel;

        // A new model or a full invalidation forwards the model, null included, to the include's
        // setViewModel, which marks that binding dirty in turn.
        if ((dirtyFlags & 0x6L) != 0) {

            this.layoutRecyclerView.setViewModel(viewModel);
        }
        // Runs on every pass, whatever the flags, so the include's pending work is always flushed
        // here.
        executeBindingsOn(layoutRecyclerView);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutRecyclerView
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
