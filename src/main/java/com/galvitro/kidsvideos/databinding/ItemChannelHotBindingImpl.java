/*
 * Concrete binding for item_channel_hot that copies a Channel's image path, name, subscriber count
 * and video count into the image view and three text views. A dirty-flag word guarded by this
 * instance's lock records changes: bit 0x1 for the item, 0x2 for the formatter and 0x4 for a full
 * refresh. setItem and invalidateAll set bits and request a rebind. executeBindings then takes and
 * clears the word and refreshes all four views when bit 0x1 or 0x4 is set.
 */
package com.galvitro.kidsvideos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvitro.kidsvideos.BR;
import com.galvitro.kidsvideos.R;

public class ItemChannelHotBindingImpl extends ItemChannelHotBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views have ids but no expressions, so they are found by id into slots 5 and 6;
        // the bound views take slots 1 to 4.
        sViewsWithIds.put(R.id.layout_channel, 5);
        sViewsWithIds.put(R.id.btn_register, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemChannelHotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the four bound views and the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemChannelHotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.galvitro.kidsvideos.ui.widget.CircleImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Only views placed through binding tags get their tags cleared; the id-only views are
        // left as they are.
        this.imvChannel.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvInfo.setTag(null);
        this.tvTitle.setTag(null);
        this.tvVideoCount.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views are bound even before setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; assigning it discards the all-ones initial value.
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
            return variableSet;
    }

    public void setItem(@Nullable com.galvitro.kidsvideos.data.local.db.entity.Channel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 records the item change until executeBindings reads and clears the word.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setFormat(@Nullable com.galvitro.kidsvideos.utils.FormatUtils Format) {
        // Only stored: no bit is set, no rebind is requested, and executeBindings never reads
        // mFormat.
        this.mFormat = Format;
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
        long itemSubscribers = 0;
        java.lang.String itemImagePath = null;
        int itemVideoCount = 0;
        com.galvitro.kidsvideos.data.local.db.entity.Channel item = mItem;

        // Mask 0x5 covers the item and full-refresh bits but not the format bit 0x2. Example:
        // after setItem the word is 0x1, and 0x1 & 0x5 is 1, so the views refresh.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves a null path and title and zero subscriber and video counts,
                // which are still pushed to the views.
                if (item != null) {
                    // read item.imagePath
                    itemImagePath = item.getImagePath();
                    // read item.name
                    itemTitle = item.getName();
                    // read item.subscribers
                    itemSubscribers = item.getSubscribers();
                    // read item.videoCount
                    itemVideoCount = item.getVideoCount();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.galvitro.kidsvideos.utils.BindingUtilsKt.loadImage(this.imvChannel, itemImagePath, null, false, false, false, false, false, false);
            com.galvitro.kidsvideos.utils.BindingUtilsKt.textSubscribersCount(this.tvInfo, itemSubscribers);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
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
