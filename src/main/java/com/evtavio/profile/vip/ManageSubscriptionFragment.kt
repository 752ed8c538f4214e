/*
 * Shows the current VIP subscription from the activity-wide VipViewModel. Each subscription
 * emission sets the renewal date and the cancel button at once, then starts a coroutine that
 * resolves the subscribed package and its Play price before filling the package, amount, billing
 * period and yearly hint. The back and cancel buttons hand navigation to the host activity, and
 * learn more opens the configured VIP page in a web view.
 */
package com.evtavio.profile.vip

import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.evtavio.R
import com.evtavio.VipActivity
import com.evtavio.core.dataSources
import com.evtavio.core.launchCatching
import com.evtavio.entities.VipPackage
import com.evtavio.presentation.base.BaseFragment
import com.evtavio.presentation.sendNavigationAction
import com.evtavio.presentation.webview.WebViewActivity
import com.evtavio.profile.databinding.FragmentManageSubscriptionBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

/**
 * The user's subscription: its package, billing period, next renewal and amount. A monthly plan is
 * told about the yearly one; a subscription that still renews can be cancelled.
 */
@AndroidEntryPoint
class ManageSubscriptionFragment : BaseFragment<FragmentManageSubscriptionBinding>() {

    /**
     * Shared with the other VIP screens of the same activity, so this screen reads the
     * subscription VipViewModel already listens to.
     */
    private val viewModel: VipViewModel by activityViewModels()

    override fun getViewBinding() = FragmentManageSubscriptionBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.backButton?.setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
        binding?.cancelSubscriptionButton?.setOnClickListener { sendNavigationAction(VipActivity.ACTION_OPEN_CANCEL_SUBSCRIPTION) }
        binding?.learnMoreButton?.setOnClickListener {
            WebViewActivity.start(requireContext(), dataSources.loadAppConfigurations().externalURLs.vipUser)
        }
        viewModel.subscription.observe(viewLifecycleOwner) { subscription ->
            binding?.renewalDateTv?.text = subscription?.let { DateFormat.getMediumDateFormat(context).format(Date(it.renewalDate)) }
            // Hidden both without a subscription and when autoRenewing is false, since only a
            // renewing subscription can be cancelled.
            binding?.cancelSubscriptionButton?.visibility = if (subscription?.autoRenewing == true) View.VISIBLE else View.GONE
            lifecycleScope.launchCatching {
                // Stops when there is no subscription or its product is not among the configured
                // packages; the package fields then keep what they last showed.
                val item = viewModel.currentPackage() ?: return@launchCatching
                val monthly = item.packageDuration == VipPackage.PackageDuration.MONTHLY
                binding?.currentSubscriptionTv?.text = item.title()
                binding?.renewalAmountTv?.text = item.formattedPrice
                // Any duration other than monthly is shown as yearly.
                binding?.billingPeriodTv?.setText(if (monthly) R.string.monthly else R.string.yearly)
                binding?.yearlyUpgradeHint?.visibility = if (monthly) View.VISIBLE else View.GONE
            }
        }
    }
}
