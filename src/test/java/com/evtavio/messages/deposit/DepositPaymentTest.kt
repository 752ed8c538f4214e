/*
 * Robolectric tests of the deposit payment flow from two entry points: a live stream's deposit
 * button and a chat's pay-deposit button. Each test seeds state and signs in, launches the screen
 * and clicks the entry button. It then hands the activity to payOnThePage, which checks the
 * payment page, confirms back is blocked, ends the payment on the backend and lets the page's
 * finish event release back. Afterwards the test checks the screen the activity returns to and the
 * payment status the backend recorded.
 */
package com.evtavio.messages.deposit

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import backend.Backend
import com.evtavio.ChattingActivity
import com.evtavio.LiveActivity
import com.evtavio.R
import com.evtavio.core.dataSources
import com.evtavio.entities.live.LiveStream
import com.evtavio.feature.live.LiveFragment
import com.evtavio.profile.idleUntil
import com.evtavio.profile.signInOnBackend
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The deposit payment shows the backend's payment page and blocks back until the page ends the payment. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class DepositPaymentTest {

    /**
     * The app talks to this same Backend.shared instance, so tests seed and read its maps
     * directly; its baseUrl prefixes the payment page URL checked below.
     */
    private val backend = Backend.shared

    /**
     * Collects the text of every TextView under this view, depth first in child order; anything
     * that is neither a TextView nor a ViewGroup adds nothing, so an empty group yields an empty
     * list.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /**
     * The fragment currently placed in fragmentsLayout, or null when there is none; it tells the
     * payment page apart from the screen that follows it.
     */
    private fun AppCompatActivity.shown() = supportFragmentManager.findFragmentById(R.id.fragmentsLayout)

    /** The deposit page shown: its URL is the backend's page; back stays on it until [end] is posted, as its buttons do. */
    private fun AppCompatActivity.payOnThePage(end: String): String {
        // The fragment appears only after the click's work has run, so the test waits for it
        // before looking up the WebView.
        idleUntil { shown() is DepositPaymentFragment }
        val page = requireViewById<WebView>(R.id.webPage)
        // The shadow records the URL last passed to the WebView, which is the payment page the app
        // opened, for example baseUrl plus pay/p-deposit.
        val url = shadowOf(page).lastLoadedUrl
        assertTrue(url, url.startsWith("${backend.baseUrl}pay/"))
        // Back pressed before the payment ends must leave the payment fragment in place; the main
        // looper is idled so any transaction back could post has run before the check.
        onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shown() is DepositPaymentFragment)
        // Ends the payment the way the page's buttons would, by POSTing to the page URL plus the
        // end word; the backend must answer 200, and the tests later read the resulting status
        // (FAILED for failure, PAID for success).
        assertEquals(200, (URL("$url/$end").openConnection() as HttpURLConnection).run { requestMethod = "POST"; responseCode })
        // Calls the fragment's own WebViewClient as if the page had finished loading the end URL,
        // which is what releases back.
        page.webViewClient.onPageFinished(page, "$url/$end")
        // This second back is no longer blocked, so the fragment leaves; callers wait for the next
        // screen themselves.
        onBackPressed()
        // The URL is returned so callers can take the payment id from its last path segment.
        return url
    }

    @Test
    fun aViewerPaysTheLiveStreamDepositOnItsPage() {
        // Each test signs in with its own phone number.
        signInOnBackend("+1 555 0140")
        // A plain activity launches LiveActivity so the intent viewLiveStream builds can be
        // captured from its shadow and replayed.
        val launcher = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The stream accepts a payment of 50.0, the case in which the test expects a deposit
        // button.
        LiveActivity.viewLiveStream(launcher, LiveStream(id = "live-deposit", title = "Kittens", streamerId = "u1", acceptPayments = true, paymentAmount = 50.0))
        val activity = Robolectric.buildActivity(LiveActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
        activity.requireViewById<View>(R.id.depositButton).performClick()

        // Ending with failure must still return to the live screen; the payment id is the text
        // after the last slash, so pay/abc gives abc, and its status must become FAILED.
        val url = activity.payOnThePage("failure")
        idleUntil { activity.shown() is LiveFragment }
        assertTrue(activity.shown() is LiveFragment)
        assertEquals("FAILED", backend.payments[url.substringAfterLast('/')]!!["status"].asString)
    }

    @Test
    fun theBuyerPaysTheDepositTheSellerAskedForInTheChat() {
        signInOnBackend("+1 555 0141")
        // The thread and a CREATED payment for it are seeded straight into the backend; the buyer
        // id phone-15550141 matches the number signed in above.
        backend.threads["t-deposit"] = JsonParser.parseString("""{"id": "t-deposit", "adId": "ad-d", "sellerId": "phone-15550100", "buyerId": "phone-15550141"}""").asJsonObject
        backend.payments["p-deposit"] = JsonParser.parseString("""{"id": "p-deposit", "threadId": "t-deposit", "amount": 300, "currency": "AED", "status": "CREATED"}""").asJsonObject
        // The selected thread, ad, seller and buyer are saved before the activity is built so the
        // chat opens on this thread.
        dataSources.saveSelectedMessagesThreadId("t-deposit")
        dataSources.saveSelectedMessagesThreadAdId("ad-d")
        dataSources.saveSelectedMessagesThreadAdSellerId("phone-15550100")
        dataSources.saveSelectedMessagesThreadAdBuyerId("phone-15550141")
        val activity = Robolectric.buildActivity(ChattingActivity::class.java).setup().get()
        // A null lookup before the layout is ready counts as not shown.
        val payShown = { activity.findViewById<View>(R.id.payDepositButton)?.visibility == View.VISIBLE }
        idleUntil(payShown)
        activity.requireViewById<View>(R.id.payDepositButton).performClick()

        // The page URL must be the backend base URL plus pay/ and the seeded payment id.
        assertEquals("${backend.baseUrl}pay/p-deposit", activity.payOnThePage("success"))
        val messages = { activity.findViewById<View>(R.id.chattingMessagesList)?.texts().orEmpty().joinToString("\n") }
        // After a successful payment the message list must show Payment successful; its text is
        // gathered from every TextView inside it.
        idleUntil { messages().contains("Payment successful") }
        assertTrue(messages(), messages().contains("Payment successful"))
        // The pay button must be hidden once the payment is paid.
        assertFalse(payShown())
        assertEquals("PAID", backend.payments["p-deposit"]!!["status"].asString)
    }
}
