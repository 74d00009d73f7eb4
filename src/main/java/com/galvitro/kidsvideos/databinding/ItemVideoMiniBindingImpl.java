/*
 * Fills the item_video_mini views from a Video: the thumbnail path into the image, the channel
 * name into tvInfo and the name into tvTitle. The constructor maps six view slots, assigns them to
 * the base fields and marks everything dirty. setItem stores the Video and sets a dirty bit.
 * executeBindings, called later by the base class, takes the bits under the lock and writes all
 * three views whenever the item or the catch-all bit is set. mDirtyFlags is only touched inside
 * synchronized blocks, so updates made during a pass are not lost.
 */
package com.galvitro.kidsvideos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvitro.kidsvideos.BR;
import com.galvitro.kidsvideos.R;

public class ItemVideoMiniBindingImpl extends ItemVideoMiniBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // layout_info and btn_more are found by id at slots 4 and 5. The constructor leaves their
        // tags alone, clearing them only on the bound views.
        sViewsWithIds.put(R.id.layout_info, 4);
        sViewsWithIds.put(R.id.btn_more, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemVideoMiniBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indexes 0 to 5, are read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemVideoMiniBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: btnMore comes from slot 5, imvImage from 1,
        // layoutInfo from 4, tvInfo from 3 and tvTitle from 2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.imvImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvInfo.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Ensures the first pass writes every view even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit. The 0x3 mask in executeBindings includes it alongside
                // the item bit 0x1.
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
        // Any id other than item returns false, signalling that this layout has no such variable.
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
            // Setting 0x1 before requestRebind ensures the scheduled pass sees the new item.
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
        synchronized(this) {
            // Copying and zeroing in one locked step means a later setItem sets a new bit and
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        java.lang.String itemChannelName = null;
        java.lang.String itemImagePath = null;
        com.galvitro.kidsvideos.data.local.db.entity.Video item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all three strings null, so the image and texts are reset
                // rather than showing the previous Video.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.channelName
                    itemChannelName = item.getChannelName();
                    // read item.imagePath
                    itemImagePath = item.getImagePath();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // loadImage receives the path, then null and six false arguments. A null item passes a
            // null path.
            com.galvitro.kidsvideos.utils.BindingUtilsKt.loadImage(this.imvImage, itemImagePath, null, false, false, false, false, false, false);
            // The channel name goes to tvInfo, not tvTitle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfo, itemChannelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
