package com.evtavio.feature_country_selector.country

import com.evtavio.feature_country_selector.databinding.FragmentCountrySelectorBottomSheetBinding
import com.evtavio.presentation.base.BaseBottomDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CountrySelectorBottomSheetFragment : BaseBottomDialog<FragmentCountrySelectorBottomSheetBinding>() {
    override fun getViewBinding() = FragmentCountrySelectorBottomSheetBinding.inflate(layoutInflater)
}
