/*
 * Shows subscription packages on two tabs, monthly then yearly. Each tab is a
 * SubsPackagesListFragment built for that duration. Once the view exists, the tabs and pager are
 * linked through the shared setupTabs helper.
 */
package com.evtavio.profile.vip.packages

import android.os.Bundle
import android.view.View
import com.evtavio.entities.VipPackage
import com.evtavio.profile.R
import com.evtavio.profile.databinding.FragmentSubsPackagesBinding
import dagger.hilt.android.AndroidEntryPoint
import seldetra.github.com.kotlinandroidutils.Tab
import seldetra.github.com.kotlinandroidutils.setupTabs
import timber.log.Timber

@AndroidEntryPoint
class SubsPackagesFragment : Hilt_SubsPackagesFragment<FragmentSubsPackagesBinding>() {

    companion object {
        @JvmStatic
        fun newInstance() = SubsPackagesFragment()
    }

    override fun getViewBinding(): FragmentSubsPackagesBinding {
        // The binding is inflated without a parent, and the fragment base class places it.
        return FragmentSubsPackagesBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("SubsPackagesFragment.onViewCreated")
        // This runs after super.onViewCreated, so the binding already exists. binding is nullable,
        // so null views are passed straight to the helper.
        setupTabs()
    }

    private fun setupTabs() {
        // The list order sets the tab order: monthly is first and yearly second, each labelled by
        // its string resource.
        setupTabs(
                this,
                binding?.tabs,
                binding?.vipViewpager,
                listOf(
                        Tab(SubsPackagesListFragment.newInstance(VipPackage.PackageDuration.MONTHLY), R.string.monthly),
                        Tab(SubsPackagesListFragment.newInstance(VipPackage.PackageDuration.YEARLY), R.string.yearly),
                )
        )
    }
}
