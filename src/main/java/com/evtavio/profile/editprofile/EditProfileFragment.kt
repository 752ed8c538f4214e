package com.evtavio.profile.editprofile

import com.evtavio.presentation.base.BaseFragment
import com.evtavio.profile.databinding.FragmentEditProfileBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditProfileFragment : BaseFragment<FragmentEditProfileBinding>() {
    override fun getViewBinding() = FragmentEditProfileBinding.inflate(layoutInflater)
}
