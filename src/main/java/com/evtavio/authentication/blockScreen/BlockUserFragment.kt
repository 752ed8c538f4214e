/*
 * The view model's violation is observed with the view lifecycle. Each value starts a coroutine in
 * the view lifecycle scope that redraws the timer text and the progress bar every SECOND_MILLIS
 * until blockedUntil passes, then clears the stored block flag and finishes the activity. If the
 * view is destroyed first, the coroutine is cancelled and neither of those last two steps runs.
 */
package com.evtavio.authentication.blockScreen

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.evtavio.R
import com.evtavio.authentication.databinding.FragmentBlockUserBinding
import com.evtavio.core.dataSources
import com.evtavio.core.launchCatching
import com.evtavio.entities.violation.ViolationBlockUserResponse
import com.evtavio.presentation.base.BaseFragment
import com.evtavio.presentation.webview.WebViewActivity
import dagger.hilt.android.AndroidEntryPoint
import io.intercom.android.sdk.Intercom
import kotlinx.coroutines.delay

private const val SECOND_MILLIS = 1000L

/**
 * What a blocked user sees: the reason of their block and the time left, counted down every second
 * (timerProgress shows the part of the block still to go). When the time is up the block is lifted
 * and the screen closes. The guidelines open in the web view; "Chat with us" opens the support
 * messenger.
 */
@AndroidEntryPoint
class BlockUserFragment : BaseFragment<FragmentBlockUserBinding>() {

    private val viewModel: BlockUserViewModel by viewModels()

    override fun getViewBinding() = FragmentBlockUserBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.textReadGuidelines?.setOnClickListener {
            WebViewActivity.start(requireContext(), dataSources.loadAppConfigurations().externalURLs.communityGuidelines)
        }
        binding?.chatWithButton?.setOnClickListener { Intercom.client().present() }
        viewModel.violation.observe(viewLifecycleOwner, ::showViolation)
    }

    private fun showViolation(violation: ViolationBlockUserResponse) {
        binding?.textDescription?.text = violation.reason
        // Non-null for values from BlockUserViewModel, which only emits violations whose
        // blockedUntil is later than the current time.
        val blockedUntil = violation.blockedUntil!!
        // Full block length, the divisor for the bar; without blockedAt the current time is used,
        // so the bar starts full.
        val duration = blockedUntil - (violation.blockedAt ?: System.currentTimeMillis())
        viewLifecycleOwner.lifecycleScope.launchCatching {
            var left = blockedUntil - System.currentTimeMillis()
            while (left > 0) {
                val seconds = left / SECOND_MILLIS
                // Example: 3,725,000 ms left gives 3725 s, shown as 1 h, 2 min, 5 s.
                binding?.textTimer?.text = getString(R.string.timer, seconds / 3600, seconds / 60 % 60, seconds % 60)
                // Remaining share in thousandths: 1,800,000 ms left of a 3,600,000 ms block gives
                // 500.
                binding?.timerProgress?.progress = (left * 1000 / duration).toInt()
                delay(SECOND_MILLIS)
                // Read from the clock on each tick rather than decremented, so overshoot in delay
                // does not pile up.
                left = blockedUntil - System.currentTimeMillis()
            }
            // Reached at once when the block has already expired, since the loop then never runs.
            dataSources.saveIsUserInBlock(false)
            activity?.finish()
        }
    }
}
