/*
 * Exercises the sign-in flow under Robolectric against the local backend and Firebase. It covers a
 * screen's sign-in action, a good code, a refused code, an empty number, a blocked user and the
 * notification permission screen. Each test starts signed out, with the backend URL and the
 * violation flag saved. signIn types into the registration and verification fragments the way a
 * user does, and idle and idleUntil let backend replies come back through the main looper.
 */
package com.evtavio.authentication

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import backend.Backend
import com.evtavio.AuthenticationActivity
import com.evtavio.BlockUserActivity
import com.evtavio.MyBalanceActivity
import com.evtavio.NotificationPermissionActivity
import com.evtavio.R
import com.evtavio.authentication.blockScreen.BlockUserFragment
import com.evtavio.core.dataSources
import com.evtavio.entities.AppConfigurations
import com.evtavio.entities.Endpoints
import com.evtavio.idle
import com.evtavio.profile.viewprofile.ACTION_PROFILE_FOLLOW_LOGIN
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AuthenticationActivityTest {
    private val backend = Backend.shared

    @Before
    fun signedOutAndPointedAtTheBackend() = runBlocking {
        // Signs out of Firebase so a user from an earlier test does not carry over.
        FirebaseAuth.getInstance().signOut()
        // The violation flag is saved as true for every test; the blocked-user test expects the
        // block screen after sign-in.
        dataSources.saveAppConfigurations(AppConfigurations(endpoints = Endpoints(apigeeBaseUrl = backend.baseUrl), violationFeatureFlag = true))
    }

    /** Runs the main looper until [done], for five seconds at most: a first request to the backend takes its time. */
    private fun idleUntil(done: () -> Boolean) = repeat(100) {
        // The check runs before each round, so the wait returns at once if the condition already
        // holds. After 100 rounds of 50 ms it returns without failing, and the caller's asserts
        // report the problem.
        if (done()) return
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
    }

    /** Types the number and the code into the sign-in screens, as the user does. */
    private fun signIn(number: String, code: String): AuthenticationActivity {
        val activity = Robolectric.buildActivity(AuthenticationActivity::class.java).setup().get()
        // The activity opens on RegistrationFragment in fragmentsLayout; the cast fails if any
        // other screen is shown.
        val registration = activity.supportFragmentManager.findFragmentById(R.id.fragmentsLayout) as RegistrationFragment
        registration.binding!!.phoneNumberEt.setText(number)
        registration.binding!!.guidelinesCheckBox.isChecked = true
        // The click calls the backend, and idling lets the verification screen replace the
        // registration screen.
        registration.binding!!.signUpButton.performClick()
        idle()
        // An empty code stops after the number, which leaves the registration screen in place for
        // the empty-number test.
        if (code.isNotEmpty()) {
            val verification = activity.supportFragmentManager.findFragmentById(R.id.fragmentsLayout) as VerificationFragment
            // The code is only typed and no button is pressed, so entering it is what starts the
            // verification.
            verification.binding!!.inputPinEt.setText(code)
            idle()
        }
        return activity
    }

    @Test
    fun aSignInActionOfAScreenOpensTheSignIn() {
        val activity = Robolectric.buildActivity(MyBalanceActivity::class.java).setup().get()

        // The follow-login action must be handled, must start the sign-in and must save the flag
        // that is read back below as true.
        assertTrue(activity.onNavigationAction(ACTION_PROFILE_FOLLOW_LOGIN, null))
        assertEquals(AuthenticationActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertEquals(true, dataSources.loadOpenProfileFollowAfterAuthSuccess())
    }

    @Test
    fun aNumberAndASixDigitCodeSignTheUserIn() {
        // The backend user is keyed by the id the number maps to: the spaces are dropped and the
        // country code 44 is put in front.
        backend.users["phone-447700900001"] = JsonParser.parseString("""{"id": "phone-447700900001", "userName": "rex"}""").asJsonObject

        val activity = signIn("7700 900001", "123456")
        // Waits for the sign-in screen to finish, which it does only once the whole sign-in is
        // done.
        idleUntil { activity.isFinishing }

        assertEquals("phone-447700900001", dataSources.loadUserId())
        assertEquals("rex", runBlocking { dataSources.loadCurrentUser() }?.userName)
        // The last analytics event must be the login.
        assertEquals("login", FirebaseAnalytics.getInstance(activity).loggedEvents.last())
        // A successful sign-in goes on to the notification permission screen.
        assertEquals(NotificationPermissionActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aCodeTheStandInRefusesKeepsTheUserOutWithTheErrorShown() {
        // 12345x has six characters but is not all digits, and the backend refuses it.
        val activity = signIn("7700 900002", "12345x")

        val verification = activity.supportFragmentManager.findFragmentById(R.id.fragmentsLayout) as VerificationFragment
        // The error shows on the code field, and the activity stays open on the verification
        // screen.
        assertEquals(activity.getString(R.string.wrong_verification_code), verification.binding!!.inputPinEt.error)
        assertFalse(dataSources.isVerifiedUser())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun anEmptyNumberIsRefused() {
        // Both values are empty, so only the sign-up click runs and no code is ever typed.
        val activity = signIn("", "")

        val registration = activity.supportFragmentManager.findFragmentById(R.id.fragmentsLayout) as RegistrationFragment
        // The number is refused on the registration screen, with its error text made visible.
        assertEquals(View.VISIBLE, registration.binding!!.tvError.visibility)
        assertEquals(activity.getString(R.string.enter_a_valid_phone_number), registration.binding!!.tvError.text.toString())
    }

    @Test
    fun aBlockedUserSeesTheReasonAndTheTimer() {
        // The block runs from an hour before now to an hour after it, so about one hour of a
        // two-hour block is left.
        val now = System.currentTimeMillis()
        // The violation is stored under the user id that this number maps to.
        FirebaseFirestore.getInstance().collection("violations").document("v1").set(
            mapOf("userId" to "phone-447700900003", "reason" to "Selling a banned breed", "blockedAt" to now - 3_600_000, "blockedUntil" to now + 3_600_000)
        )
        val signIn = signIn("7700 900003", "123456")
        idleUntil { signIn.isFinishing }
        // A blocked user is sent to BlockUserActivity instead of the permission screen.
        assertEquals(BlockUserActivity::class.java.name, shadowOf(signIn).nextStartedActivity.component?.className)
        assertTrue(dataSources.loadIsUserInBlock())

        val activity = Robolectric.buildActivity(BlockUserActivity::class.java).setup().get()
        idle()
        val screen = (activity.supportFragmentManager.findFragmentById(R.id.fragmentsLayout) as BlockUserFragment).binding!!
        assertEquals("Selling a banned breed", screen.textDescription.text.toString())
        // The timer shows the time left as hh:mm:ss. That is one hour minus the seconds the test
        // has taken, so 00:59:ss, or 01:00:00 if less than a second has passed.
        assertTrue(screen.textTimer.text.toString(), screen.textTimer.text.matches(Regex("00:59:\\d\\d|01:00:00")))
        // The progress must be 500 give or take 2, the reading the test takes for one hour gone of
        // two.
        assertEquals(500.0, screen.timerProgress.progress.toDouble(), 2.0)
    }

    @Test
    fun thePermissionScreenGoesOnAfterGrantAndAfterDenial() {
        // The same flow runs for a grant and then for a denial, and both must end the screen.
        for (result in listOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED)) {
            val activity = Robolectric.buildActivity(NotificationPermissionActivity::class.java).setup().get()
            // The screen asks for the permission as soon as it is set up, before any result comes
            // back.
            val request = shadowOf(activity).lastRequestedPermission
            assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
            assertFalse(activity.isFinishing)

            // The result is fed back with the request's own code and permission names, as the
            // system would send it.
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
            assertTrue(activity.isFinishing)
        }
    }
}
