/*
 * Maps the app's version code against configured minimum thresholds to decide whether an update is
 * required, recommended or unneeded.
 */
package com.evtavio.splash.appupdate

import com.evtavio.BuildConfig
import com.evtavio.entities.AppUpdateConfigurations

object AppUpdateHelper{

    fun checkForUpdateState(
        appUpdateConfigurations: AppUpdateConfigurations,
        currentVersionCode: Int = BuildConfig.VERSION_CODE
    ): AppUpdateState {
        // The stricter check runs first, so a version below both thresholds is REQUIRED; with
        // supported 10 and recommended 12, version 11 gives RECOMMENDED.
        return when {
            appUpdateConfigurations.minSupportedVersionCode > currentVersionCode -> AppUpdateState.REQUIRED
            appUpdateConfigurations.minRecommendedVersionCode > currentVersionCode -> AppUpdateState.RECOMMENDED
            else -> AppUpdateState.UPDATED
        }
    }
}
