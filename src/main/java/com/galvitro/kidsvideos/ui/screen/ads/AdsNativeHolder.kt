/*
 * ViewHolder for native ad rows; BaseViewHolder keeps the generic binding.
 */
package com.galvitro.kidsvideos.ui.screen.ads

import androidx.databinding.ViewDataBinding
import com.galvitro.kidsvideos.ui.base.BaseViewHolder

class AdsNativeHolder(override var binding: ViewDataBinding) : BaseViewHolder<ViewDataBinding>(binding)
