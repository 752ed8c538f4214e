/*
 * Loads the user once per view and fills the form. The Save listener is set only after that user
 * arrives, so Save does nothing before then. profilePicture is shared between the avatar upload
 * callback and Save: an upload finished before Save puts the new URL into the saved user. Save
 * copies the loaded user with the edited fields, updates the backend, then stores the copy
 * locally. A failure leaves the screen open and nothing stored locally.
 */
package com.evtavio.profile.editprofile

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.evtavio.core.dataSources
import com.evtavio.core.launchCatching
import com.evtavio.core.logError
import com.evtavio.dependencies.utils.default
import com.evtavio.dependencies.utils.loadUrl
import com.evtavio.presentation.base.BaseFragment
import com.evtavio.presentation.hideStatusProgressBar
import com.evtavio.presentation.showStatusProgressBar
import com.evtavio.presentation.showToast
import com.evtavio.profile.R
import com.evtavio.profile.databinding.FragmentEditProfileBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Edits the signed-in user's avatar, name, user name, email, city and bio; a picked avatar is
 * uploaded at once and shown from the device. Save sends them to the backend, keeps them as the
 * current user and closes the screen.
 */
@AndroidEntryPoint
class EditProfileFragment : BaseFragment<FragmentEditProfileBinding>() {

    /** The avatar's URL: the user's, or the one just uploaded. */
    private var profilePicture: String? = null

    /**
     * Registered when the fragment is constructed, as activity result launchers must be before it
     * starts; a cancelled pick gives null, which is ignored.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        uri?.let(::uploadAvatar)
    }

    override fun getViewBinding() = FragmentEditProfileBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.editProfileBackImageView?.setOnClickListener { activity?.onBackPressed() }
        // The avatar and its add icon both open the picker; listOfNotNull skips them when there is
        // no binding.
        listOfNotNull(binding?.avatarIv, binding?.avatarAddPhotoIcon).forEach {
            it.setOnClickListener { pickImage.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)) }
        }
        // Tied to the view's lifecycle, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchCatching {
            // Both assertions throw when no user id is stored or no user comes back, and then the
            // form stays empty.
            val user = dataSources.requestUserById(dataSources.loadUserId()!!)!!
            // Starts from the stored avatar, so saving without a new upload keeps it.
            profilePicture = user.profilePicture
            binding?.apply {
                avatarIv.loadUrl(user.profilePicture) { default(R.color.colorPrimary) }
                fullNameInput.setText(user.name)
                userNameInput.setText(user.userName)
                emailInput.setText(user.email)
                // The phone number is shown but not copied into the edited user, so edits to it
                // are not saved.
                phoneInput.setText(user.phoneNumber)
                locationInput.setText(user.cityUpdate)
                aboutInput.setText(user.about)
                submitButton.setOnClickListener {
                    // copy keeps every field not listed from the loaded user.
                    val edited = user.copy(
                        name = fullNameInput.text.toString(),
                        userName = userNameInput.text.toString(),
                        email = emailInput.text.toString(),
                        cityUpdate = locationInput.text.toString(),
                        about = aboutInput.text.toString(),
                        profilePicture = profilePicture
                    )
                    viewLifecycleOwner.lifecycleScope.launchCatching {
                        showStatusProgressBar()
                        try {
                            dataSources.updateProfile(edited)
                            // Stored locally only after the backend update returns; if it throws,
                            // the local copy is untouched and the screen stays.
                            dataSources.saveCurrentUser(edited)
                            showToast(R.string.saved_successfully)
                            activity?.finish()
                        } finally {
                            // Hides the progress bar on both success and failure.
                            hideStatusProgressBar()
                        }
                    }
                }
            }
        }
    }

    private fun uploadAvatar(uri: Uri) {
        // Shown before the upload starts; each callback below hides it again.
        showStatusProgressBar()
        // Uses the fragment's lifecycle scope rather than the view's, and requireActivity needs
        // the fragment still attached.
        lifecycleScope.launchCatching {
            dataSources.uploadProfileImage(
                requireActivity(), uri,
                onSuccess = {
                    profilePicture = it
                    hideStatusProgressBar()
                    binding?.avatarIv?.loadUrl(uri.toString()) { default(R.color.colorPrimary) }
                },
                onFailure = {
                    logError(this@EditProfileFragment, it)
                    hideStatusProgressBar()
                    showToast(R.string.pet_image_upload_failed)
                },
                onProgress = {},
                onCanceled = { hideStatusProgressBar() }
            )
        }
    }
}
