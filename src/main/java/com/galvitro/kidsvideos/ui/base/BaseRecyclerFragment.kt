package com.galvitro.kidsvideos.ui.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.galvitro.kidsvideos.BR
import com.galvitro.kidsvideos.R
import com.galvitro.kidsvideos.utils.AppLogger

/**
 * A generic base Fragment for screens showing a list.
 *
 * @param [Item] Item use in list.
 * @param [View] the data binding item this Fragment is going to use.
 * @param [ViewModel] the view model for this Fragment.
 */
abstract class BaseRecyclerFragment<View : ViewDataBinding, ViewModel : BaseRecyclerViewModel<Item>, Item> : BaseMochaFragment<View, ViewModel>() {

    /**
     * All list screens share this one layout.
     */
    override fun getLayoutId(): Int = R.layout.fragment_recycler_view

    override fun getBindingVariable(): Int = BR.viewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.apply {
            // This observer only logs state changes. Its owner is the fragment's view, so a
            // recreated view does not add a second one.
            state.observe(viewLifecycleOwner, Observer {
                AppLogger.d("BaseFragment", "state: ${state.value}")
            })
        }
    }

    override fun onDestroy() {
        // Clears the list observers owned by this fragment. super then clears the loading and
        // error observers and notifies the view model.
        viewModel.state.removeObservers(this)
        viewModel.isRefreshing.removeObservers(this)
        viewModel.isShowLoadMore.removeObservers(this)
        viewModel.listItem.removeObservers(this)
        super.onDestroy()
    }
}
