/*
 * Opens LiveActivity the way the app does: it calls viewLiveStream from a plain launcher activity
 * and builds LiveActivity from the intent that call started. The tests then check the title, the
 * chat list, the link from the streamer's name to a profile, and the price. Chat messages go into
 * dataSources before the screen opens, so the list has them on its first load.
 */
package com.evtavio.feature.live

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.evtavio.LiveActivity
import com.evtavio.core.dataSources
import com.evtavio.entities.AppConfigurations
import com.evtavio.entities.Endpoints
import com.evtavio.entities.live.LiveStream
import com.evtavio.entities.live.LiveStreamMessage
import com.evtavio.idle
import com.evtavio.profile.viewprofile.ARG_PROFILE_USER_ID
import com.evtavio.profile.viewprofile.ProfileFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A viewer opens a live stream through LiveActivity's own start. */
@RunWith(RobolectricTestRunner::class)
class LiveFragmentTest {

    /** The streamer's profile asks the backend: the app's one connection to it must point at the stand-in. */
    @Before
    fun pointAtBackend() = runBlocking {
        dataSources.saveAppConfigurations(AppConfigurations(endpoints = Endpoints(apigeeBaseUrl = Backend.shared.baseUrl)))
    }

    /**
     * The launcher only receives the started intent, which carries the stream that LiveActivity is
     * then built from.
     */
    private fun watch(stream: LiveStream): LiveActivity {
        val launcher = Robolectric.buildActivity(Activity::class.java).setup().get()
        LiveActivity.viewLiveStream(launcher, stream)
        val activity = Robolectric.buildActivity(LiveActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
        // Runs pending main-thread work so the screen has shown its data before any assertion.
        idle()
        return activity
    }

    @Test
    fun aViewerSeesTheTitleAndTheChatMessages() {
        // Sent before the screen opens, so the message is already there when the chat loads.
        dataSources.sendLiveStreamMessage("live-1", LiveStreamMessage("u2", "Omar", "So cute!", 1))
        val activity = watch(LiveStream(id = "live-1", title = "Puppies playing", streamerId = "u1", streamerName = "Layla"))

        assertEquals("Puppies playing", activity.requireViewById<TextView>(R.id.titleTv).text.toString())
        val messages = activity.requireViewById<RecyclerView>(R.id.messagesRecyclerView)
        // Measuring and laying out creates the view holders; without it,
        // findViewHolderForAdapterPosition returns null.
        messages.measure(0, 0)
        messages.layout(0, 0, 1000, 1000)
        // Each chat row is a single TextView showing the sender, a colon, then the message text.
        assertEquals("Omar: So cute!", (messages.findViewHolderForAdapterPosition(0)!!.itemView as TextView).text.toString())
    }

    @Test
    fun theStreamersNameOpensTheStreamersProfile() {
        val activity = watch(LiveStream(id = "live-2", title = "Kittens", streamerId = "u7", streamerName = "Layla"))

        // Tapping the streamer's name puts a ProfileFragment into fragmentsLayout.
        activity.requireViewById<TextView>(R.id.streamerNameTv).performClick()
        idle()
        val shown = activity.supportFragmentManager.findFragmentById(com.evtavio.R.id.fragmentsLayout)
        assertEquals(ProfileFragment::class.java, shown!!.javaClass)
        // The profile argument carries the stream's streamerId, not the streamer's name.
        assertEquals("u7", shown.requireArguments().getString(ARG_PROFILE_USER_ID))
    }

    @Test
    fun thePriceShowsWithTheCurrencyOfTheStreamsCountry() {
        // Country GB and price 1300.0 must read "Price: GBP 1,300": the country picks the currency
        // code, and the amount is shown with a thousands separator and no decimals.
        val activity = watch(LiveStream(id = "live-3", title = "Parrots", streamerId = "u1", country = "GB", price = 1300.0))

        assertEquals("Price: GBP 1,300", activity.requireViewById<TextView>(R.id.priceTv).text.toString())
    }
}
