/*
 * Wires the profile sharing screen to ShareProfileViewModel's two LiveData values: the banner URL
 * loads the image and sets the download action, and the current user sets the share and copy
 * actions. Each button does nothing until its value has arrived, and later values replace its
 * listener.
 */
package com.evtavio.profile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.evtavio.dependencies.utils.default
import com.evtavio.dependencies.utils.loadUrl
import com.evtavio.presentation.base.BaseFragment
import com.evtavio.presentation.download
import com.evtavio.profile.databinding.FragmentShareProfileBinding
import com.evtavio.profile.viewprofile.copyProfile
import com.evtavio.profile.viewprofile.shareProfile
import dagger.hilt.android.AndroidEntryPoint

/** The signed-in user's profile banner, with its link to share or copy and the banner to download. */
@AndroidEntryPoint
class ShareProfileFragment : BaseFragment<FragmentShareProfileBinding>() {

    /**
     * The view model is scoped to this fragment and outlives view recreation.
     */
    private val viewModel: ShareProfileViewModel by viewModels()

    override fun getViewBinding() = FragmentShareProfileBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Closing finishes the whole host activity, not just this fragment.
        binding?.closeButton?.setOnClickListener { activity?.finish() }
        // Observing with viewLifecycleOwner stops updates when the view is destroyed; each new URL
        // reloads the banner and rebinds download to that URL.
        viewModel.userBannerUrl.observe(viewLifecycleOwner) { url ->
            binding?.userBannerImageView?.loadUrl(url) { default(R.color.colorDisabled) }
            binding?.downloadCardView?.setOnClickListener { requireContext().download(url) }
        }
        // Share and copy use the user from the latest emission.
        viewModel.currentUser.observe(viewLifecycleOwner) { user ->
            binding?.shareProfileCardView?.setOnClickListener { shareProfile(user) }
            binding?.copyLinkCardView?.setOnClickListener { copyProfile(user) }
        }
    }
}
