// Stand-in for Firebase Auth's phone verification (com.google.firebase:firebase-auth, not served): every number gets a code sent; any 6-digit code verifies it.
package com.google.firebase.auth

import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.FirebaseException
import java.util.concurrent.TimeUnit

/**
 * verifyPhoneNumber reports the code as sent, on the main thread, with a verification id that
 * names the number. Nothing verifies a number by itself here, so onVerificationCompleted and
 * onVerificationFailed are never called.
 */
class PhoneAuthProvider private constructor() {

    abstract class OnVerificationStateChangedCallbacks {
        abstract fun onVerificationCompleted(credential: PhoneAuthCredential)
        abstract fun onVerificationFailed(exception: FirebaseException)
        open fun onCodeSent(verificationId: String, token: ForceResendingToken) {}
    }

    class ForceResendingToken internal constructor()

    companion object {
        private const val VERIFICATION_ID_PREFIX = "verification:"

        @JvmStatic
        fun verifyPhoneNumber(options: PhoneAuthOptions) {
            // No text message is sent before this callback, where Firebase Auth first sends the
            // code to the number by SMS.
            TaskExecutors.MAIN_THREAD.execute {
                options.callbacks.onCodeSent(VERIFICATION_ID_PREFIX + options.phoneNumber, ForceResendingToken())
            }
        }

        /**
         * An id that verifyPhoneNumber did not make is used whole as the phone number, so sign-in
         * still succeeds, where Firebase Auth rejects an unknown verification id.
         */
        @JvmStatic
        fun getCredential(verificationId: String, smsCode: String) =
            PhoneAuthCredential(smsCode, verificationId.removePrefix(VERIFICATION_ID_PREFIX))
    }
}

class PhoneAuthCredential internal constructor(val smsCode: String?, internal val phoneNumber: String)

class PhoneAuthOptions private constructor(
    internal val phoneNumber: String,
    internal val callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks
) {
    /** The timeout is accepted and not used: the code is sent at once. */
    class Builder internal constructor() {
        private var phoneNumber: String? = null
        private var callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks? = null

        fun setPhoneNumber(phoneNumber: String) = apply { this.phoneNumber = phoneNumber }
        fun setTimeout(timeout: Long, unit: TimeUnit) = this
        fun setCallbacks(callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks) = apply { this.callbacks = callbacks }
        fun build() = PhoneAuthOptions(phoneNumber!!, callbacks!!)
    }

    companion object {
        @JvmStatic
        fun newBuilder(auth: FirebaseAuth) = Builder()
    }
}
