/*
 * Checks that WebViewActivity.start builds an intent which, when used to launch the activity,
 * shows the given title and loads the given URL. It also checks that the WebView settings block
 * mixed content.
 */
package com.evtavio.presentation.webview

import android.app.Activity
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView
import com.evtavio.presentation.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {

    @Test
    fun loadsTheGivenUrlUnderItsTitle() {
        // A plain activity acts as the caller so the intent start builds can be taken from its
        // shadow.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        WebViewActivity.start(caller, "https://example.com/help", "Help")
        val intent = shadowOf(caller).nextStartedActivity

        // Building the activity from that intent checks the extras start put into it.
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()

        assertEquals("Help", activity.requireViewById<TextView>(R.id.titleTextView).text.toString())
        // lastLoadedUrl is the URL Robolectric recorded as last loaded into this WebView.
        assertEquals("https://example.com/help", shadowOf(activity.requireViewById<WebView>(R.id.webPage)).lastLoadedUrl)
        // a secure page's insecure scripts and images are not loaded
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, activity.requireViewById<WebView>(R.id.webPage).settings.mixedContentMode)
    }
}
