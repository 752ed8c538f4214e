/*
 * Shows one list of ads from a search chosen by the fragment's arguments, which the companion
 * factories fill with exactly one of a category, a tag or a city. search runs a request in the
 * view's lifecycle scope, passes the results through dataSources and shows them in an AdsAdapter
 * kept for the fragment's whole life. The nearby button goes through
 * searchNearByWithPermissionCheck, and permission results reach the two-argument
 * onRequestPermissionsResult. searchNearBy and the two location callbacks only change the label,
 * and searchNearBy also changes the sort.
 */
package com.evtavio.main.categoryortag.ads

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.evtavio.AdDetailsActivity
import com.evtavio.ads.listing.AdViewModel
import com.evtavio.ads.listing.AdsAdapter
import com.evtavio.core.ads.searchAds
import com.evtavio.core.ads.searchCategories
import com.evtavio.core.dataSources
import com.evtavio.core.launchCatching
import com.evtavio.core.logError
import com.evtavio.entities.Ad
import com.evtavio.entities.Category
import com.evtavio.entities.searchFacet.Tag
import com.evtavio.main.R
import com.evtavio.main.databinding.WishlistAdsFragmentBinding
import com.evtavio.presentation.autoDispose
import com.evtavio.presentation.base.BaseFragment
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.Job

/**
 * The ads of a category, a tag or a city, whichever its arguments hold, newest first. The nearby
 * button searches again, nearest first, once the location permission is granted.
 */
class CategoryOrTagAdsFragment : BaseFragment<WishlistAdsFragmentBinding>() {

    /**
     * These getters read the arguments bundle on every access and hold no state of their own.
     */
    private val category get() = arguments?.getSerializable(KEY_CATEGORY) as Category?
    private val adsTag get() = arguments?.getString(KEY_TAG)
    private val city get() = arguments?.getSerializable(KEY_CITY) as Tag?

    private val errors = PublishSubject.create<Throwable>()
    /**
     * Built with the fragment rather than with its view, so the same adapter serves every view the
     * fragment creates; its errors go to the errors subject.
     */
    private val adapter: AdsAdapter = AdsAdapter(onItemClicked = { AdDetailsActivity.start(requireContext(), it) }, onUnFavoriteClicked = ::unFavorite, errors = errors)

    override fun getViewBinding() = WishlistAdsFragmentBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        autoDispose { errors.subscribeBy { logError(this@CategoryOrTagAdsFragment, it) } }
        // Category title, else category id, else the tag with a hash, else the city; a tag of
        // "cats" shows "#cats".
        binding?.mainTitleTv?.text = category?.run { title ?: id } ?: adsTag?.let { "#$it" } ?: city?.value
        binding?.backImageView?.setOnClickListener { activity?.onBackPressed() }
        binding?.mainAdsRecyclerView?.layoutManager = LinearLayoutManager(context)
        binding?.mainAdsRecyclerView?.adapter = adapter
        // Refreshing calls search with the default sort, so after a nearby search a pull goes back
        // to "latest".
        binding?.adsSwipeRefresh?.setOnRefreshListener { search() }
        binding?.mainSearchTextView?.setOnClickListener { searchNearByWithPermissionCheck() }
        search()
    }

    private fun search(sortBy: String = "latest") = viewLifecycleOwner.lifecycleScope.launchCatching {
        binding?.loadingProgressBar?.isVisible = true
        // A local copy is needed because a custom getter allows no smart cast, and it gives one
        // value for the whole search.
        val category = category
        // Category wins over tag and tag over city; with neither category nor tag, the city branch
        // runs even when city is null.
        val request = when {
            category != null -> searchCategories(sortBy = sortBy, category = category.id, attribute = "category")
            adsTag != null -> searchAds(query = adsTag, sortBy = sortBy, attribute = "tags")
            else -> searchAds(query = city?.value, sortBy = sortBy, attribute = "city")
        }
        val ads = request()
        // Both spinners are cleared before getOrThrow, so a failed result still hides them and
        // then throws.
        binding?.loadingProgressBar?.isVisible = false
        binding?.adsSwipeRefresh?.isRefreshing = false
        // The list shown is what saveRequestAdsCategoriesResults returns, with nulls dropped and
        // each ad wrapped in an AdViewModel.
        adapter.ads = dataSources.saveRequestAdsCategoriesResults(ads.getOrThrow()).orEmpty().filterNotNull().map { AdViewModel(it) }
    }

    /** Searches again with the device's location, nearest first. */
    fun searchNearBy() {
        binding?.mainSearchTextView?.setText(R.string.ads_nearby)
        search(sortBy = "nearby")
    }

    fun onLocationDenied() {
        binding?.mainSearchTextView?.setText(R.string.ads_location_denied)
    }

    fun onLocationNeverAskAgain() {
        binding?.mainSearchTextView?.setText(R.string.ads_location_never_ask_again)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * ad.id!! throws inside the coroutine when the ad has no id, before anything is changed.
     */
    private fun unFavorite(ad: Ad): Job = viewLifecycleOwner.lifecycleScope.launchCatching {
        dataSources.likeAd(ad.id!!)
        dataSources.saveLikeAd(ad.id, false)
        // Removes every ad equal to the given one.
        adapter.ads = adapter.ads.filter { it.ad != ad }
    }

    companion object {
        private const val KEY_CATEGORY = "KEY_CATEGORY"
        private const val KEY_TAG = "KEY_TAG"
        private const val KEY_CITY = "KEY_CITY"

        fun category(category: Category) = CategoryOrTagAdsFragment().apply { arguments = bundleOf(KEY_CATEGORY to category) }

        fun tag(tag: String) = CategoryOrTagAdsFragment().apply { arguments = bundleOf(KEY_TAG to tag) }

        fun city(city: Tag) = CategoryOrTagAdsFragment().apply { arguments = bundleOf(KEY_CITY to city) }
    }
}
