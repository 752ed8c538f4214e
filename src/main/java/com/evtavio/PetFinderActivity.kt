/*
 * Hosts the pet finder flow, opening on PetFinderInputFragment and moving on through action
 * strings declared on three empty annotated methods, each with addToBackStack true so every step
 * is stacked above the one before.
 */
package com.evtavio

import com.evtavio.databinding.ActivityPetFinderBinding
import com.evtavio.main.petFinder.ChatsCreatedFragment
import com.evtavio.main.petFinder.PetFinderCopilotPetInfoFragment
import com.evtavio.main.petFinder.input.PetFinderInputFragment
import com.evtavio.main.petFinder.listing.PetFinderSuggestedBreedsFragment
import com.evtavio.presentation.FragmentsContainer
import com.evtavio.presentation.LayoutId
import com.evtavio.presentation.OnNavigationAction
import com.evtavio.presentation.StatusProgressBar
import com.evtavio.presentation.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@FragmentsContainer(containerId = R.id.fragmentsLayout, initialFragmentClass = PetFinderInputFragment::class)
@LayoutId(layoutId = R.layout.activity_pet_finder)
@StatusProgressBar(progressBarId = R.id.petFinderStatusProgressBar)
@AndroidEntryPoint
class PetFinderActivity : BaseActivity<ActivityPetFinderBinding>() {

    override fun getViewBinding() = ActivityPetFinderBinding.inflate(layoutInflater)

    /**
     * Senders must match these full strings, including the profile.viewProfile prefix shared by
     * all three actions here.
     */
    @OnNavigationAction(
        action = "com.evtavio.profile.viewProfile.ACTION_OPEN_FIND_DREAM_PET",
        addToBackStack = true,
        nextFragment = PetFinderCopilotPetInfoFragment::class
    )

    fun onFindDreamPetFragmentNavigation(){}

    @OnNavigationAction(
        action = "com.evtavio.profile.viewProfile.ACTION_OPEN_CHATS_CREATED",
        addToBackStack = true,
        nextFragment = ChatsCreatedFragment::class
    )

    fun onOpenChatsCreatedNavigation(){}

    /**
     * Leads to the suggested breeds list; as with the other two, the body is empty and only the
     * annotation carries the target fragment.
     */
    @OnNavigationAction(
        action = "com.evtavio.profile.viewProfile.ACTION_OPEN_PET_FINDER_LISTING",
        addToBackStack = true,
        nextFragment = PetFinderSuggestedBreedsFragment::class
    )

    fun onPetFinderListingNavigation(){}


}
