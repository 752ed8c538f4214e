/*
 * Builds a form from the pet the activity-scoped PetProfileViewModel holds when the view is
 * created, or leaves it empty when there is none. A picked picture is uploaded at once, and its
 * URL is kept in profileImage. Submit copies the form and that URL onto the pet and hands it to
 * savePet. The view model's loading flag drives the progress bar and the submit button.
 */
package com.evtavio.profile.petProfile

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.evtavio.R
import com.evtavio.core.dataSources
import com.evtavio.core.launchCatching
import com.evtavio.core.logError
import com.evtavio.dependencies.utils.default
import com.evtavio.dependencies.utils.loadUrl
import com.evtavio.entities.pets.Pet
import com.evtavio.presentation.base.BaseFragment
import com.evtavio.presentation.showToast
import com.evtavio.profile.databinding.FragmentEditPetProfileBinding

/**
 * Creates the user's pet, or edits the one [PetProfileViewModel] holds: its details and its picture,
 * which is uploaded as soon as it is picked. Saving returns to the pet profile.
 */
class EditPetProfileFragment : BaseFragment<FragmentEditPetProfileBinding>() {

    private val viewModel: PetProfileViewModel by activityViewModels()

    /**
     * The picture URL written into the saved pet. It starts as the pet's own and is replaced by
     * each successful upload; a failed or cancelled upload keeps the previous one.
     */
    private var profileImage: String? = null

    /**
     * Registered as a property initializer, so registration happens before the fragment starts, as
     * the result API requires. A dismissed picker gives a null uri, and nothing is uploaded.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        uri?.let(::uploadImage)
    }

    override fun getViewBinding() = FragmentEditPetProfileBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        // Read once, not observed, so a later change to the pet does not refill the form, and
        // submit copies this snapshot.
        val pet = viewModel.pet.value
        binding.titleTv.setText(if (pet == null) R.string.create_pet_profile else R.string.edit_pet_profile)
        binding.petNameEditText.setText(pet?.name)
        binding.petTypeEditText.setText(pet?.type)
        binding.breedEditText.setText(pet?.breed)
        binding.genderEditText.setText(pet?.gender)
        binding.dateOfBirthEditText.setText(pet?.dateOfBirth)
        binding.microchipEditText.setText(pet?.microchipNumber)
        binding.aboutEditText.setText(pet?.about)
        profileImage = pet?.profileImage
        binding.avatarIv.loadUrl(profileImage) { default(R.color.colorPrimary) }

        binding.editProfileBackImageView.setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
        listOf(binding.avatarIv, binding.avatarAddPhotoIcon).forEach {
            it.setOnClickListener { pickImage.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)) }
        }
        binding.submitButton.setOnClickListener {
            // copy keeps the fields the form lacks, the id among them, so savePet edits an
            // existing pet rather than creating one. A cleared field is saved as an empty string.
            val edited = (pet ?: Pet()).copy(
                name = binding.petNameEditText.text?.toString(),
                type = binding.petTypeEditText.text?.toString(),
                breed = binding.breedEditText.text?.toString(),
                gender = binding.genderEditText.text?.toString(),
                dateOfBirth = binding.dateOfBirthEditText.text?.toString(),
                microchipNumber = binding.microchipEditText.text?.toString(),
                about = binding.aboutEditText.text?.toString(),
                profileImage = profileImage
            )
            // The back stack is popped only after the backend returns the saved pet; a failing
            // save leaves the form open.
            viewModel.savePet(edited) { parentFragmentManager.popBackStack() }
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            binding.loadingProgressBar.visibility = if (it) View.VISIBLE else View.GONE
            binding.submitButton.isEnabled = !it
        }
    }

    private fun uploadImage(uri: Uri) {
        // Shown directly, not through the loading flag; every upload callback except onProgress
        // hides it again.
        binding?.loadingProgressBar?.visibility = View.VISIBLE
        lifecycleScope.launchCatching {
            // The callbacks reach the views through binding?, so they leave the views alone once
            // the view is gone; on success, profileImage is still updated.
            dataSources.uploadPetProfileImage(
                requireActivity(), uri,
                onSuccess = {
                    profileImage = it
                    binding?.loadingProgressBar?.visibility = View.GONE
                    binding?.avatarIv?.loadUrl(it) { default(R.color.colorPrimary) }
                },
                onFailure = {
                    logError(this@EditPetProfileFragment, it)
                    binding?.loadingProgressBar?.visibility = View.GONE
                    showToast(R.string.pet_image_upload_failed)
                },
                onProgress = {},
                onCanceled = { binding?.loadingProgressBar?.visibility = View.GONE }
            )
        }
    }
}
