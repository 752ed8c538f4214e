/*
 * Drives phone-number sign-in with Firebase Auth, which can finish in two ways. Either the user
 * types the SMS code and verifyUser pairs it with the stored verification id, or Firebase verifies
 * the number by itself and signIn uses the stored credential. requestVerificationCode must run
 * first, because its callbacks fill both fields. The other calls only read the current Firebase
 * user, for its ID, its token and its credentials.
 */
package com.evtavio.sources

import com.evtavio.entities.UserCredentials
import com.google.firebase.FirebaseException
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import io.reactivex.Single
import kotlinx.coroutines.tasks.await
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * The shared instance, backed by the default FirebaseAuth.
 */
val firebaseAuthentication = FirebaseAuthentication()

/**
 * Phone sign-in with Firebase Auth. The verification id of the last code sent is kept for
 * verifyUser, and a credential Firebase verified by itself (instant verification or auto-retrieval
 * of the SMS) is kept for signIn.
 */
class FirebaseAuthentication(private val auth: FirebaseAuth = FirebaseAuth.getInstance()) {

    // Each request overwrites these, so a newer code request replaces the id that an earlier code
    // belongs to.
    private var verificationId: String? = null
    private var verifiedCredential: PhoneAuthCredential? = null

    fun isVerifiedUser() = auth.currentUser != null

    /**
     * onCodeSent runs once the SMS is on its way; onPhoneAuthVerificationCompleteEvent runs when
     * Firebase verifies the number without the code. A failure is only logged: neither callback
     * runs.
     */
    fun requestVerificationCode(
        phoneNumber: String,
        timeoutSeconds: Long,
        onCodeSent: () -> Unit,
        onPhoneAuthVerificationCompleteEvent: (PhoneAuthCredential) -> Unit
    ) {
        val callbacks = object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            override fun onCodeSent(verificationId: String, token: PhoneAuthProvider.ForceResendingToken) {
                // Qualified because the callback's parameter has the same name as the field.
                this@FirebaseAuthentication.verificationId = verificationId
                onCodeSent()
            }

            override fun onVerificationCompleted(credential: PhoneAuthCredential) {
                // Kept before the caller hears of it, so signIn already works from inside the
                // callback.
                verifiedCredential = credential
                onPhoneAuthVerificationCompleteEvent(credential)
            }

            override fun onVerificationFailed(exception: FirebaseException) {
                Timber.w(exception, "Phone number verification failed")
            }
        }
        PhoneAuthProvider.verifyPhoneNumber(
            PhoneAuthOptions.newBuilder(auth)
                .setPhoneNumber(phoneNumber)
                .setTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .setCallbacks(callbacks)
                .build()
        )
    }

    /** Signs in with the SMS code of the last requested verification; throws when the code is wrong. */
    suspend fun verifyUser(code: String): AuthResult =
        auth.signInWithCredential(PhoneAuthProvider.getCredential(verificationId!!, code)).await()

    /** Signs in with the credential Firebase verified by itself, or returns null when there is none. */
    suspend fun signIn(): AuthResult? = verifiedCredential?.let { auth.signInWithCredential(it).await() }

    /**
     * The signed-in user's ID token; an error when nobody is signed in. The listeners run on the
     * thread that completes the task, so a subscriber that blocks the main thread still gets it.
     */
    fun token(forceRefresh: Boolean): Single<String> = Single.create { emitter ->
        checkNotNull(auth.currentUser) { "No user is signed in" }
            .getIdToken(forceRefresh)
            .addOnSuccessListener(Runnable::run) { emitter.onSuccess(it.token!!) }
            .addOnFailureListener(Runnable::run) { emitter.onError(it) }
    }

    // Null when nobody is signed in; the phone number may itself be null for a user who has none.
    fun requestUserCredentials(): UserCredentials? =
        auth.currentUser?.let { UserCredentials(userId = it.uid, phoneNumber = it.phoneNumber) }

    // Null when signed out; the Firestore and storage paths in these sources build per-user paths
    // from this value.
    fun userId(): String? = auth.currentUser?.uid

    // Signs out of Firebase only; the stored verification id and credential stay as they are.
    fun logout() = auth.signOut()
}

