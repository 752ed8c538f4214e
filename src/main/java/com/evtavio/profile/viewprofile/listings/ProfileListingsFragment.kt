/*
 * Lists one user's ads and reloads them on every onResume. Loading, boosting, stopping auto-boost
 * and deleting all run through act, and each change then calls load, which rebuilds the adapter
 * from a fresh fetch. EditableAdsAdapter wraps each Ad in an AdViewModel and gives its holders
 * isMyProfile, which is true when the argument id equals the stored signed-in id.
 */
package com.evtavio.profile.viewprofile.listings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evtavio.AdDetailsActivity
import com.evtavio.EditAdActivity
import com.evtavio.ads.listing.AdViewModel
import com.evtavio.core.dataSources
import com.evtavio.core.launchCatching
import com.evtavio.entities.Ad
import com.evtavio.entities.AutoBoostedBody
import com.evtavio.presentation.base.BaseFragment
import com.evtavio.presentation.download
import com.evtavio.profile.databinding.FragmentProfileListingsBinding
import com.evtavio.profile.databinding.RowEditableAdBinding
import com.evtavio.profile.viewprofile.ARG_PROFILE_USER_ID
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.CoroutineScope

/**
 * The profile's listings tab: the user's ads; on the own profile each can be boosted (or its auto-boost, as the backend
 * has it, stopped), edited, deleted, its video downloaded or its chats opened.
 */
class ProfileListingsFragment : BaseFragment<FragmentProfileListingsBinding>() {

    override fun getViewBinding() = FragmentProfileListingsBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.listingsRecyclerView?.layoutManager = LinearLayoutManager(context)
    }

    /** Loads the listings each time the tab shows, so an ad edited meanwhile shows its new values. */
    override fun onResume() {
        super.onResume()
        load()
    }

    private fun load() = act {
        val userId = arguments?.getString(ARG_PROFILE_USER_ID)
        // A null list gives no ads, and null entries are dropped; an empty result shows the empty
        // card.
        val ads = dataSources.requestAdsByUser(null, null, userId).orEmpty().filterNotNull()
        binding?.emptyCard?.root?.isVisible = ads.isEmpty()
        // Each load builds a new adapter, so the selection flags kept in the AdViewModels start
        // over.
        binding?.listingsRecyclerView?.adapter = EditableAdsAdapter(ads.map(::AdViewModel), userId == dataSources.loadUserId())
    }

    /**
     * Uses the view lifecycle's scope, so the work is cancelled with the view. It must only be
     * called while a view exists, because viewLifecycleOwner throws otherwise.
     */
    private fun act(block: suspend CoroutineScope.() -> Unit) = viewLifecycleOwner.lifecycleScope.launchCatching(block = block)

    private fun boost(ad: Ad) = act {
        // The app configuration's autoBoostsFeatureFlag is passed with the boost request.
        val auto = dataSources.loadAppConfigurations().autoBoostsFeatureFlag
        dataSources.boostAd(ad.id!!, auto)
        load()
    }

    private fun stopAutoBoost(ad: Ad) = act {
        dataSources.stopAutoBoostAd(ad.id!!, AutoBoostedBody(false))
        load()
    }

    private fun delete(ad: Ad) = act {
        dataSources.deleteAd(ad.id!!, null)
        load()
    }

    /** Downloads the ad's video, shown in the system's downloads. */
    private fun downloadVideo(ad: Ad) {
        // An ad without a video does nothing.
        ad.video?.let(requireContext()::download)
    }

    private inner class EditableAdsAdapter(private val ads: List<AdViewModel>, private val isMyProfile: Boolean) : RecyclerView.Adapter<EditableAdViewHolder>() {
        /**
         * Shared by every row; it opens the ad's details.
         */
        private val open = { ad: Ad -> AdDetailsActivity.start(requireContext(), ad) }

        /**
         * Each row's view gets the parent's view-tree lifecycle owner, so views inside it can find
         * one. The selection callback stores the flag on the AdViewModel whose ad matches; first
         * throws if none does. Each holder gets its own new PublishSubject.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = EditableAdViewHolder(
            RowEditableAdBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
                .apply { setViewTreeLifecycleOwner(parent.findViewTreeLifecycleOwner()) },
            open, ::boost, ::stopAutoBoost, { EditAdActivity.start(requireContext(), it) }, ::delete, ::downloadVideo, { ad, selected -> ads.first { it.ad == ad }.isSelected = selected },
            PublishSubject.create(), isMyProfile
        )

        /**
         * Binds by position into the fixed ads list.
         */
        override fun onBindViewHolder(holder: EditableAdViewHolder, position: Int) = holder.bind(ads[position])

        override fun getItemCount() = ads.size
    }
}
