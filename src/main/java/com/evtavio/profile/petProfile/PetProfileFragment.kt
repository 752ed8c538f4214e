package com.evtavio.profile.petProfile

import com.evtavio.presentation.base.BaseFragment
import com.evtavio.profile.databinding.FragmentPetProfileBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PetProfileFragment : BaseFragment<FragmentPetProfileBinding>() {
    override fun getViewBinding() = FragmentPetProfileBinding.inflate(layoutInflater)
}
