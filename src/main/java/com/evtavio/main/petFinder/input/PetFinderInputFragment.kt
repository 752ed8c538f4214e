/*
 * First step of the pet finder: the typed description goes to the activity-scoped
 * PetFinderViewModel through findBreeds under the status progress bar. Only when that call returns
 * does the fragment send the action that opens the breed listing.
 */
package com.evtavio.main.petFinder.input

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.evtavio.core.launchCatching
import com.evtavio.main.databinding.FragmentPetFinderInputBinding
import com.evtavio.main.petFinder.PetFinderViewModel
import com.evtavio.presentation.base.BaseFragment
import com.evtavio.presentation.hideStatusProgressBar
import com.evtavio.presentation.sendNavigationAction
import com.evtavio.presentation.showStatusProgressBar
import com.evtavio.presentation.uitls.setOnSingleClickListener

/**
 * The pet finder's first step: the user describes the pet they would like, and the suggest button
 * asks the backend for breeds, then opens the suggested breeds step.
 */
class PetFinderInputFragment : BaseFragment<FragmentPetFinderInputBinding>() {

    /**
     * Shared with the other pet finder steps in the same activity.
     */
    private val viewModel: PetFinderViewModel by activityViewModels()

    override fun getViewBinding() = FragmentPetFinderInputBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.backButton?.setOnSingleClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding?.suggestBreedsButton?.setOnSingleClickListener {
            // Read when tapped, trimmed and never null: "  small dog " becomes "small dog", and an
            // empty field sends an empty description.
            val description = binding?.descriptionInput?.text?.toString().orEmpty().trim()
            lifecycleScope.launchCatching {
                showStatusProgressBar()
                // finally hides the bar even on failure; the exception then skips the navigation.
                try {
                    viewModel.findBreeds(description)
                } finally {
                    hideStatusProgressBar()
                }
                sendNavigationAction("com.evtavio.profile.viewProfile.ACTION_OPEN_PET_FINDER_LISTING")
            }
        }
    }
}
