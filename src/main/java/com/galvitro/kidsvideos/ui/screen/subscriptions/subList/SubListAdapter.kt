/*
 * Adapts a list of Channel objects for a RecyclerView. Each row inflates item_channel through data
 * binding, binds the channel as the item variable and forwards taps to the VideoEvent listener.
 * The list arrives through bindData, and the caller must then notify the adapter.
 */
package com.galvitro.kidsvideos.ui.screen.subscriptions.subList

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.galvitro.kidsvideos.BR
import com.galvitro.kidsvideos.R
import com.galvitro.kidsvideos.data.local.db.entity.Channel
import com.galvitro.kidsvideos.interfaces.listener.VideoEvent
import com.galvitro.kidsvideos.ui.base.BaseViewHolder

class SubListAdapter(val listener: VideoEvent) :
    RecyclerView.Adapter<BaseViewHolder<ViewDataBinding>>() {
    var data = ArrayList<Channel>()

    fun bindData(subList: ArrayList<Channel>) {
        // Keeps the caller's list reference, and because nothing is notified here, the caller must
        // trigger a redraw.
        data = subList
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ViewDataBinding> {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate(
            inflater,
            R.layout.item_channel,
            parent,
            false
        ) as ViewDataBinding
        return BaseViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        val model = data[position]
        holder.binding.setVariable(BR.item, model)
        // Applies the binding at once, so a recycled row does not briefly show the previous
        // channel.
        holder.binding.executePendingBindings()
        // The listener is reset on each bind so that it captures the channel now at this position.
        holder.itemView.setOnClickListener {
            listener.onItemChannelClick(model)
        }
    }

}
