/*
 * Tests EditProfileActivity against the shared backend and Firebase Storage: one test edits the
 * name, the other picks an avatar image and submits. Each test signs in with its own number and
 * seeds the user's record on the backend under the id dataSources reports. It then starts the
 * activity and idles after every action, so the loads, uploads and saves it starts have finished
 * before results are read back.
 */
package com.evtavio.profile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import backend.Backend
import com.evtavio.EditProfileActivity
import com.evtavio.core.dataSources
import com.evtavio.idle
import com.google.gson.JsonObject
import com.google.firebase.storage.FirebaseStorage
import com.google.gson.JsonParser
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EditProfileActivityTest {

    @Test
    fun editingTheProfileSavesTheNewName() {
        val backend = Backend.shared
        signInOnBackend("+1 555 0039")
        // The id is only known after sign-in, and the user record is keyed by it.
        val userId = dataSources.loadUserId()!!
        backend.users[userId] = JsonParser.parseString("""{"name": "Old Name", "userName": "olly"}""") as JsonObject

        val activity = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()
        idle()
        val name = activity.requireViewById<TextView>(R.id.fullNameInput)
        // The form must be filled from the seeded record once loading has finished.
        assertEquals("Old Name", name.text.toString())
        name.text = "New Name"
        activity.requireViewById<TextView>(R.id.submitButton).performClick()
        idle()

        assertEquals("New Name", backend.users[userId]!!.get("name").asString)
    }

    @Test
    fun aPickedAvatarIsUploadedAndSavedWithTheProfile() {
        val backend = Backend.shared
        signInOnBackend("+1 555 0040")
        val userId = dataSources.loadUserId()!!
        backend.users[userId] = JsonParser.parseString("""{"name": "Ava", "profilePicture": "https://old.example/a.jpg"}""") as JsonObject

        val activity = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()
        idle()
        activity.requireViewById<View>(R.id.avatarIv).performClick()
        // Clicking the avatar starts a picker for a result; the captured request is answered below
        // as if the user had picked a file.
        val picker = shadowOf(activity).nextStartedActivityForResult
        // A temp file with three known bytes lets the upload be compared byte for byte.
        val image = File.createTempFile("avatar", ".jpg").apply { writeBytes(byteArrayOf(4, 5, 6)) }
        // The result is matched to the picker's own intent, so it reaches the activity's handler
        // for that request.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        idle()
        activity.requireViewById<TextView>(R.id.submitButton).performClick()
        idle()

        // The uploaded file's name under users/<id>/profile/ is not known in advance, so the one
        // key with that prefix is found; single fails on none or several.
        val path = FirebaseStorage.getInstance().files.keys.single { it.startsWith("users/$userId/profile/") }
        assertArrayEquals(byteArrayOf(4, 5, 6), FirebaseStorage.getInstance().files[path])
        // The saved profilePicture must be that file's download URL, replacing the old URL seeded
        // above.
        assertEquals(FirebaseStorage.getInstance().reference.child(path).downloadUrl.result.toString(),
            backend.users[userId]!!.get("profilePicture").asString)
    }
}
