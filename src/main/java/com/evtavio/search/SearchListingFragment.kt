/*
 * Runs the title search for the text in its search field and lists the ads through AdsAdapter,
 * with a status line for no results or a denied location. The query is saved before each submitted
 * search and restored by runSavedQuery on view creation and on the search deep-link action.
 * Submitted searches go through loadDataWithPermissionCheck; onLocationDenied and
 * onLocationNeverAskAgain still search, after showing the denied status.
 */
package com.evtavio.search

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.evtavio.AdDetailsActivity
import com.evtavio.NavigationPath
import com.evtavio.R
import com.evtavio.ads.listing.AdViewModel
import com.evtavio.ads.listing.AdsAdapter
import com.evtavio.core.ads.searchAds
import com.evtavio.core.dataSources
import com.evtavio.core.launchCatching
import com.evtavio.core.logError
import com.evtavio.presentation.autoDispose
import com.evtavio.presentation.base.BaseFragment
import com.evtavio.search.databinding.FragmentSearchListingBinding
import com.evtavio.splash.SEARCH_DEEP_LINK_ACTION
import io.reactivex.subjects.PublishSubject

/**
 * The search tab: ads whose title matches the query, near the user first when location is
 * granted. The last saved query (a search link's) runs when the tab opens.
 */
class SearchListingFragment : BaseFragment<FragmentSearchListingBinding>() {

    /**
     * The adapter pushes its errors here; onViewCreated subscribes to log them against this
     * fragment.
     */
    private val errors = PublishSubject.create<Throwable>()
    /**
     * Lives as long as the fragment, not its view, so a new view reattaches it with the ads it
     * already holds.
     */
    private val adapter = AdsAdapter(onItemClicked = { AdDetailsActivity.start(requireContext(), it) }, onUnFavoriteClicked = {}, errors = errors)

    override fun getViewBinding() = FragmentSearchListingBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        autoDispose { errors.subscribeBy { logError(this@SearchListingFragment, it) } }
        binding?.searchAdsRecyclerView?.layoutManager = LinearLayoutManager(context)
        binding?.searchAdsRecyclerView?.adapter = adapter
        binding?.searchButton?.setOnClickListener { submit() }
        binding?.searchEditText?.setOnEditorActionListener { _, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_SEARCH).also { if (it) submit() }
        }
        runSavedQuery()
    }

    override fun onNavigationAction(action: String) {
        when (action) {
            SEARCH_DEEP_LINK_ACTION -> runSavedQuery()
            // The search tab's duplicate-click action scrolls the list back to the top.
            NavigationPath.Search.duplicateClickAction -> binding?.searchAdsRecyclerView?.smoothScrollToPosition(0)
        }
    }

    private fun runSavedQuery() {
        // Does nothing when no query has been saved.
        val query = dataSources.loadSearchQuery() ?: return
        // The text is set first because loadData reads the query from the field.
        binding?.searchEditText?.setText(query)
        loadDataWithPermissionCheck()
    }

    private fun submit() {
        // Saved before searching so runSavedQuery can bring it back later.
        dataSources.saveSearchQuery(binding?.searchEditText?.text?.toString().orEmpty())
        loadDataWithPermissionCheck()
    }

    /** Searches for the query in the search field. */
    fun loadData() = viewLifecycleOwner.lifecycleScope.launchCatching {
        val ads = searchAds(query = binding?.searchEditText?.text?.toString(), attribute = "title")().getOrThrow()
        // The list shows what saveSearchAdsResult returns, with nulls dropped, rather than the
        // search result itself; a null return clears it.
        adapter.ads = dataSources.saveSearchAdsResult(ads).orEmpty().filterNotNull().map { AdViewModel(it) }
        // The empty check uses the search result, so any results hide an earlier status, the
        // location-denied one included.
        if (ads.isEmpty()) showStatus(R.string.search_no_results) else binding?.searchStatusTv?.isVisible = false
    }

    fun onLocationDenied() {
        showStatus(R.string.search_location_denied)
        loadData()
    }

    fun onLocationNeverAskAgain() = onLocationDenied()

    private fun showStatus(text: Int) {
        binding?.searchStatusTv?.setText(text)
        binding?.searchStatusTv?.isVisible = true
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(requestCode, grantResults)
    }
}
