/*
 * Runs SearchListingFragment.loadData only after both location permissions are granted.
 * loadDataWithPermissionCheck either loads at once or asks for the permissions under request code
 * 0. onRequestPermissionsResult then routes the answer for that code to loading, to
 * onLocationDenied or to onLocationNeverAskAgain.
 */
@file:JvmName("SearchListingFragmentPermissionsDispatcher")

package com.evtavio.search

import android.Manifest
import permissions.dispatcher.PermissionUtils

private const val REQUEST_LOADDATA = 0

private val PERMISSION_LOADDATA = arrayOf(
    Manifest.permission.ACCESS_FINE_LOCATION,
    Manifest.permission.ACCESS_COARSE_LOCATION
)

fun SearchListingFragment.loadDataWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_LOADDATA)) {
        loadData()
    } else {
        requestPermissions(PERMISSION_LOADDATA, REQUEST_LOADDATA)
    }
}

fun SearchListingFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_LOADDATA -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                loadData()
            } else {
                // A false rationale after a refusal is read as "never ask again". Any other
                // refusal goes to onLocationDenied.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_LOADDATA)) {
                    onLocationNeverAskAgain()
                } else {
                    onLocationDenied()
                }
            }
            // Other request codes fall through to the empty branch and are ignored.
            return
        }
        else -> {}
    }
}
