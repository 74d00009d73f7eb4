/*
 * Shows search-history strings in a RecyclerView, one item_search_history row per entry, and
 * passes the tapped string to itemClickListener. The caller fills or replaces data, and nothing
 * here calls a notify method, so the caller must notify the adapter after changing the list.
 */
package com.galvitro.kidsvideos.ui.screen.search.history

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.galvitro.kidsvideos.R
import com.galvitro.kidsvideos.ui.base.BaseViewHolder

class SearchHistoryAdapter(val itemClickListener: (name: String) -> Unit = {}) :
    RecyclerView.Adapter<BaseViewHolder<ViewDataBinding>>() {
    var data = arrayListOf<String>()
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ViewDataBinding> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_search_history, parent, false
        )
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        val item = data[position]
        val view = holder.binding.root
        // The binding is the generic ViewDataBinding type, so the text view is found by id rather
        // than through a generated field.
        val tvName = view.findViewById<AppCompatTextView>(R.id.tvName)
        tvName.text = item
        holder.binding.executePendingBindings()
        // The listener is set again on every bind and captures this position's string, so a
        // recycled row reports its current text.
        holder.itemView.setOnClickListener {
            itemClickListener.invoke(item)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
