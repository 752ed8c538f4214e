package com.evtavio.feature_country_selector.city

import com.evtavio.feature_country_selector.databinding.FragmentCitySelectorBottomSheetBinding
import com.evtavio.presentation.base.BaseBottomDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CitySelectorBottomSheetFragment : BaseBottomDialog<FragmentCitySelectorBottomSheetBinding>() {
    override fun getViewBinding() = FragmentCitySelectorBottomSheetBinding.inflate(layoutInflater)
}
