/*
 * Hosts a ViewPager2 with at most one page, swapped between the package list and the plan details
 * as VipViewModel's isVip changes. The adapter reads the vip field on every call, so the observer
 * updates the field before notifying, and until the first value arrives the pager shows no page.
 */
package com.evtavio.profile.vip

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.evtavio.presentation.base.BaseFragment
import com.evtavio.profile.databinding.FragmentVipBinding
import com.evtavio.profile.vip.details.VipPlanDetailsFragment
import com.evtavio.profile.vip.packages.SubsPackagesFragment
import dagger.hilt.android.AndroidEntryPoint

/** The packages for a user who is not VIP, the plan details for one who is; the page follows the VIP state. */
@AndroidEntryPoint
class VipFragment : BaseFragment<FragmentVipBinding>() {

    private val viewModel: VipViewModel by activityViewModels()

    /**
     * Null until the first isVip value; afterwards it decides both the page count and which
     * fragment fills the page.
     */
    private var vip: Boolean? = null

    override fun getViewBinding() = FragmentVipBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.backButton?.setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
        val pages = object : FragmentStateAdapter(this) {
            override fun getItemCount() = if (vip == null) 0 else 1
            // A distinct id per page kind makes the adapter drop the old page's fragment and
            // create the other one when vip flips, instead of keeping the fragment already at
            // position 0.
            override fun getItemId(position: Int) = if (vip == true) PLAN_DETAILS else PACKAGES
            override fun containsItem(itemId: Long) = vip != null && itemId == getItemId(0)
            override fun createFragment(position: Int) =
                if (vip == true) VipPlanDetailsFragment() else SubsPackagesFragment.newInstance()
        }
        binding?.vipViewpager?.adapter = pages
        viewModel.isVip.observe(viewLifecycleOwner) {
            // Repeated values are skipped, so the page is not recreated when isVip emits the same
            // state again.
            if (it != vip) {
                vip = it
                pages.notifyDataSetChanged()
            }
        }
    }

    private companion object {
        const val PACKAGES = 0L
        const val PLAN_DETAILS = 1L
    }
}
