/*
 * Shows the cancellation hint and button while the subscription from its own
 * CancelSubscriptionViewModel still renews, and the cancelled message once it does not. The button
 * opens the Play subscription page the view model builds from the subscription's product id.
 */
package com.evtavio.profile.vip.cancel

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.evtavio.R
import com.evtavio.presentation.base.BaseFragment
import com.evtavio.profile.databinding.FragmentCancelSubscriptionBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * How to cancel the VIP subscription: the button opens Play's screen for it. Once the subscription
 * no longer renews, the screen says so instead.
 */
@AndroidEntryPoint
class CancelSubscriptionFragment : BaseFragment<FragmentCancelSubscriptionBinding>() {

    /**
     * Scoped to this fragment, not the activity, so it registers its own listener on the
     * subscription.
     */
    private val viewModel: CancelSubscriptionViewModel by viewModels()

    override fun getViewBinding() = FragmentCancelSubscriptionBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.backButton?.setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
        binding?.cancelSubscriptionButton?.setOnClickListener {
            // Nothing opens while there is no subscription, because the URI is then null.
            viewModel.playSubscriptionUri(requireContext().packageName)?.let { startActivity(Intent(Intent.ACTION_VIEW, it)) }
        }
        viewModel.subscription.observe(viewLifecycleOwner) {
            // A missing subscription is treated like one that no longer renews.
            val renewing = it?.autoRenewing == true
            binding?.cancellationHintTv?.setText(if (renewing) R.string.vip_cancellation_hint else R.string.vip_subscription_cancelled)
            binding?.cancelSubscriptionButton?.visibility = if (renewing) View.VISIBLE else View.GONE
        }
    }
}
