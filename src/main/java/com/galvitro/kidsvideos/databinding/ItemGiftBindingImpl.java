/*
 * Fills the gift card from a GiftModel by copying the button label, image, description and title
 * into four views whenever the item changes or a full rebind is asked for. setItem and
 * invalidateAll set bits in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings later swaps the bits out and writes the views. A null item writes null text and
 * a null image path.
 */
package com.galvitro.kidsvideos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvitro.kidsvideos.BR;
import com.galvitro.kidsvideos.R;

public class ItemGiftBindingImpl extends ItemGiftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_info, 5);
        sViewsWithIds.put(R.id.bg, 6);
        sViewsWithIds.put(R.id.line, 7);
    }

    public ItemGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the card root, 1 the image, 2 the title, 3 the description, 4 the
        // button, and 5 to 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.view.View) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Resets to null the tags that mapBindings used to locate the bound views and the root.
        this.btnSubmit.setTag(null);
        this.imvImage.setTag(null);
        this.root.setTag(null);
        this.tvInfo.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Queues a first full rebind, so the card is filled even before setItem.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; executeBindings honors it alongside the item bit.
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
            setItem((com.galvitro.kidsvideos.data.model.GiftModel) variable);
        }
        else {
            variableSet = false;
        }
            // Only BR.item is accepted; any other id returns false and leaves the binding
            // unchanged.
            return variableSet;
    }

    public void setItem(@Nullable com.galvitro.kidsvideos.data.model.GiftModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.item are told at once, while the views change only when the scheduled
        // rebind runs.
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
        // Swapping the flags to zero under the lock keeps a concurrent setItem from losing its
        // bit; that bit triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemButton = null;
        java.lang.String itemDes = null;
        java.lang.String itemImage = null;
        java.lang.String itemTitle = null;
        com.galvitro.kidsvideos.data.model.GiftModel item = mItem;

        // Mask 0x3 covers the item bit 0x1 and the full-rebind bit 0x2. After the constructor the
        // flags are 0x2, and 0x2 & 0x3 is nonzero, so the first pass binds.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.des
                    itemDes = item.getDes();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.image
                    itemImage = item.getImage();
                    // read item.button
                    itemButton = item.getButton();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Text goes through the stock TextView adapter, and the image through
            // BindingUtilsKt.loadImage with its remaining arguments fixed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSubmit, itemButton);
            com.galvitro.kidsvideos.utils.BindingUtilsKt.loadImage(this.imvImage, itemImage, null, false, false, false, false, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfo, itemDes);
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
