/*
 * Checks under Robolectric that two overlapping requests through RxActivityResult each get only
 * the result that carries their own request code.
 */
package cn.nekocode.rxactivityresult

import android.app.Activity
import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RxActivityResultTest {

    @Test
    fun deliversTheResultOfItsOwnRequestOnly() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // test() subscribes at once; the looper is then idled so the first request is fully under
        // way before the second one is made.
        val pick = RxActivityResult.startActivityForResult(activity, Intent("pick"), 1).test()
        shadowOf(Looper.getMainLooper()).idle()
        // the second request goes through the same headless fragment, so it sees the first one's results too
        val take = RxActivityResult.startActivityForResult(activity, Intent("take"), 2).test()
        // Both intents were started; the later request's intent is the one read back first here.
        assertEquals("take", shadowOf(activity).nextStartedActivityForResult.intent.action)
        assertEquals("pick", shadowOf(activity).nextStartedActivityForResult.intent.action)
        // The result goes to the request with action take, which is request code 2, so only that
        // subscriber may emit it.
        shadowOf(activity).receiveResult(Intent("take"), Activity.RESULT_OK, Intent().putExtra("photo", "p.jpg"))

        // The first subscriber gets nothing even though its fragment saw the result, because the
        // request codes differ.
        pick.assertNoValues()
        take.assertValueCount(1)
        val result = take.values().single()
        assertEquals(2, result.requestCode)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals("p.jpg", result.data.getStringExtra("photo"))
    }
}
