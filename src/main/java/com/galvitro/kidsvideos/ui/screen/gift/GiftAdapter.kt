/*
 * Shows a fixed list of gifts. Each row is bound to its GiftModel, and tapping the row or its
 * submit button passes that gift to onGiftClick.
 */
package com.galvitro.kidsvideos.ui.screen.gift

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galvitro.kidsvideos.data.model.GiftModel
import com.galvitro.kidsvideos.databinding.ItemGiftBinding
import com.galvitro.kidsvideos.ui.base.BaseViewHolder

/**
 * data is never replaced, so the adapter always shows the list it was built with.
 */
class GiftAdapter(val data: List<GiftModel>, val onGiftClick: (GiftModel) -> Unit) :
    RecyclerView.Adapter<BaseViewHolder<ItemGiftBinding>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ItemGiftBinding> =
        BaseViewHolder(ItemGiftBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: BaseViewHolder<ItemGiftBinding>, position: Int) {
        val gift = data[position]
        holder.binding.item = gift
        holder.binding.executePendingBindings()
        // The listeners are set again on every bind, so a recycled row reports the gift it now
        // shows.
        holder.itemView.setOnClickListener { onGiftClick(gift) }
        holder.binding.btnSubmit.setOnClickListener { onGiftClick(gift) }
    }
}
