/*
 * Walks PetProfileActivity through showing and editing a pet held by Backend.shared. The screen
 * first shows the stored name and breed. The edit card then brings in EditPetProfileFragment,
 * prefilled from the same pet. Submitting sends the changed breed to the backend and returns to
 * PetProfileFragment, which shows the new breed.
 */
package com.evtavio.profile.petProfile

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.Backend
import com.evtavio.PetProfileActivity
import com.evtavio.R
import com.evtavio.profile.idleUntil
import com.evtavio.profile.signInOnBackend
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PetProfileActivityTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun showsTheUsersPetAndSavesAnEditToTheBackend() {
        val backend = Backend.shared
        signInOnBackend("+1 555 0110")
        // One pet is stored under the signed-in user's id before the activity exists, so the first
        // load finds it.
        backend.pets["phone-15550110"] = JsonParser.parseString("""[{"id": "p1", "name": "Rex", "breed": "Beagle"}]""") as JsonArray

        val activity = Robolectric.buildActivity(PetProfileActivity::class.java).setup().get()
        val name = activity.requireViewById<TextView>(R.id.nameTextView)
        idleUntil { name.text.toString() == "Rex" }
        assertEquals("Rex", name.text.toString())
        assertEquals("Beagle", activity.requireViewById<TextView>(R.id.breedTextView).text.toString())

        activity.requireViewById<View>(R.id.editProfileCardView).performClick()
        // The fragment change is queued, so the main looper must run before the container is
        // checked.
        idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragmentsLayout) is EditPetProfileFragment)
        assertEquals("Beagle", activity.requireViewById<EditText>(R.id.breedEditText).text.toString())
        activity.requireViewById<EditText>(R.id.breedEditText).setText("Basset")
        activity.requireViewById<View>(R.id.submitButton).performClick()
        // The return to PetProfileFragment signals that the save round trip has finished.
        idleUntil { activity.supportFragmentManager.findFragmentById(R.id.fragmentsLayout) is PetProfileFragment }

        // single() also proves the edit replaced the pet rather than adding a second one. The kept
        // id p1 shows that the pet was updated in place.
        val saved = backend.pets.getValue("phone-15550110").single().asJsonObject
        assertEquals("Basset", saved["breed"].asString)
        assertEquals("p1", saved["id"].asString)
        assertEquals("Basset", activity.requireViewById<TextView>(R.id.breedTextView).text.toString())
    }
}
