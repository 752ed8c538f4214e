package com.evtavio.profile.editprofile

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.evtavio.core.dataSources
import com.evtavio.core.launchCatching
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
 * Edits the signed-in user's name, user name, email, city and bio; Save sends them to the backend,
 * keeps them as the current user and closes the screen.
 */
@AndroidEntryPoint
class EditProfileFragment : BaseFragment<FragmentEditProfileBinding>() {

    override fun getViewBinding() = FragmentEditProfileBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.editProfileBackImageView?.setOnClickListener { activity?.onBackPressed() }
        viewLifecycleOwner.lifecycleScope.launchCatching {
            val user = dataSources.requestUserById(dataSources.loadUserId()!!)!!
            binding?.apply {
                avatarIv.loadUrl(user.profilePicture) { default(R.color.colorPrimary) }
                fullNameInput.setText(user.name)
                userNameInput.setText(user.userName)
                emailInput.setText(user.email)
                phoneInput.setText(user.phoneNumber)
                locationInput.setText(user.cityUpdate)
                aboutInput.setText(user.about)
                submitButton.setOnClickListener {
                    val edited = user.copy(
                        name = fullNameInput.text.toString(),
                        userName = userNameInput.text.toString(),
                        email = emailInput.text.toString(),
                        cityUpdate = locationInput.text.toString(),
                        about = aboutInput.text.toString()
                    )
                    viewLifecycleOwner.lifecycleScope.launchCatching {
                        showStatusProgressBar()
                        try {
                            dataSources.updateProfile(edited)
                            dataSources.saveCurrentUser(edited)
                            showToast(R.string.saved_successfully)
                            activity?.finish()
                        } finally {
                            hideStatusProgressBar()
                        }
                    }
                }
            }
        }
    }
}
