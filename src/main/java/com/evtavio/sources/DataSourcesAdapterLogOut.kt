/*
 * Clears the server notification token by sending an empty one, signs out of authentication,
 * Intercom and OneSignal, and resets both stored cities.
 */
package com.evtavio.sources

import com.evtavio.core.dataSources
import com.evtavio.entities.location.City
import com.onesignal.OneSignal
import io.intercom.android.sdk.Intercom

suspend fun DataSourcesAdapter.logOut() {
    dataSources.updateNotificationToken(token = "")
    firebaseAuthentication.logout()
    Intercom.client().logout()
    dataSources.savePostCity(City())
    dataSources.saveProfileCity(City())
    Intercom.client().logout()
    OneSignal.logout()
}
