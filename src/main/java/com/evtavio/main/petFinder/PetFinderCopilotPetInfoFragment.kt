/*
 * Reads the PetFinderViewModel shared across the activity, whose selectedBreeds the earlier steps
 * filled, and shows them in breedsTv. Its button calls startAutoPilot under the status progress
 * bar and, on success, sends the navigation action that opens the chats-created step.
 */
package com.evtavio.main.petFinder

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.evtavio.core.launchCatching
import com.evtavio.main.R
import com.evtavio.main.databinding.FragmentPetFinderCopilotPetInfoBinding
import com.evtavio.presentation.base.BaseFragment
import com.evtavio.presentation.hideStatusProgressBar
import com.evtavio.presentation.sendNavigationAction
import com.evtavio.presentation.showStatusProgressBar
import com.evtavio.presentation.uitls.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint

/**
 * The "find my dream pet" step: shows the picked breeds, and its button sends the auto-pilot request,
 * then opens the chats-created step.
 */
@AndroidEntryPoint
class PetFinderCopilotPetInfoFragment : BaseFragment<FragmentPetFinderCopilotPetInfoBinding>() {

    /**
     * Scoped to the activity, so this is the same instance that PetFinderInputFragment filled.
     */
    private val viewModel: PetFinderViewModel by activityViewModels()

    override fun getViewBinding() = FragmentPetFinderCopilotPetInfoBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.backButton?.setOnSingleClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        // Read once when the view is built; {"Beagle", "Pug"} shows as "Beagle, Pug", and an empty
        // set gives an empty string.
        binding?.breedsTv?.text = getString(R.string.pet_finder_copilot_breeds, viewModel.selectedBreeds.joinToString())
        binding?.findDreamPetButton?.setOnSingleClickListener {
            lifecycleScope.launchCatching {
                showStatusProgressBar()
                // finally hides the progress bar even when the call throws; the exception then
                // skips the navigation below.
                try {
                    viewModel.startAutoPilot()
                } finally {
                    hideStatusProgressBar()
                }
                sendNavigationAction("com.evtavio.profile.viewProfile.ACTION_OPEN_CHATS_CREATED")
            }
        }
    }
}
