/*
 * Tests ConfirmationDialogFragment hosted by MyBalanceActivity. Its body text must carry one
 * clickable learn-more link, and the dialog must not survive recreation of the activity. Before
 * each test the app configuration is saved with the backend's base URL and an English learn-more
 * URL, and the link is expected to open that URL in WebViewActivity. Both tests idle the main
 * looper after show because the fragment is added through a transaction that runs there.
 */
package com.evtavio.presentation.views

import android.app.Application
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.evtavio.MyBalanceActivity
import com.evtavio.entities.AppConfigurations
import com.evtavio.entities.ChatDisintermediation
import com.evtavio.entities.Endpoints
import com.evtavio.presentation.R
import com.evtavio.presentation.webview.WebViewActivity
import com.evtavio.sources.DataSourcesAdapter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConfirmationDialogFragmentTest {

    @Before
    fun pointAtBackend() {
        // Saved through a DataSourcesAdapter on the application context; runBlocking waits for it,
        // so the configuration is in place before any activity starts.
        val application: Application = ApplicationProvider.getApplicationContext()
        runBlocking {
            DataSourcesAdapter(context = application).saveAppConfigurations(
                AppConfigurations(
                    endpoints = Endpoints(apigeeBaseUrl = Backend.shared.baseUrl),
                    chatDisintermediation = ChatDisintermediation(learnMore = mapOf("en" to "https://example.com/learn"))
                )
            )
        }
    }

    @Test
    fun learnMoreOpensTheConfiguredPageInTheWebView() {
        val activity = Robolectric.buildActivity(MyBalanceActivity::class.java).setup().get()

        ConfirmationDialogFragment.show(activity.supportFragmentManager, "Title", "Body", R.string.grant_permission, R.string.no, {}, {})
        shadowOf(Looper.getMainLooper()).idle()
        // The fragment is found under its class name as the tag; the cast fails the test if
        // another fragment holds that tag.
        val dialog = activity.supportFragmentManager.findFragmentByTag("ConfirmationDialogFragment") as ConfirmationDialogFragment
        // The body must hold exactly one ClickableSpan, since single throws on none or several;
        // clicking it runs the span's action with the body view.
        val body = dialog.requireView().requireViewById<TextView>(R.id.bodyText)
        (body.text as Spanned).getSpans(0, body.text.length, ClickableSpan::class.java).single().onClick(body)

        // Robolectric records the started intent instead of launching it, so its component and
        // extras can be checked.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, opened.component?.className)
        assertEquals("https://example.com/learn", opened.getStringExtra("KEY_URL"))
    }

    @Test
    fun aRecreatedDialogClosesForItHasLostTheCallersActions() {
        // The controller is kept so the activity can be recreated, as on a configuration change.
        val controller = Robolectric.buildActivity(MyBalanceActivity::class.java).setup()
        ConfirmationDialogFragment.show(controller.get().supportFragmentManager, "Title", "Body", R.string.grant_permission, R.string.no, {}, {})
        shadowOf(Looper.getMainLooper()).idle()

        // The dialog's two lambdas cannot be restored after recreation, so the fragment is
        // expected to remove itself rather than show buttons with no actions.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        // recreate replaces the activity instance, so the new activity's fragment manager is the
        // one checked.
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("ConfirmationDialogFragment"))
    }
}
