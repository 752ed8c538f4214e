/*
 * Drives the pet finder screen under Robolectric against the shared Backend. Each test builds
 * PetFinderActivity, types a description and follows the fragments in fragmentsLayout from the
 * suggested breeds to the copilot step and then to the created-chats step. setUp must run first:
 * it saves configurations whose endpoints point at the backend and that carry the auto-pilot text,
 * and it resets the breeds to two entries. suggestBreeds waits for the listing, chooseFirstBreed
 * builds on it, and all waiting goes through idleUntil.
 */
package com.evtavio.main.petFinder

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.evtavio.PetFinderActivity
import com.evtavio.R
import com.evtavio.core.dataSources
import com.evtavio.entities.AppConfigurations
import com.evtavio.entities.Endpoints
import com.evtavio.entities.FirebaseMessagesThread
import com.evtavio.entities.PetQuizAutoPilot
import com.evtavio.main.petFinder.listing.PetFinderSuggestedBreedsFragment
import com.evtavio.profile.signInOnBackend
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PetFinderActivityTest {

    private val backend = Backend.shared

    @Before
    fun setUp() {
        // saveAppConfigurations suspends, so runBlocking makes it finish before any activity is
        // built. The map keyed "en" supplies the text the created-chats step is checked to show.
        runBlocking {
            dataSources.saveAppConfigurations(
                AppConfigurations(
                    endpoints = Endpoints(apigeeBaseUrl = backend.baseUrl),
                    petQuizAutoPilot = PetQuizAutoPilot(mapOf("en" to "Sellers will write to you soon."))
                )
            )
        }
        // The breeds collection lives beyond a single test, so it is emptied before the two fixed
        // breeds are added. Without this, a breed added elsewhere could change the suggestions and
        // the expected item count of 1.
        backend.breeds.asList().clear()
        listOf(
            """{"name": "Ragdoll", "description": "A calm, quiet cat for a flat"}""",
            """{"name": "Border Collie", "description": "An active dog that needs a garden"}"""
        ).forEach { backend.breeds.add(JsonParser.parseString(it)) }
    }

    /**
     * Returns whatever fragment currently fills fragmentsLayout, or null; the tests compare its
     * type to know which step is showing.
     */
    private fun PetFinderActivity.current() = supportFragmentManager.findFragmentById(R.id.fragmentsLayout)

    /**
     * Polls up to 100 times: it runs the queued main-looper work, checks done, and otherwise
     * sleeps 20 ms. That allows at most about 2 seconds of sleeping for work finishing off the
     * main thread. When the limit is reached it returns silently, and the next assertion fails
     * instead.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    /**
     * Fills the description, submits it and waits until the suggested breeds step replaces the
     * input step.
     */
    private fun PetFinderActivity.suggestBreeds(description: String) {
        requireViewById<TextView>(R.id.descriptionInput).text = description
        requireViewById<TextView>(R.id.suggestBreedsButton).performClick()
        idleUntil { current() is PetFinderSuggestedBreedsFragment }
    }

    @Test
    fun answeringTheInputListsTheMatchingBreeds() {
        val activity = Robolectric.buildActivity(PetFinderActivity::class.java).setup().get()
        activity.suggestBreeds("a quiet cat for my flat")

        val list = activity.requireViewById<RecyclerView>(R.id.recyclerViewListing)
        // Rows appear only after the adapter has its data and a layout pass has run, so the test
        // waits for a first child before reading it.
        idleUntil { list.childCount > 0 }
        // Of the two seeded breeds, only Ragdoll is expected for a description of a quiet cat.
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("Ragdoll", list.getChildAt(0).requireViewById<TextView>(R.id.nameText).text.toString())
        assertEquals("100% match", list.getChildAt(0).requireViewById<TextView>(R.id.scoreText).text.toString())
    }

    /** Picks the first breed suggested for [description] and goes on to the copilot's step. */
    private fun PetFinderActivity.chooseFirstBreed(description: String) {
        suggestBreeds(description)
        val list = requireViewById<RecyclerView>(R.id.recyclerViewListing)
        idleUntil { list.childCount > 0 }
        // Clicking the first row selects that breed. nextButton then moves to the copilot step,
        // which the wait confirms.
        list.getChildAt(0).performClick()
        requireViewById<TextView>(R.id.nextButton).performClick()
        idleUntil { current() is PetFinderCopilotPetInfoFragment }
    }

    @Test
    fun theCopilotSendsTheAutoPilotRequestThenBackAndOkLeaveTheSteps() {
        val activity = Robolectric.buildActivity(PetFinderActivity::class.java).setup().get()
        activity.chooseFirstBreed("an active dog")

        // Counting the requests first lets the test check that one click adds exactly one,
        // whatever was sent before.
        val sent = backend.autoPilotRequests.size()
        activity.requireViewById<TextView>(R.id.findDreamPetButton).performClick()
        idleUntil { activity.current() is ChatsCreatedFragment }
        // The newest request must carry the chosen breed as its only entry, along with the typed
        // description.
        val request = backend.autoPilotRequests.last().asJsonObject
        assertEquals(sent + 1, backend.autoPilotRequests.size())
        assertEquals("Border Collie", request.getAsJsonArray("breeds").single().asString)
        assertEquals("an active dog", request.get("description").asString)
        assertEquals("Sellers will write to you soon.", activity.requireViewById<TextView>(R.id.petQuizCompletedTV).text.toString())

        // The in-screen back button returns one step, to the copilot. The system back then returns
        // one more, to the suggested breeds, so both move back through the steps instead of
        // closing the activity.
        activity.requireViewById<View>(R.id.backButton).performClick()
        idleUntil { activity.current() is PetFinderCopilotPetInfoFragment }
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { activity.current() is PetFinderSuggestedBreedsFragment }
        assertTrue(activity.current() is PetFinderSuggestedBreedsFragment)

        // Going forward again from the listing reaches the copilot without reselecting, so the
        // earlier breed choice survives the back steps.
        activity.requireViewById<TextView>(R.id.nextButton).performClick()
        idleUntil { activity.current() is PetFinderCopilotPetInfoFragment }
        activity.requireViewById<TextView>(R.id.findDreamPetButton).performClick()
        idleUntil { activity.current() is ChatsCreatedFragment }
        // On the created-chats step, ok ends the flow by finishing the activity.
        activity.requireViewById<TextView>(R.id.okButton).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theAutoPilotListsAChatWithASellerOfTheChosenBreedInTheUsersThreads() {
        // The user is signed in and an active Border Collie ad is added before the activity is
        // built, so the auto-pilot has a seller to open a chat with.
        signInOnBackend("+1 555 0320")
        backend.ads.add(JsonParser.parseString(
            """{"id": "ad-collie", "title": "Collie pup", "status": "ACTIVE", "attributes": {"breed": "Border Collie"}, "user": {"id": "seller-collie"}}"""))
        val activity = Robolectric.buildActivity(PetFinderActivity::class.java).setup().get()
        activity.chooseFirstBreed("an active dog")
        activity.requireViewById<TextView>(R.id.findDreamPetButton).performClick()
        idleUntil { activity.current() is ChatsCreatedFragment }

        var threads = emptyList<FirebaseMessagesThread>()
        // The callback may fire after this call returns, so the threads are captured in a variable
        // and polled until some arrive.
        dataSources.observerAllMessages(10) { threads = it }
        idleUntil { threads.isNotEmpty() }
        // Exactly one thread is expected: it is titled after the ad, and its last message is the
        // typed description.
        assertEquals("Collie pup", threads.single().adTitle)
        assertEquals("an active dog", threads.single().lastMessage?.text)
    }
}
