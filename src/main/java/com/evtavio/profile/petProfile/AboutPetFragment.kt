/*
 * Shows the pet profile's about tab from the activity-scoped PetProfileViewModel, so it sees the
 * same pet as PetProfileFragment and the edit screen. Its button sends the edit action. Each pet
 * update fills the about and microchip texts.
 */
package com.evtavio.profile.petProfile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.evtavio.presentation.base.BaseFragment
import com.evtavio.presentation.sendNavigationAction
import com.evtavio.profile.databinding.FragmentAboutPetBinding

/** The about tab of the pet profile: what the owner wrote and the microchip number, or a call to add them. */
class AboutPetFragment : BaseFragment<FragmentAboutPetBinding>() {

    private val viewModel: PetProfileViewModel by activityViewModels()

    override fun getViewBinding() = FragmentAboutPetBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.updatePetProfileButton?.setOnClickListener {
            sendNavigationAction(PetProfileFragment.ACTION_OPEN_EDIT_PET_PROFILE)
        }
        viewModel.pet.observe(viewLifecycleOwner) { pet ->
            val binding = binding ?: return@observe
            binding.infoText.text = pet?.about
            binding.microchipNumberValueText.text = pet?.microchipNumber
            // Only the about text decides this. A pet with a microchip number but a blank about
            // text still shows the empty state, and so does a null pet.
            binding.noResultsGroup.visibility = if (pet?.about.isNullOrBlank()) View.VISIBLE else View.GONE
        }
    }
}
