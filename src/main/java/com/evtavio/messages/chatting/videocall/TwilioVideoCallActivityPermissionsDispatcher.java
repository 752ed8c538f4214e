/*
 * Gates the activity's connectToRoom on the camera and microphone permissions.
 * connectToRoomWithPermissionCheck either calls straight through, or stores the call in a static
 * pending slot and asks the system. The activity must then pass its result to
 * onRequestPermissionsResult, which runs or drops that slot and reports any denial.
 */
package com.evtavio.messages.chatting.videocall;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

/** Runs connectToRoom once the camera and the microphone are granted; otherwise asks, and goes on in onRequestPermissionsResult. */
final class TwilioVideoCallActivityPermissionsDispatcher {
  private static final int REQUEST_CONNECTTOROOM = 0;

  private static final String[] PERMISSION_CONNECTTOROOM = new String[] {"android.permission.CAMERA", "android.permission.RECORD_AUDIO"};

  /**
   * Holds one waiting connect at a time: a second check before the answer replaces the first.
   */
  private static Runnable PENDING_CONNECTTOROOM;

  private TwilioVideoCallActivityPermissionsDispatcher() {
  }

  static void connectToRoomWithPermissionCheck(@NonNull TwilioVideoCallActivity target, String roomName, String userToken) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_CONNECTTOROOM)) {
      target.connectToRoom(roomName, userToken);
    } else {
      PENDING_CONNECTTOROOM = () -> target.connectToRoom(roomName, userToken);
      ActivityCompat.requestPermissions(target, PERMISSION_CONNECTTOROOM, REQUEST_CONNECTTOROOM);
    }
  }

  static void onRequestPermissionsResult(@NonNull TwilioVideoCallActivity target, int requestCode, int[] grantResults) {
    // Results for any other request code are ignored and leave the pending connect in place.
    if (requestCode != REQUEST_CONNECTTOROOM) {
      return;
    }
    if (PermissionUtils.verifyPermissions(grantResults)) {
      if (PENDING_CONNECTTOROOM != null) {
        PENDING_CONNECTTOROOM.run();
      }
    } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CONNECTTOROOM)) {
      // Reached when the grant failed and no rationale is to be shown, which includes a "don't ask
      // again" denial.
      target.onCameraNeverAskAgain();
    } else {
      target.onPermissionDenied();
    }
    // Cleared after every outcome for this request code, so a later result never replays an old
    // connect.
    PENDING_CONNECTTOROOM = null;
  }
}
