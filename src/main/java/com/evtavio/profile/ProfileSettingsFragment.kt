package com.evtavio.profile

import com.evtavio.core.dataSources
import com.evtavio.presentation.AutoDisposable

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
 * Logout is a parameter so it can be replaced; by default it calls dataSources.logOut.
 */
internal fun AutoDisposable.logOut(
    logout: suspend () -> Unit = { dataSources.logOut() },
    result: (Unit) -> Unit
) {
    launchCatching {
        // result runs only after logout returns; if logout throws, result is never called.
        logout()
        result(Unit)
    }
}
