package com.evtavio.main.petFinder

import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.evtavio.presentation.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PetFinderCopilotPetInfoFragment : BaseFragment<ViewBinding>() {
    override fun getViewBinding() = ViewBinding { FrameLayout(requireContext()) }
}
