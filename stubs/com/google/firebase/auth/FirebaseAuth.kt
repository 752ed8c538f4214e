// Stand-in for Firebase Auth (com.google.firebase:firebase-auth, not served): a phone sign-in that signs the user in on any 6-digit code.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException
import java.util.concurrent.CopyOnWriteArrayList

/**
 * One signed-in user per process. The user of a phone number has the uid "phone-<its digits>".
 * Auth state listeners run on the main thread, once when added and after every sign-in and
 * sign-out.
 */
class FirebaseAuth private constructor() {

    /**
     * The user is held only in memory, so a new process starts signed out, where Firebase Auth
     * keeps the signed-in user across restarts.
     */
    @Volatile
    var currentUser: FirebaseUser? = null
        private set

    private val authStateListeners = CopyOnWriteArrayList<AuthStateListener>()

    fun addAuthStateListener(listener: AuthStateListener) {
        authStateListeners += listener
        notify(listener)
    }

    /** Signs in when the credential carries a 6-digit code, and fails otherwise. */
    fun signInWithCredential(credential: PhoneAuthCredential): Task<AuthResult> {
        if (credential.smsCode?.matches(Regex("\\d{6}")) != true) {
            return Tasks.forException(FirebaseException("The verification code is invalid."))
        }
        val user = FirebaseUser("phone-" + credential.phoneNumber.filter(Char::isDigit), credential.phoneNumber)
        currentUser = user
        authStateListeners.forEach(::notify)
        return Tasks.forResult(AuthResult(user))
    }

    fun signOut() {
        currentUser = null
        authStateListeners.forEach(::notify)
    }

    private fun notify(listener: AuthStateListener) =
        TaskExecutors.MAIN_THREAD.execute { listener.onAuthStateChanged(this) }

    fun interface AuthStateListener {
        fun onAuthStateChanged(auth: FirebaseAuth)
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}

/** Its ID token is "id-token.<uid>", the same on every refresh. */
class FirebaseUser internal constructor(val uid: String, val phoneNumber: String?) {
    /**
     * forceRefresh is ignored, and the token is plain text rather than the signed JWT that
     * Firebase Auth returns.
     */
    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> = Tasks.forResult(GetTokenResult("id-token.$uid"))
}

class GetTokenResult internal constructor(val token: String?)

class AuthResult internal constructor(val user: FirebaseUser?)
