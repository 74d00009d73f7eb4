/*
 * Concrete binding for item_channel_info that loads a Channel's image path into both image views
 * and writes its name and subscriber count into the two text views. setItem and invalidateAll set
 * bits in a dirty-flag word guarded by this instance's lock and request a rebind. executeBindings
 * takes and clears the word and refreshes the four views if the item bit 0x1 or the full-refresh
 * bit 0x2 is set.
 */
package com.galvitro.kidsvideos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvitro.kidsvideos.BR;
import com.galvitro.kidsvideos.R;

public class ItemChannelInfoBindingImpl extends ItemChannelInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The layout and register button have ids but no expressions, so they are mapped by id
        // into slots 5 and 6.
        sViewsWithIds.put(R.id.layout_channel, 5);
        sViewsWithIds.put(R.id.btn_register, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemChannelInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, imvImage in 1, imvChannel in 2, tvTitle in 3, tvInfo in 4, then
        // the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemChannelInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.galvitro.kidsvideos.ui.widget.CircleImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the tags used to place the bound views; the id-only views keep theirs.
        this.imvChannel.setTag(null);
        this.imvImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvInfo.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // The first pass binds the views even when no item has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 discards the all-ones initial value and marks a full refresh.
                mDirtyFlags = 0x2L;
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
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.galvitro.kidsvideos.data.local.db.entity.Channel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 records the item change until executeBindings reads and clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the word to 0 under the lock lets a setItem during the pass set a bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        java.lang.String itemImagePath = null;
        long itemSubscribers = 0;
        com.galvitro.kidsvideos.data.local.db.entity.Channel item = mItem;

        // Example: after invalidateAll alone the word is 0x2, and 0x2 & 0x3 is 2, so the views are
        // refreshed from whatever mItem holds, null included.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.imagePath
                    itemImagePath = item.getImagePath();
                    // read item.name
                    itemTitle = item.getName();
                    // read item.subscribers
                    itemSubscribers = item.getSubscribers();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.galvitro.kidsvideos.utils.BindingUtilsKt.loadImage(this.imvChannel, itemImagePath, null, false, false, false, false, false, false);
            // Both image views receive the same path read from the channel.
            com.galvitro.kidsvideos.utils.BindingUtilsKt.loadImage(this.imvImage, itemImagePath, null, false, false, false, false, false, false);
            com.galvitro.kidsvideos.utils.BindingUtilsKt.textSubscribersCount(this.tvInfo, itemSubscribers);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
