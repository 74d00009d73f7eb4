/*
 * Binds each hot channel row, passing FormatUtils to the layout for formatting. Row taps go to the
 * VideoEvent listener and button taps go to onRegister. SubFragment replaces data and then
 * refreshes the whole list.
 */
package com.galvitro.kidsvideos.ui.screen.subscriptions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galvitro.kidsvideos.data.local.db.entity.Channel
import com.galvitro.kidsvideos.databinding.ItemChannelHotBinding
import com.galvitro.kidsvideos.interfaces.listener.VideoEvent
import com.galvitro.kidsvideos.ui.base.BaseViewHolder
import com.galvitro.kidsvideos.utils.FormatUtils

/**
 * The hot channels shown while nothing is subscribed; the button subscribes to the channel.
 */
class ChannelHotAdapter(val listener: VideoEvent, val onRegister: (Channel) -> Unit) :
    RecyclerView.Adapter<BaseViewHolder<ItemChannelHotBinding>>() {
    /**
     * Its owner replaces this list as a whole and then calls notifyDataSetChanged.
     */
    var data = ArrayList<Channel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ItemChannelHotBinding> =
        BaseViewHolder(ItemChannelHotBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: BaseViewHolder<ItemChannelHotBinding>, position: Int) {
        val model = data[position]
        holder.binding.item = model
        // The layout calls its formatting helpers through this variable.
        holder.binding.format = FormatUtils
        holder.binding.executePendingBindings()
        // The row opens the channel and the button only subscribes. Both capture the channel bound
        // at this position.
        holder.binding.layoutChannel.setOnClickListener { listener.onItemChannelClick(model) }
        holder.binding.btnRegister.setOnClickListener { onRegister(model) }
    }
}
