/*
 * Connects a search box to SearchViewModel and switches between two lists: the search history, and
 * the results, which show matching channels above matching videos. Submitting from the keyboard or
 * tapping a history row runs search, which hides the history, searches from page 0 and records the
 * query. Clearing the text shows the history and reloads it. Each LiveData of the view model
 * rebinds its adapter in full. Video taps play in MainActivity, and channel taps open the
 * channel's detail.
 */
package com.galvitro.kidsvideos.ui.screen.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import com.galvitro.kidsvideos.BR
import com.galvitro.kidsvideos.R
import com.galvitro.kidsvideos.data.local.db.entity.Channel
import com.galvitro.kidsvideos.data.local.db.entity.Video
import com.galvitro.kidsvideos.databinding.FragmentSearchBinding
import com.galvitro.kidsvideos.interfaces.listener.VideoEvent
import com.galvitro.kidsvideos.ui.base.BaseMochaFragment
import com.galvitro.kidsvideos.ui.screen.MainActivity
import com.galvitro.kidsvideos.ui.screen.search.history.SearchHistoryAdapter
import com.galvitro.kidsvideos.ui.widget.CustomLinearLayoutManager
import com.galvitro.kidsvideos.utils.Constants
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Searches channels and videos in the database. The search history shows while the query is
 * empty, and a history row fills the query and searches it again.
 */
class SearchFragment : BaseMochaFragment<FragmentSearchBinding, SearchViewModel>(), VideoEvent {

    override val viewModel: SearchViewModel by viewModel()

    /**
     * The base class uses this layout and binding variable to build viewBinding.
     */
    override fun getLayoutId(): Int = R.layout.fragment_search

    override fun getBindingVariable(): Int = BR.viewModel

    /**
     * Both adapters are created in onActivityCreated and must not be used before then.
     */
    lateinit var adapter: SearchAdapter
    lateinit var historyAdapter: SearchHistoryAdapter

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        adapter = SearchAdapter(this)
        historyAdapter = SearchHistoryAdapter {
            // Setting the text runs the TextWatcher first. Since the text is not empty, the
            // watcher leaves the history alone, and search then hides it.
            viewBinding.edSearch.setText(it)
            search()
        }
        viewBinding.layoutRecyclerView.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = CustomLinearLayoutManager(context)
            // Inside apply, a plain adapter refers to the RecyclerView's own property, so the
            // fragment's adapter is named through its label.
            adapter = this@SearchFragment.adapter
        }
        viewBinding.recyclerViewHistory.apply {
            layoutManager = CustomLinearLayoutManager(context)
            adapter = historyAdapter
        }
        viewBinding.btnBack.setOnClickListener { activity!!.onBackPressed() }
        // Returns true, consuming the action, only for the keyboard's search action with a
        // non-empty query. Other actions never call search.
        viewBinding.edSearch.setOnEditorActionListener { _, actionId, _ ->
            actionId == EditorInfo.IME_ACTION_SEARCH && search()
        }
        viewBinding.edSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Only an emptied box brings the history back. Typing text does not hide the
                // history; it stays until a search runs.
                if (s.isNullOrEmpty()) {
                    showHistory(true)
                    viewModel.loadHistoryData()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        viewModel.apply {
            historyList.observe(viewLifecycleOwner, Observer {
                historyAdapter.data = it
                historyAdapter.notifyDataSetChanged()
            })
            channelList.observe(viewLifecycleOwner, Observer {
                this@SearchFragment.adapter.bindSublist(it)
                this@SearchFragment.adapter.notifyDataSetChanged()
            })
            listItem.observe(viewLifecycleOwner, Observer {
                this@SearchFragment.adapter.bindVideoList(it)
                this@SearchFragment.adapter.notifyDataSetChanged()
            })
            // Fills the history for its first showing.
            loadHistoryData()
        }
        showHistory(true)
    }

    /**
     * An empty query does nothing; otherwise it is searched and stored in the history.
     */
    private fun search(): Boolean {
        // The query is trimmed, so a query of only spaces counts as empty.
        val query = viewBinding.edSearch.text.toString().trim()
        if (query.isEmpty()) return false
        hideKeyboard(viewBinding.edSearch)
        showHistory(false)
        // Page 0 starts a new set of results.
        viewModel.doSearch(0, query)
        viewModel.addHistorySearch(query)
        return true
    }

    private fun showHistory(isShow: Boolean) {
        // The two lists are always toggled together, so one is shown and the other is gone.
        viewBinding.recyclerViewHistory.visibility = if (isShow) View.VISIBLE else View.GONE
        viewBinding.layoutRecyclerView.root.visibility = if (isShow) View.GONE else View.VISIBLE
    }

    override fun onItemClick(model: Video) {
        (activity as? MainActivity)!!.playVideo(model)
    }

    override fun onItemMoreClick(view: View, model: Video) {
        (activity as? MainActivity)!!.showPopupMore(view, model)
    }

    override fun onItemChannelClick(model: Channel) {
        // KEY_DATA is the key ChannelDetailFragment reads the channel from.
        val args = Bundle()
        args.putParcelable("KEY_DATA", model)
        (activity as MainActivity).goNextFragment(Constants.FRAGMENT_CHANNEL_DETAIL, args)
        (activity as MainActivity).gotoMiniVideo()
    }

    override fun onDestroy() {
        viewModel.historyList.removeObservers(this)
        viewModel.channelList.removeObservers(this)
        viewModel.listItem.removeObservers(this)
        super.onDestroy()
    }

    companion object {
        const val TAG: String = "SearchFragment"

        fun newInstance(): SearchFragment {
            return SearchFragment()
        }
    }
}
