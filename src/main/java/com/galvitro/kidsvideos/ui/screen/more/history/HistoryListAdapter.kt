/*
 * Displays Video items in a RecyclerView, with each row inflated from item_history through data
 * binding. Callers replace data as a whole and must then notify the adapter themselves, because
 * assigning the list does not refresh anything. Each row forwards taps on the row, and on its more
 * button, to the MoreEvent listener along with the bound Video.
 */
package com.galvitro.kidsvideos.ui.screen.more.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.galvitro.kidsvideos.BR
import com.galvitro.kidsvideos.R
import com.galvitro.kidsvideos.data.local.db.entity.Video
import com.galvitro.kidsvideos.databinding.ItemHistoryBinding
import com.galvitro.kidsvideos.interfaces.listener.MoreEvent
import com.galvitro.kidsvideos.ui.base.BaseViewHolder

class HistoryListAdapter(val listener: MoreEvent) :
    RecyclerView.Adapter<BaseViewHolder<ViewDataBinding>>() {
    /**
     * Replaced by assignment rather than mutated, and its size alone sets getItemCount.
     */
    var data: ArrayList<Video> = ArrayList()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ViewDataBinding> {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_history,
            parent,
            false
        )
        return BaseViewHolder(binding)
    }


    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        val model = data[position]
        holder.binding.setVariable(BR.item, model)
        // Applies the new item right away, so a recycled row does not briefly show the previous
        // Video.
        holder.binding.executePendingBindings()
        holder.itemView.setOnClickListener {
            listener.onItemClick(model)
        }
        with(holder.binding as ItemHistoryBinding) {
            btnMore.setOnClickListener { listener.onItemMoreClick(btnMore, model) }
        }
    }

    override fun getItemCount(): Int = data.size
}
