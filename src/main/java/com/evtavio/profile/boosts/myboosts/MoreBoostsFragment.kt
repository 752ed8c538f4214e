/*
 * Holds the boosts terms link for the second boosts tab.
 */
package com.evtavio.profile.boosts.myboosts

import android.os.Bundle
import android.view.View
import com.evtavio.core.dataSources
import com.evtavio.presentation.base.BaseFragment
import com.evtavio.presentation.webview.WebViewActivity
import com.evtavio.profile.databinding.FragmentMoreBoostsBinding

/** The more-boosts tab: how boosts are had, with their terms of service a tap away. */
class MoreBoostsFragment : BaseFragment<FragmentMoreBoostsBinding>() {

    override fun getViewBinding() = FragmentMoreBoostsBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.boostTermsTv?.setOnClickListener {
            // The URL is read from the app configurations at tap time and opened in the in-app web
            // view.
            WebViewActivity.start(requireContext(), dataSources.loadAppConfigurations().externalURLs.boostsTermsOfService)
        }
    }
}
