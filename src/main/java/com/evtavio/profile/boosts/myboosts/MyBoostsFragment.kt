/*
 * Shows the boost count from two sources: a one-off balance request, shown with a loading
 * indicator, and a live count listener. Both write through showCount, so the later one wins. The
 * listener is registered per view and removed in onDestroyView. Tabs are chosen once per view from
 * the boosts feature flag.
 */
package com.evtavio.profile.boosts.myboosts

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.evtavio.R
import com.evtavio.core.dataSources
import com.evtavio.core.launchCatching
import com.evtavio.presentation.base.BaseFragment
import com.evtavio.presentation.webview.WebViewActivity
import com.evtavio.profile.databinding.FragmentMyBoostsBinding
import com.google.firebase.firestore.ListenerRegistration
import seldetra.github.com.kotlinandroidutils.Tab
import seldetra.github.com.kotlinandroidutils.setupTabs

/**
 * The user's boosts: how many are left, kept up to date by the live count, and the tabs of their
 * history and, while the boosts feature is on for the user, of more boosts.
 */
class MyBoostsFragment : BaseFragment<FragmentMyBoostsBinding>() {

    /**
     * Kept so the live listener can be removed with the view.
     */
    private var boostsCountRegistration: ListenerRegistration? = null

    override fun getViewBinding() = FragmentMyBoostsBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.backButton?.setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
        binding?.learnMoreButton?.setOnClickListener {
            WebViewActivity.start(requireContext(), dataSources.loadAppConfigurations().externalURLs.whatAreBoosts)
        }
        // The history tab is always present and always first.
        val tabs = listOf(Tab(BoostsHistoryFragment(), R.string.boosts_history))
        setupTabs(
            this, binding?.tabs, binding?.boostsViewpager,
            if (dataSources.isBoostsFeatureFlagEnabled()) tabs + Tab(MoreBoostsFragment(), R.string.more_boosts) else tabs
        )
        // Live updates only change the count text.
        boostsCountRegistration = dataSources.observerBoostsCount(skipFirst = true) { showCount(it) }
        lifecycleScope.launchCatching {
            binding?.boostsLoading?.visibility = View.VISIBLE
            try {
                // A null balance shows 0.
                showCount(dataSources.getUserBoostBalance()?.boostsCount ?: 0)
            } finally {
                // Hides the loading indicator even when the request fails.
                binding?.boostsLoading?.visibility = View.GONE
            }
        }
    }

    private fun showCount(count: Int) {
        binding?.boostsCountTv?.text = count.toString()
    }

    override fun onDestroyView() {
        // Removed before the view goes, so a new view does not add a second listener alongside the
        // old one.
        boostsCountRegistration?.remove()
        super.onDestroyView()
    }
}
