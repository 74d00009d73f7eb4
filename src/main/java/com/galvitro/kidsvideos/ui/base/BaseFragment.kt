/*
 * Base fragment whose TAG is the runtime class's simple name, used as transaction tag.
 */
package com.galvitro.kidsvideos.ui.base

import androidx.fragment.app.Fragment

open class BaseFragment : Fragment(){
    val TAG : String 
    get() = this.javaClass.simpleName
}
