/*
 * Runs two ChattingFragment actions only once their runtime permissions are held: location sharing
 * and the camera-based delivery confirmation. Each WithPermissionCheck function runs its action at
 * once if all listed permissions are granted, and otherwise asks the fragment to request them. The
 * fragment must pass its permission results to onRequestPermissionsResult here, which matches the
 * request code to run the action or a denial handler.
 */
@file:JvmName("ChattingFragmentPermissionsDispatcher")

package com.evtavio.messages.chatting

import android.Manifest
import permissions.dispatcher.PermissionUtils

/**
 * The request code ties a permission request to its result branch, so each action needs its own
 * distinct value.
 */
private const val REQUEST_SHARELOCATION = 0
private val PERMISSION_SHARELOCATION = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

fun ChattingFragment.shareLocationWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_SHARELOCATION)) {
        shareLocation()
    } else {
        requestPermissions(PERMISSION_SHARELOCATION, REQUEST_SHARELOCATION)
    }
}

private const val REQUEST_STARTCONFIRMDELIVERYFLOW = 1
private val PERMISSION_STARTCONFIRMDELIVERYFLOW = arrayOf(Manifest.permission.CAMERA)

fun ChattingFragment.startConfirmDeliveryFlowWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_STARTCONFIRMDELIVERYFLOW)) {
        startConfirmDeliveryFlow()
    } else {
        requestPermissions(PERMISSION_STARTCONFIRMDELIVERYFLOW, REQUEST_STARTCONFIRMDELIVERYFLOW)
    }
}

/**
 * Request codes other than the two defined here match no branch and are ignored.
 */
fun ChattingFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_SHARELOCATION -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                shareLocation()
            } else {
                // After a denial, a false rationale answer is taken as a permanent denial, so the
                // never-ask handler runs instead of the plain denial one.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_SHARELOCATION)) {
                    onLocationNeverAskAgain()
                } else {
                    onLocationDenied()
                }
            }
        }
        REQUEST_STARTCONFIRMDELIVERYFLOW -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                startConfirmDeliveryFlow()
            } else {
                // The camera follows the same split, sending a permanent denial to the settings
                // dialog.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_STARTCONFIRMDELIVERYFLOW)) {
                    showCameraSettingsDialog()
                } else {
                    onDeliveryFlowPermissionDenied()
                }
            }
        }
    }
}
