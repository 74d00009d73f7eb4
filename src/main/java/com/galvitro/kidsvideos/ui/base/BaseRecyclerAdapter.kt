package com.galvitro.kidsvideos.ui.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.galvitro.kidsvideos.BR

abstract class BaseRecyclerAdapter<Item, ViewBinding : ViewDataBinding>(diff: DiffUtil.ItemCallback<Item>) :
    ListAdapter<Item, BaseViewHolder<ViewBinding>>(diff) {

    abstract fun getLayoutRes(viewType: Int): Int

    /**
     * Called once for each created row, before any item is bound to it.
     */
    abstract fun bindFirstTime(binding: ViewBinding)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewBinding> {
        val binding = DataBindingUtil.inflate<ViewBinding>(LayoutInflater.from(parent.context), getLayoutRes(viewType), parent, false)
        bindFirstTime(binding)
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ViewBinding>, position: Int) {
        holder.binding.setVariable(BR.item, getItem(position))
        holder.binding.executePendingBindings()
    }

    /**
     * The view model posts the same list instance again after each page, and ListAdapter ignores
     * a list it already holds, so a copy is submitted.
     */
    override fun submitList(list: List<Item>?) {
        super.submitList(list?.toList())
    }
}
