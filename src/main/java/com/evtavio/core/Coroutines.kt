package com.evtavio.core

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Launches [block] on [dispatcher]; a failure is logged instead of crashing the scope. */
fun CoroutineScope.launchCatching(
    dispatcher: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> Unit
): Job = launch(dispatcher) {
    try {
        block()
    } catch (cancellation: CancellationException) {
        throw cancellation
    } catch (throwable: Throwable) {
        logError(this@launchCatching, throwable)
    }
}

/** Runs [block] and returns its result, or hands its failure to [onError] and returns null. */
suspend fun <T> returnSuspended(onError: (Throwable) -> Unit = {}, block: suspend () -> T): T? =
    try {
        block()
    } catch (cancellation: CancellationException) {
        throw cancellation
    } catch (throwable: Throwable) {
        onError(throwable)
        null
    }

/** The subject's current value; it must have one. */
operator fun <T : Any> BehaviorSubject<T>.invoke(): T = value!!

/** Emits [value] to the subject's observers. */
operator fun <T : Any> Subject<T>.invoke(value: T) = onNext(value)

/** Runs [action] on every item and on the error. */
fun <T> Observable<T>.doOnNextOrOnError(action: () -> Unit): Observable<T> =
    doOnNext { action() }.doOnError { action() }
