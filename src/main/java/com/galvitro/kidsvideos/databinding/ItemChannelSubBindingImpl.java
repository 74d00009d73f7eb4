/*
 * Fills the channel row by copying the channel's image path, name, subscriber count and video
 * count into its views whenever the item changes or everything is invalidated. Pending work is a
 * bit mask, mDirtyFlags, guarded by the object's monitor. setItem and invalidateAll set bits and
 * ask ViewDataBinding for a rebind, and executeBindings takes and clears the bits before writing
 * to the views. The FormatUtils variable is stored but executeBindings does not read it.
 */
package com.galvitro.kidsvideos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvitro.kidsvideos.BR;
import com.galvitro.kidsvideos.R;

public class ItemChannelSubBindingImpl extends ItemChannelSubBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_channel, 5);
        sViewsWithIds.put(R.id.btn_register, 6);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemChannelSubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 to 4 are the bound views, and 5 and 6 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemChannelSubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.galvitro.kidsvideos.ui.widget.CircleImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Resets to null the tags that mapBindings used to find the bound views and the root.
        this.imvChannel.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvInfo.setTag(null);
        this.tvTitle.setTag(null);
        this.tvVideoCount.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, so the views are filled on the first pass even if setItem is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit that executeBindings treats the same as a changed item.
                mDirtyFlags = 0x4L;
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
        if (BR.item == variableId) {
            setItem((com.galvitro.kidsvideos.data.local.db.entity.Channel) variable);
        }
        else if (BR.format == variableId) {
            setFormat((com.galvitro.kidsvideos.utils.FormatUtils) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller that this layout declares no variable with that id.
            return variableSet;
    }

    public void setItem(@Nullable com.galvitro.kidsvideos.data.local.db.entity.Channel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for BR.item hear the change before the views update, since the
        // rebind is only scheduled here.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setFormat(@Nullable com.galvitro.kidsvideos.utils.FormatUtils Format) {
        this.mFormat = Format;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the field count is 0), so there is nothing to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setItem that runs during binding
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImagePath = null;
        com.galvitro.kidsvideos.data.local.db.entity.Channel item = mItem;
        java.lang.String itemName = null;
        long itemSubscribers = 0;
        int itemVideoCount = 0;

        // Mask 0x5 joins the item bit 0x1 and the invalidate-all bit 0x4. For example, flags 0x1 &
        // 0x5 = 0x1, so the views rebind, while a lone format bit gives 0x2 & 0x5 = 0 and skips
        // them.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item the locals keep null, 0 and 0, so the image, title, subscriber
                // text and video count are written from those defaults rather than left unchanged.
                if (item != null) {
                    // read item.imagePath
                    itemImagePath = item.getImagePath();
                    // read item.name
                    itemName = item.getName();
                    // read item.subscribers
                    itemSubscribers = item.getSubscribers();
                    // read item.videoCount
                    itemVideoCount = item.getVideoCount();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The image goes through BindingUtilsKt.loadImage with its remaining arguments fixed,
            // the two counts through BindingUtilsKt text helpers, and the title through the stock
            // TextView adapter.
            com.galvitro.kidsvideos.utils.BindingUtilsKt.loadImage(this.imvChannel, itemImagePath, null, false, false, false, false, false, false);
            com.galvitro.kidsvideos.utils.BindingUtilsKt.textSubscribersCount(this.tvInfo, itemSubscribers);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemName);
            com.galvitro.kidsvideos.utils.BindingUtilsKt.textVideoCount(this.tvVideoCount, itemVideoCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): format
        flag 2 (0x4L): null
    flag mapping end*/
}
