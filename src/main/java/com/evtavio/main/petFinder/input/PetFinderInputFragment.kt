package com.evtavio.main.petFinder.input

import com.evtavio.main.databinding.FragmentPetFinderInputBinding
import com.evtavio.presentation.base.BaseFragment

class PetFinderInputFragment : BaseFragment<FragmentPetFinderInputBinding>() {
    override fun getViewBinding() = FragmentPetFinderInputBinding.inflate(layoutInflater)
}
