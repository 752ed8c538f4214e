/*
 * Hosts a pet profile, starting with PetProfileFragment and offering one action string that opens
 * EditPetProfileFragment; unlike the other hosts here it names no progress bar view.
 */
package com.evtavio

import com.evtavio.databinding.ActivityPetProfileBinding
import com.evtavio.presentation.FragmentsContainer
import com.evtavio.presentation.LayoutId
import com.evtavio.presentation.OnNavigationAction
import com.evtavio.presentation.base.BaseActivity
import com.evtavio.profile.petProfile.EditPetProfileFragment
import com.evtavio.profile.petProfile.PetProfileFragment
import dagger.hilt.android.AndroidEntryPoint

@FragmentsContainer(containerId = R.id.fragmentsLayout, initialFragmentClass = PetProfileFragment::class)
@LayoutId(layoutId = R.layout.activity_pet_profile)
@AndroidEntryPoint
class PetProfileActivity : BaseActivity<ActivityPetProfileBinding>() {

    override fun getViewBinding() = ActivityPetProfileBinding.inflate(layoutInflater)

    /**
     * addToBackStack is true, so the profile fragment is kept beneath the edit screen; senders
     * must use this exact action string.
     */
    @OnNavigationAction(
        action = "com.evtavio.profile.petProfile.ACTION_OPEN_EDIT_PET_PROFILE",
        addToBackStack = true,
        nextFragment = EditPetProfileFragment::class
    )
    fun openEditPetProfile(){}
}
