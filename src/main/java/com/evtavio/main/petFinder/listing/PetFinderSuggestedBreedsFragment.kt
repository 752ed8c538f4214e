package com.evtavio.main.petFinder.listing

import com.evtavio.main.databinding.FragmentPetFinderSuggestedBreedsBinding
import com.evtavio.presentation.base.BaseFragment

class PetFinderSuggestedBreedsFragment : BaseFragment<FragmentPetFinderSuggestedBreedsBinding>() {
    override fun getViewBinding() = FragmentPetFinderSuggestedBreedsBinding.inflate(layoutInflater)
}
