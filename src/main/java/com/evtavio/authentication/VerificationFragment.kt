/*
 * Runs every sign-in path of the verification screen through one signIn method: the typed code,
 * automatic verification on resend, and a direct attempt as soon as the view is created. signIn
 * authenticates, then resolves and saves the user. It registers that user with the external
 * services and the community, logs the analytics event, and passes control to goOn. goOn picks the
 * next activity and finishes this one.
 */
package com.evtavio.authentication

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import com.evtavio.BlockUserActivity
import com.evtavio.NotificationPermissionActivity
import com.evtavio.R
import com.evtavio.authentication.databinding.FragmentVerificationBinding
import com.evtavio.community.getStreamManager.GetStreamManager
import com.evtavio.core.launchCatching
import com.evtavio.core.logError
import com.evtavio.core.returnSuspended
import com.evtavio.entities.user.User
import com.evtavio.ports.AnalyticsManagerPort
import com.evtavio.ports.DataSourcesPort
import com.evtavio.presentation.base.BaseFragment
import com.evtavio.presentation.showToast
import com.evtavio.presentation.uitls.setOnSingleClickListener
import com.evtavio.presentation.webview.WebViewActivity
import com.google.firebase.FirebaseException
import com.google.firebase.auth.AuthResult
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Verification starts only when the text length is exactly this value.
 */
private const val CODE_LENGTH = 6
private const val RESEND_TIMEOUT_SECONDS = 60L
private const val EVENT_SIGN_UP = "sign_up"
private const val EVENT_LOGIN = "login"

/**
 * The second step of the phone sign-in: the code sent to the saved number, verified once its sixth
 * digit is typed; a code that is refused shows its error on the field. A number Firebase verified by
 * itself signs in without the code. Signed in, the user is the backend's (a new user is made from the
 * number), saved as the current user, registered with the external services and with the community
 * (a failure there is logged and does not keep the user out), and analytics gets "sign_up" or
 * "login". A user under a running block then goes to BlockUserActivity, any other to
 * NotificationPermissionActivity, and the sign-in finishes.
 */
@AndroidEntryPoint
class VerificationFragment : BaseFragment<FragmentVerificationBinding>() {

    @Inject
    lateinit var getStreamManager: GetStreamManager

    @Inject
    lateinit var dataSources: DataSourcesPort

    @Inject
    lateinit var analyticsManager: AnalyticsManagerPort

    override fun getViewBinding() = FragmentVerificationBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no saved number, the prompt shows an empty number, and a resend uses the empty
        // string.
        val phoneNumber = dataSources.loadPhoneNumber().orEmpty()
        binding?.phoneNumberTv?.text = getString(R.string.enter_the_code_sent_to, phoneNumber)
        binding?.changeNumberTv?.setOnClickListener { parentFragmentManager.popBackStack() }
        // Resending only shows a toast when the code is sent; an automatic verification goes
        // straight to signIn.
        binding?.resendCodeTv?.setOnSingleClickListener {
            lifecycleScope.launchCatching {
                dataSources.requestVerificationCode(
                    phoneNumber,
                    RESEND_TIMEOUT_SECONDS,
                    onCodeSent = { showToast(R.string.code_sent) },
                    onPhoneAuthVerificationCompleteEvent = { signIn { dataSources.signIn() } }
                )
            }
        }
        binding?.needHelpTextView?.setOnClickListener {
            WebViewActivity.start(requireContext(), dataSources.loadAppConfigurations().externalURLs.helpCenter)
        }
        // Fires on every edit, but only an exact length of six starts verification, so a seventh
        // character does not start it again.
        binding?.inputPinEt?.doAfterTextChanged { code ->
            if (code?.length == CODE_LENGTH) signIn { dataSources.verifyUser(code.toString()) }
        }
        // Tried at once; when it gives no result or no user, signIn stops and the screen waits for
        // the code.
        signIn { dataSources.signIn() }
    }

    /**
     * The progress layout shows during authentication and is hidden in finally whatever the
     * outcome. A FirebaseException becomes the wrong-code error and a null result; other
     * exceptions are left to launchCatching.
     */
    private fun signIn(authenticate: suspend () -> AuthResult?) = lifecycleScope.launchCatching {
        binding?.statusBarLayout?.isVisible = true
        val result = try {
            authenticate()
        } catch (exception: FirebaseException) {
            binding?.inputPinEt?.error = getString(R.string.wrong_verification_code)
            null
        } finally {
            binding?.statusBarLayout?.isVisible = false
        }
        val firebaseUser = result?.user ?: return@launchCatching

        val backendUser = dataSources.loadCurrentUser(null, null)
        // Without a backend user, one is built from the Firebase uid and phone number, and
        // isNewUser is saved as true.
        val user = backendUser ?: User(id = firebaseUser.uid, phoneNumber = firebaseUser.phoneNumber)
        dataSources.saveIsNewUser(backendUser == null)
        dataSources.saveCurrentUser(user)
        val logFailure = { error: Throwable -> logError(this@VerificationFragment, error) }
        // Failures in these two registrations are logged and do not stop the sign-in.
        returnSuspended(logFailure) { dataSources.registerCurrentUserToExternalServices(firebaseUser.uid, firebaseUser.phoneNumber) }
        returnSuspended(logFailure) { getStreamManager.getOrCreateUser(user.userName.orEmpty(), user.profilePicture.orEmpty()) }
        // The event name follows whether the backend already knew the user.
        analyticsManager.logEvent(if (backendUser == null) EVENT_SIGN_UP else EVENT_LOGIN)
        goOn()
    }

    /** To the block screen when the user is under a running block, else to the notification permission. */
    private fun goOn() {
        // With the violation flag off, no violations are loaded and the user is never treated as
        // blocked.
        if (!dataSources.loadAppConfigurations().violationFeatureFlag) return finishSignIn(NotificationPermissionActivity::class.java)
        dataSources.getViolation { violations ->
            val isBlocked = violations.orEmpty().any { (it?.blockedUntil ?: 0) > System.currentTimeMillis() }
            dataSources.saveIsUserInBlock(isBlocked)
            finishSignIn(if (isBlocked) BlockUserActivity::class.java else NotificationPermissionActivity::class.java)
        }
    }

    private fun finishSignIn(next: Class<out Activity>) {
        // Does nothing when the fragment is no longer attached to an activity.
        activity?.run {
            startActivity(Intent(this, next))
            // RESULT_OK is set before finish so that the caller receives it.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
