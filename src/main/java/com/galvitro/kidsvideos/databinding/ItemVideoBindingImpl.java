/*
 * Fills the video row from a Video. setItem and invalidateAll each set a bit in mDirtyFlags and
 * ask for a rebind. executeBindings then takes and clears the flags under the lock, reads four
 * strings from the item, and writes them into two image views and two text views. The lock guards
 * only the flag word; the item is read once into a local, so one pass uses one object.
 */
package com.galvitro.kidsvideos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvitro.kidsvideos.BR;
import com.galvitro.kidsvideos.R;

/**
 * Binds a Video's image path, channel image, name and channel name into the thumbnail, imvChannel,
 * the title and tvInfo.
 */
public class ItemVideoBindingImpl extends ItemVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // btnMore has an id but no expression, so it is found by id and placed in slot 5.
        sViewsWithIds.put(R.id.btnMore, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public ItemVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 to 4 are the views with expressions, and 5 is btnMore.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches ItemVideoBinding's constructor: slot 5 becomes btnMore, slot 2
        // imvChannel and slot 4 tvInfo.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.galvitro.kidsvideos.ui.widget.CircleImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // The tags that the mapping step read are cleared on every bound view once all slots are
        // filled.
        this.imvChannel.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; executeBindings tests the mask 0x3, so either this
                // bit or the item bit triggers all four writes.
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
        // Any other id is left unset and is reported with false.
        if (BR.item == variableId) {
            setItem((com.galvitro.kidsvideos.data.local.db.entity.Video) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.galvitro.kidsvideos.data.local.db.entity.Video Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending full refresh while adding the item bit; for example, the word is
            // 0x2 after invalidateAll and 0x3 after a later setItem.
            mDirtyFlags |= 0x1L;
        }
        // Observers registered on this binding as an Observable are told that BR.item changed; the
        // views wait for the rebind.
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
        synchronized(this) {
            // Copying and zeroing in one locked step means a setItem that lands during this pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        java.lang.String itemChannelName = null;
        java.lang.String itemChannelImage = null;
        java.lang.String itemImagePath = null;
        com.galvitro.kidsvideos.data.local.db.entity.Video item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all four strings null, so both texts are cleared and
                // loadImage receives null paths.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.channelName
                    itemChannelName = item.getChannelName();
                    // read item.channelImage
                    itemChannelImage = item.getChannelImage();
                    // read item.imagePath
                    itemImagePath = item.getImagePath();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both image loads use the same fixed trailing arguments; only the view and the path
            // differ.
            com.galvitro.kidsvideos.utils.BindingUtilsKt.loadImage(this.imvChannel, itemChannelImage, null, false, false, false, false, false, false);
            com.galvitro.kidsvideos.utils.BindingUtilsKt.loadImage(this.mboundView1, itemImagePath, null, false, false, false, false, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfo, itemChannelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
