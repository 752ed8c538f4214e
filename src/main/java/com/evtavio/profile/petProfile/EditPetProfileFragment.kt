package com.evtavio.profile.petProfile

import com.evtavio.presentation.base.BaseFragment
import com.evtavio.profile.databinding.FragmentEditPetProfileBinding

class EditPetProfileFragment : BaseFragment<FragmentEditPetProfileBinding>() {
    override fun getViewBinding() = FragmentEditPetProfileBinding.inflate(layoutInflater)
}
