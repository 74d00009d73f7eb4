/*
 * Holds a data-binding object and gives its root view to RecyclerView as the item view.
 */
package com.galvitro.kidsvideos.ui.base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder<ViewBinding : ViewDataBinding>(open val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
