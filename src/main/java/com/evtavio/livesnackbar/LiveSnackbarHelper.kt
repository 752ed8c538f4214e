package com.evtavio.livesnackbar

import android.app.Application
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope

/** Tells the user about live streams from any screen, made once for the app on its [scope]. */
class LiveSnackbarHelper(
    application: Application,
    scope: CoroutineScope,
) {
    /** Where code that Hilt does not inject reaches the helper's dependencies. */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface LiveNotificationHelperEntryPoint
}
