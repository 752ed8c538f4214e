/*
 * Shows the view model's suggested breeds in a list, lets taps change the shared selection, and
 * keeps the next button enabled only while at least one breed is selected, before sending the
 * find-dream-pet navigation action.
 */
package com.evtavio.main.petFinder.listing

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.evtavio.main.databinding.FragmentPetFinderSuggestedBreedsBinding
import com.evtavio.main.petFinder.PetFinderViewModel
import com.evtavio.presentation.base.BaseFragment
import com.evtavio.presentation.sendNavigationAction
import com.evtavio.presentation.uitls.setOnSingleClickListener

/**
 * The breeds suggested for the user's description; tapping one picks it for the auto-pilot, and
 * next opens the "find my dream pet" step once one is picked.
 */
class PetFinderSuggestedBreedsFragment : BaseFragment<FragmentPetFinderSuggestedBreedsBinding>() {

    /**
     * Scoped to the activity, so the breed list and the selection are the same objects seen by the
     * other fragments of that activity.
     */
    private val viewModel: PetFinderViewModel by activityViewModels()

    override fun getViewBinding() = FragmentPetFinderSuggestedBreedsBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.backButton?.setOnSingleClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding?.recyclerViewListing?.layoutManager = LinearLayoutManager(context)
        // The adapter gets the selection collection itself, and the lambda re-reads
        // viewModel.selectedBreeds each time it is invoked rather than holding a captured count.
        binding?.recyclerViewListing?.adapter = PetFinderBreedsAdapter(viewModel.breeds, viewModel.selectedBreeds) {
            binding?.nextButton?.isEnabled = viewModel.selectedBreeds.isNotEmpty()
        }
        // Sets the starting state, so a selection that is already non-empty when the view is
        // created enables next at once.
        binding?.nextButton?.isEnabled = viewModel.selectedBreeds.isNotEmpty()
        binding?.nextButton?.setOnSingleClickListener {
            sendNavigationAction("com.evtavio.profile.viewProfile.ACTION_OPEN_FIND_DREAM_PET")
        }
    }
}
