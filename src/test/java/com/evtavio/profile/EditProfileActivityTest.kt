package com.evtavio.profile

import android.os.Looper
import android.widget.TextView
import backend.Backend
import com.evtavio.EditProfileActivity
import com.evtavio.core.dataSources
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EditProfileActivityTest {

    private fun idle() = repeat(10) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
    }

    @Test
    fun editingTheProfileSavesTheNewName() {
        val backend = Backend.shared
        signInOnBackend("+1 555 0039")
        val userId = dataSources.loadUserId()!!
        backend.users[userId] = JsonParser.parseString("""{"name": "Old Name", "userName": "olly"}""") as JsonObject

        val activity = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()
        idle()
        val name = activity.requireViewById<TextView>(R.id.fullNameInput)
        assertEquals("Old Name", name.text.toString())
        name.text = "New Name"
        activity.requireViewById<TextView>(R.id.submitButton).performClick()
        idle()

        assertEquals("New Name", backend.users[userId]!!.get("name").asString)
    }
}
