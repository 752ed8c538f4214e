/*
 * Shows the pet held by the activity-scoped PetProfileViewModel, which it shares with the about
 * tab and the edit screen. onViewCreated wires back, edit and pull-to-refresh, sets up the single
 * about tab and observes pet and loading. Only then does it call loadPet, so the backend replaces
 * the pet the view model started with.
 */
package com.evtavio.profile.petProfile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.evtavio.R
import com.evtavio.dependencies.utils.default
import com.evtavio.dependencies.utils.loadUrl
import com.evtavio.entities.pets.Pet
import com.evtavio.presentation.base.BaseFragment
import com.evtavio.presentation.sendNavigationAction
import com.evtavio.profile.databinding.FragmentPetProfileBinding
import dagger.hilt.android.AndroidEntryPoint
import seldetra.github.com.kotlinandroidutils.Tab
import seldetra.github.com.kotlinandroidutils.setupTabs

/**
 * The user's pet: its picture, name, breed, gender and birth date, and an about tab. The edit card
 * sends [ACTION_OPEN_EDIT_PET_PROFILE], which the host maps to [EditPetProfileFragment]; a user
 * without a pet is sent there from the about tab to create one.
 */
@AndroidEntryPoint
class PetProfileFragment : BaseFragment<FragmentPetProfileBinding>() {

    private val viewModel: PetProfileViewModel by activityViewModels()

    override fun getViewBinding() = FragmentPetProfileBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.backButton?.setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
        binding?.editProfileCardView?.setOnClickListener { sendNavigationAction(ACTION_OPEN_EDIT_PET_PROFILE) }
        binding?.swipeToRefresh?.setOnRefreshListener { viewModel.loadPet() }
        // The only tab, AboutPetFragment, gets no arguments; it reads the same activity-scoped
        // view model.
        setupTabs(this, binding?.tabs, binding?.profileViewpager, listOf(Tab(AboutPetFragment(), R.string.about_pet)))
        viewModel.pet.observe(viewLifecycleOwner, ::showPet)
        viewModel.loading.observe(viewLifecycleOwner) {
            // Any change in loading, start or end, stops the swipe spinner, so the progress bar is
            // the only loading indicator.
            binding?.swipeToRefresh?.isRefreshing = false
            binding?.progressBar?.visibility = if (it) View.VISIBLE else View.GONE
        }
        // Called after the observers, so the stored pet shows first and is replaced when the
        // request ends.
        viewModel.loadPet()
    }

    private fun showPet(pet: Pet?) {
        val binding = binding ?: return
        // A null pet shows the no-pet text as its name and clears the other fields.
        binding.nameTextView.text = pet?.name ?: getString(R.string.no_pet_yet)
        binding.breedTextView.text = pet?.breed
        // Null parts become empty strings. For example, a pet with no gender but a birth date
        // fills the format with an empty gender and that date; a null pet leaves the text null.
        binding.genderAgeTextView.text = pet?.let { getString(R.string.pet_gender_birth, it.gender.orEmpty(), it.dateOfBirth.orEmpty()) }
        binding.avatarIv.loadUrl(pet?.profileImage) { default(R.color.colorPrimary) }
    }

    companion object {
        const val ACTION_OPEN_EDIT_PET_PROFILE = "com.evtavio.profile.petProfile.ACTION_OPEN_EDIT_PET_PROFILE"
    }
}
