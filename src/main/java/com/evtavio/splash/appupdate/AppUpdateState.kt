/*
 * The three answers an update check can give, listed from the most pressing to none.
 */
package com.evtavio.splash.appupdate

/** Whether the app must, should or need not be updated. */
enum class AppUpdateState {
    REQUIRED,
    RECOMMENDED,
    UPDATED
}
