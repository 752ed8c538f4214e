/*
 * Hosts the sign-in flow: RegistrationFragment starts in fragmentsLayout, and the
 * ACTION_OPEN_VERIFICATION navigation action replaces it with VerificationFragment. The routing is
 * declared only through annotations.
 */
package com.evtavio

import com.evtavio.authentication.ACTION_OPEN_VERIFICATION
import com.evtavio.authentication.RegistrationFragment
import com.evtavio.authentication.VerificationFragment
import com.evtavio.databinding.ActivityAuthenticationBinding
import com.evtavio.presentation.FragmentsContainer
import com.evtavio.presentation.LayoutId
import com.evtavio.presentation.OnNavigationAction
import com.evtavio.presentation.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * The phone sign-in: the number (RegistrationFragment), then its code (VerificationFragment, on the
 * back stack, so that back changes the number). It finishes once the user is signed in, which
 * returns to the screen that asked for the sign-in.
 */
@FragmentsContainer(containerId = R.id.fragmentsLayout, initialFragmentClass = RegistrationFragment::class)
@LayoutId(layoutId = R.layout.activity_authentication)
@AndroidEntryPoint
class AuthenticationActivity : BaseActivity<ActivityAuthenticationBinding>() {

    override fun getViewBinding() = ActivityAuthenticationBinding.inflate(layoutInflater)

    /**
     * The body is empty because the annotation carries the action, the target fragment and the
     * back-stack choice.
     */
    @OnNavigationAction(action = ACTION_OPEN_VERIFICATION, nextFragment = VerificationFragment::class, addToBackStack = true)
    fun onOpenVerificationFragment() {}
}
