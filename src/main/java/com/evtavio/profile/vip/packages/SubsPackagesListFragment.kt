/*
 * Lists the packages of the duration passed in its arguments, priced by MakePurchaseViewModel, and
 * remembers the last package tapped as the one the subscribe button buys. The button starts
 * disabled and is enabled only while the tapped package is purchasable; the information button
 * opens the package's link for the request language when it has one.
 */
package com.evtavio.profile.vip.packages

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.net.toUri
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.evtavio.core.launchCatching
import com.evtavio.core.resources as device
import com.evtavio.entities.VipPackage
import com.evtavio.presentation.base.BaseFragment
import com.evtavio.profile.databinding.FragmentSubsPackagesListBinding
import com.evtavio.profile.vip.model.VipPackageItem
import dagger.hilt.android.AndroidEntryPoint

/**
 * The VIP packages of one duration with their Play prices. Subscribe buys the package picked, when
 * it can be bought here; the information button opens the package's page in the user's language.
 */
@AndroidEntryPoint
class SubsPackagesListFragment : BaseFragment<FragmentSubsPackagesListBinding>() {

    companion object {
        private const val ARG_DURATION = "ARG_DURATION"

        @JvmStatic
        fun newInstance(duration: VipPackage.PackageDuration) = SubsPackagesListFragment().apply {
            // The duration goes into the arguments so it comes back when the fragment is
            // recreated; onViewCreated reads it there.
            arguments = bundleOf(ARG_DURATION to duration)
        }
    }

    private val viewModel: MakePurchaseViewModel by viewModels()

    /**
     * Null until a package is tapped; the subscribe listener ignores clicks while it is null.
     */
    private var selectedPackage: VipPackageItem? = null

    override fun getViewBinding(): FragmentSubsPackagesListBinding {
        return FragmentSubsPackagesListBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needs the arguments newInstance sets: requireArguments throws without any, and the !!
        // throws when the duration is missing.
        val duration = BundleCompat.getParcelable(requireArguments(), ARG_DURATION, VipPackage.PackageDuration::class.java)!!
        binding?.subscribeButton?.isEnabled = false
        binding?.subscribeButton?.setOnClickListener {
            selectedPackage?.let { viewModel.buySku(requireActivity(), it.androidId) }
        }
        viewLifecycleOwner.lifecycleScope.launchCatching {
            // The adapter is set only after the prices arrive, so the list stays empty while this
            // suspends.
            val packages = viewModel.getPackagesWithPrice(duration)
            binding?.vipMonthlyRecyclerView?.adapter = SubsPackagesAdapter(
                packages,
                duration,
                onItemClick = {
                    selectedPackage = it
                    binding?.subscribeButton?.isEnabled = it.isPurchasable
                },
                onItemInformationButtonClicked = { item ->
                    item.packageInfoURL[device.requestLanguage().code]?.let {
                        startActivity(Intent(Intent.ACTION_VIEW, it.toUri()))
                    }
                }
            )
        }
    }
}
