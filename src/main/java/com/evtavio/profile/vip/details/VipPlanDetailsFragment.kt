/*
 * Fills the plan screen from the activity-wide VipViewModel. Each subscription emission sets the
 * subscribed-since line at once, then a coroutine resolves the package and its Play price and
 * fills the name, price and benefits list. Manage hands navigation to the host activity.
 */
package com.evtavio.profile.vip.details

import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.evtavio.R
import com.evtavio.VipActivity
import com.evtavio.core.launchCatching
import com.evtavio.presentation.base.BaseFragment
import com.evtavio.presentation.sendNavigationAction
import com.evtavio.profile.databinding.FragmentVipPlanDetailsBinding
import com.evtavio.profile.vip.VipViewModel
import com.evtavio.profile.vip.title
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

/** The user's VIP plan: its package, price, start date and benefits, and the way to manage it. */
@AndroidEntryPoint
class VipPlanDetailsFragment : BaseFragment<FragmentVipPlanDetailsBinding>() {

    private val viewModel: VipViewModel by activityViewModels()

    override fun getViewBinding() = FragmentVipPlanDetailsBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.backButton?.setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
        binding?.manageSubscriptionButton?.setOnClickListener { sendNavigationAction(VipActivity.ACTION_OPEN_MANAGE_SUBSCRIPTION) }
        // Set once per view; each package lookup replaces only the adapter.
        binding?.vipPlansRecyclerView?.layoutManager = LinearLayoutManager(context)
        viewModel.subscription.observe(viewLifecycleOwner) { subscription ->
            binding?.subscribedSinceDateTv?.text = subscription?.let {
                // The start date is read as epoch milliseconds and formatted in the device's
                // medium date style inside the vip_subscribed_since string.
                getString(R.string.vip_subscribed_since, DateFormat.getMediumDateFormat(context).format(Date(it.startDate)))
            }
            lifecycleScope.launchCatching {
                // Without a subscription or a matching package, the name, price and list keep what
                // they last showed.
                val item = viewModel.currentPackage() ?: return@launchCatching
                binding?.packageNameTv?.text = item.title()
                binding?.priceTv?.text = item.formattedPrice
                binding?.vipPlansRecyclerView?.adapter = VipPlansDetailsAdapter(item.packageInformation.packageBenefits)
            }
        }
    }
}
