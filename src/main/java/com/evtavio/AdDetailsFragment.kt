/*
 * Loads the ad to show from the shared data sources and renders it, then refines the seller's name
 * and rating with a separate user request. All backend calls run through launchCatching in
 * viewLifecycleOwner's lifecycleScope, so they stop with the view, and every view access goes
 * through the nullable binding. The chat path saves the thread and both parties in the data
 * sources before it starts ChattingActivity.
 */
package com.evtavio

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.evtavio.ads.listing.requestOption
import com.evtavio.core.dataSources
import com.evtavio.core.launchCatching
import com.evtavio.databinding.FragmentAdDetailsBinding
import com.evtavio.dependencies.utils.default
import com.evtavio.dependencies.utils.loadUrl
import com.evtavio.entities.Ad
import com.evtavio.presentation.base.BaseFragment
import com.evtavio.presentation.formatAdPrice
import com.evtavio.presentation.hideStatusProgressBar
import com.evtavio.presentation.showStatusProgressBar
import com.evtavio.presentation.showToast

/**
 * The selected ad, or the ad of the selected id (a link's) fetched from the backend, with its
 * seller. The chat button creates (or gets back) the buyer's thread about the ad at the backend and
 * opens its chat with the seller; a signed-out user signs in first.
 */
class AdDetailsFragment : BaseFragment<FragmentAdDetailsBinding>() {

    override fun getViewBinding() = FragmentAdDetailsBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.backImageView?.setOnClickListener { activity?.onBackPressed() }
        // The progress bar is shown before loading and hidden in finally, so it closes even when a
        // request throws.
        viewLifecycleOwner.lifecycleScope.launchCatching {
            showStatusProgressBar()
            try {
                val id = dataSources.loadSelectedAdId()
                // The cached ad is used only if its id equals the saved id; with a saved ad of id
                // 5 and a selected id of 7, the ad is requested by id 7. The two !! throw when no
                // id is saved or the request returns null.
                val ad = dataSources.loadSelectedAd()?.takeIf { it.id == id } ?: dataSources.requestAdById(id!!)!!
                show(ad)
                // The seller is fetched only when the ad names a user id; a null result keeps the
                // name that show set.
                ad.user?.id?.let { dataSources.requestUserById(it) }?.let { seller ->
                    binding?.sellerNameTv?.text = seller.name ?: seller.userName
                    // Without an average rating the text is set to null, which clears it.
                    binding?.sellerRatingTv?.text = seller.sellerAvgRating?.let { getString(R.string.ads_details_seller_rating, it, seller.sellerReviewCount) }
                }
            } finally {
                hideStatusProgressBar()
            }
        }
    }

    private fun show(ad: Ad) {
        binding?.adImageView?.loadUrl(ad.thumbnail) {
            default(R.color.colorDisabled)
            apply(requestOption)
        }
        binding?.titleTv?.text = ad.title
        binding?.priceTv?.text = formatAdPrice(requireContext(), ad.price, ad.currency)
        binding?.cityTv?.text = ad.city?.value
        binding?.descriptionTv?.text = ad.description
        binding?.sellerNameTv?.text = ad.user?.name
        // The button is hidden for ads without a seller id and for the user's own ads, so a thread
        // is not created with the same user on both sides.
        binding?.chatButton?.isVisible = ad.user?.id != null && ad.user.id != dataSources.loadUserId()
        binding?.chatButton?.setOnClickListener { chat(ad) }
        binding?.sellerNameTv?.setOnClickListener {
            // Passes the profile id through the data sources; ProfileActivity reads it when its
            // intent carries no profile id extra.
            dataSources.saveRequestedProfileId(ad.user!!.id!!)
            startActivity(Intent(requireContext(), ProfileActivity::class.java))
        }
    }

    private fun chat(ad: Ad) {
        val buyerId = dataSources.loadUserId()
        // A signed-out user goes to authentication with a flag asking for the chat to open after a
        // successful sign-in.
        if (buyerId == null) {
            dataSources.saveOpenChatAfterAuthSuccess(true)
            startActivity(Intent(requireContext(), AuthenticationActivity::class.java))
            return
        }
        viewLifecycleOwner.lifecycleScope.launchCatching {
            // The returned call is invoked with (); on failure a toast is shown and the coroutine
            // returns without navigating.
            val thread = dataSources.createMessagesThreadDetails(ad.id!!, buyerId, null)().getOrElse {
                showToast(R.string.error_occured)
                return@launchCatching
            }
            // Everything ChattingActivity needs is saved before it starts. The title and name
            // default to empty strings, and a missing thread id or seller id throws.
            dataSources.saveSelectedMessagesThreadId(thread.threadId!!)
            dataSources.saveSelectedMessagesThreadAdId(ad.id)
            dataSources.saveSelectedMessagesThreadAdTitle(ad.title.orEmpty())
            dataSources.saveSelectedMessagesThreadAdSellerId(ad.user!!.id!!)
            dataSources.saveSelectedMessagesThreadAdBuyerId(buyerId)
            dataSources.saveSelectedMessagesThreadAdUserName(ad.user.name.orEmpty())
            startActivity(Intent(requireContext(), ChattingActivity::class.java))
        }
    }
}
