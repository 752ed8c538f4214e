/*
 * Defines the navigation action strings, a log-out helper, and a settings screen whose buttons
 * send those actions to the host. A click either sends its action straight away or, for log-out,
 * shows the progress bar and then runs logOut inside autoDispose. The completion callback sends
 * ACTION_AFTER_LOGGING_OUT, so the host hears of the log-out only after the suspend call has
 * finished.
 */
package com.evtavio.profile

import android.os.Bundle
import android.view.View
import com.evtavio.core.dataSources
import com.evtavio.presentation.AutoDisposable
import com.evtavio.presentation.autoDispose
import com.evtavio.presentation.base.BaseFragment
import com.evtavio.presentation.sendNavigationAction
import com.evtavio.presentation.showStatusProgressBar
import com.evtavio.profile.databinding.FragmentProfileSettingsBinding

const val ACTION_EDIT_PROFILE_CLICKED = "com.evtavio.profile.ACTION_EDIT_PROFILE_CLICKED"
const val ACTION_INVITE_FRIENDS_CLICKED =
    "com.evtavio.profile.ACTION_INVITE_FRIENDS_CLICKED"
const val ACTION_EDIT_PROFILE_CLICKED_FROM_SETTING =
    "com.evtavio.profile.ACTION_EDIT_PROFILE_CLICKED_FROM_SETTING"
const val ACTION_INVITE_FRIENDS_FROM_PROFILE_CLICKED =
    "com.evtavio.profile.ACTION_INVITE_FRIENDS_FROM_PROFILE_CLICKED"
const val ACTION_AFTER_LOGGING_OUT =
    "com.evtavio.profile.ACTION_AFTER_LOGGING_OUT"
const val ACTION_AFTER_BOOST = "com.evtavio.profile.ACTION_AFTER_BOOST"


/**
 * The logout parameter defaults to dataSources.logOut(), and any suspend function can be passed
 * instead; result runs only after logout returns, so a logout that throws skips it.
 */
internal fun AutoDisposable.logOut(
    logout: suspend () -> Unit = { dataSources.logOut() },
    result: (Unit) -> Unit
) {
    launchCatching {
        logout()
        result(Unit)
    }
}

/**
 * The profile's settings: edit profile, invite friends and log out, each sent to the host as its
 * action ([ACTION_EDIT_PROFILE_CLICKED_FROM_SETTING], [ACTION_INVITE_FRIENDS_CLICKED], and
 * [ACTION_AFTER_LOGGING_OUT] once the log-out is done).
 */
class ProfileSettingsFragment : BaseFragment<FragmentProfileSettingsBinding>() {

    override fun getViewBinding() = FragmentProfileSettingsBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the binding is null, no listeners are set and the buttons do nothing.
        binding?.apply {
            versionTv.text = BuildConfig.APP_VERSION_NAME
            // The back icon hands off to the activity's back handling and is a no-op once the
            // fragment is detached.
            settingsBackImageView.setOnClickListener { activity?.onBackPressed() }
            editProfileButton.setOnClickListener { sendNavigationAction(ACTION_EDIT_PROFILE_CLICKED_FROM_SETTING) }
            inviteFriendsButton.setOnClickListener { sendNavigationAction(ACTION_INVITE_FRIENDS_CLICKED) }
            logoutButton.setOnClickListener {
                // The progress bar is shown before the log-out starts, so it covers the wait for
                // the suspend call.
                showStatusProgressBar()
                autoDispose { logOut { sendNavigationAction(ACTION_AFTER_LOGGING_OUT) } }
            }
        }
    }
}
