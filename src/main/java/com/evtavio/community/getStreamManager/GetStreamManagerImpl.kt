package com.evtavio.community.getStreamManager

import android.app.Application
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope

/**
 * The app's GetStream client, made once for the app on its [scope]. The community feed is not
 * built on it yet: every call is still [GetStreamManagerStub]'s, which throws.
 */
class GetStreamManagerImpl(
    application: Application,
    scope: CoroutineScope,
) : GetStreamManagerStub() {

    /** Where code that Hilt does not inject reaches the client's dependencies. */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface LiveNotificationHelperEntryPoint
}
