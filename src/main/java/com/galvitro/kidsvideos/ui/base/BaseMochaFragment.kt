/*
 * Base fragment that inflates a data-binding layout chosen by the subclass, binds the subclass's
 * view model to it once the view exists, and makes the fragment the binding's lifecycle owner. On
 * destroy it removes the observers this fragment registered on the view model's error and loading
 * data, then notifies the view model. Helper methods run fragment transactions on the activity's
 * manager or a child manager, and the replace and add helpers commit through one shared routine.
 * Other helpers show and hide the soft keyboard.
 */
package com.galvitro.kidsvideos.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.galvitro.kidsvideos.ApplicationController
import com.galvitro.kidsvideos.R

/**
 * A generic base Fragment that inflates its data binding and binds the view model to it.
 *
 * @param [ViewBinding] the data-binding item this Fragment is going to use.
 * @param [ViewModel] the view model for this Fragment.
 */

abstract class BaseMochaFragment<ViewBinding : ViewDataBinding, ViewModel : BaseViewModel> : BaseFragment() {

    /**
     * Set in onCreateView, so reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: ViewBinding
    /**
     * Null when the fragment has no activity at onCreateView.
     */
    var mApp: ApplicationController? = null

    abstract val viewModel: ViewModel

    /**
     * @return layout resource id
     */
    @LayoutRes
    abstract fun getLayoutId(): Int
    /**
     * Id of the binding variable that receives viewModel in onViewCreated.
     */
    abstract fun getBindingVariable(): Int
    open fun onBack(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        viewBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        mApp = (activity?.application as ApplicationController?)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.setVariable(getBindingVariable(), viewModel)
        // A clickable root consumes taps on its empty areas, so they do not reach views beneath
        // it.
        viewBinding.root.isClickable = true
        // Without an owner, LiveData expressions in the layout would not update.
        viewBinding.lifecycleOwner = this
        // Applies bindings now so the first frame already shows bound values.
        viewBinding.executePendingBindings()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The value is discarded, so any effect comes only from the property's getter.
        viewModel
    }

    private fun showLoading() {
        viewModel.isShowLoading.value = true
    }

    private fun hideLoading() {
        viewModel.isShowLoading.value = false
    }

    override fun onDestroy() {
        // Removes only observers registered with the fragment itself as owner, not with
        // viewLifecycleOwner.
        viewModel.errorMessage.removeObservers(this)
        viewModel.isShowLoading.removeObservers(this)
        viewModel.onActivityDestroyed()
        super.onDestroy()
    }

    fun findFragment(tag: String): Fragment? {
        return activity?.supportFragmentManager?.findFragmentByTag(tag)
    }

    fun findChildFragment(parentFragment: Fragment = this, tag: String): Fragment? {
        return parentFragment.childFragmentManager.findFragmentByTag(tag)
    }

    fun replaceFragment(fragment: Fragment, tag: String?, addToBackStack: Boolean = false, transit: Int = -1) {
        // Null when the fragment is detached, and then nothing is committed.
        val ft = activity?.supportFragmentManager?.beginTransaction()
            ?.replace(R.id.container, fragment, tag)
        if (ft != null) commitTransaction(ft, addToBackStack, transit)
    }

    fun replaceChildFragment(parentFragment: Fragment = this, containerViewId: Int, fragment: Fragment, tag: String?, addToBackStack: Boolean = false, transit: Int = -1) {
        val ft = parentFragment.childFragmentManager.beginTransaction()
            .replace(containerViewId, fragment, tag)
        commitTransaction(ft, addToBackStack, transit)
    }

    fun addChildFragment(parentFragment: Fragment = this, containerViewId: Int, targetFragment: Fragment, tag: String?, addToBackStack: Boolean = false, transit: Int = -1) {
        val ft = parentFragment.childFragmentManager.beginTransaction()
            .add(containerViewId, targetFragment, tag)
        commitTransaction(ft, addToBackStack, transit)
    }

    fun showDialogFragment(dialogFragment: DialogFragment, tag: String?, addToBackStack: Boolean = false, transit: Int = -1) {
        val fragmentManager = activity?.supportFragmentManager
        val ft = if (activity != null && fragmentManager != null) activity?.supportFragmentManager!!.beginTransaction() else null
        // Unlike commitTransaction, the back stack entry is named with the tag.
        if (addToBackStack) ft?.addToBackStack(tag)
        if (transit != -1) ft?.setTransition(transit)
        dialogFragment.show(ft, tag)
    }

    private fun commitTransaction(ft: FragmentTransaction, addToBackStack: Boolean = false, transit: Int = -1) {
        // Entries added here have no name, so they cannot be popped by name.
        if (addToBackStack) ft.addToBackStack(null)
        // -1 means keep the default transition.
        if (transit != -1) ft.setTransition(transit)
        // commit runs asynchronously and throws IllegalStateException after the activity's state
        // is saved.
        ft.commit()
    }

    fun popChildFragment(parentFragment: Fragment = this) {
        // Pops the newest child back stack entry asynchronously and does nothing if the stack is
        // empty.
        parentFragment.childFragmentManager.popBackStack()
    }

    fun showKeyboard(view: View) {
        // imm!! throws NullPointerException when the fragment has no activity.
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm!!.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideKeyboard(view: View) {
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm!!.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
