/*
 * Puts the fragment's nearby search behind a check for both location permissions.
 * searchNearByWithPermissionCheck runs the search at once if they are held, and otherwise requests
 * them. The fragment must pass the system's result to onRequestPermissionsResult, which runs the
 * search after a grant or picks a denial handler.
 */
package com.evtavio.main.categoryortag.ads

import android.Manifest
import permissions.dispatcher.PermissionUtils

private const val REQUEST_SEARCHNEARBY = 0

private val PERMISSION_SEARCHNEARBY = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

fun CategoryOrTagAdsFragment.searchNearByWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_SEARCHNEARBY)) {
        searchNearBy()
    } else {
        requestPermissions(PERMISSION_SEARCHNEARBY, REQUEST_SEARCHNEARBY)
    }
}

fun CategoryOrTagAdsFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    // Result codes other than the nearby-search request are ignored.
    when (requestCode) {
        REQUEST_SEARCHNEARBY -> {
            // Every requested permission has to be granted before the search runs.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                searchNearBy()
            } else {

                // A denial with no rationale to show means the user blocked further prompts, which
                // goes to the never-ask-again handler instead of the plain denial one.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_SEARCHNEARBY)) {
                    onLocationNeverAskAgain()
                } else {
                    onLocationDenied()
                }
            }
        }
    }

}
