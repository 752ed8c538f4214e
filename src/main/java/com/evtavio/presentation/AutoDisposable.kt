/*
 * Ties Rx subscriptions and main-thread coroutines to a lifecycle. An AutoDisposable gathers them
 * in one CompositeDisposable and one MainScope, and as a lifecycle observer it ends both in
 * onDestroy. The autoDispose extensions for views, fragments and activities create one, register
 * it with the right lifecycle, and run the caller's block with it as receiver, so the block's
 * subscribeBy and launchCatching calls are collected.
 */
package com.evtavio.presentation

import android.view.View
import androidx.activity.ComponentActivity
import androidx.core.view.doOnAttach
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.evtavio.core.launchCatching
import com.evtavio.core.logError
import com.evtavio.core.returnSuspended
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The subscriptions and coroutines of an [autoDispose] block: they end together when the block's
 * owner ends. Coroutines run on the main thread.
 */
class AutoDisposable : DefaultLifecycleObserver {
    /**
     * Disposed once in onDestroy; a Disposable added after that is disposed at once by
     * CompositeDisposable.
     */
    private val disposables = CompositeDisposable()
    /**
     * Cancelled in onDestroy, which cancels every coroutine launched through it.
     */
    private val scope = MainScope()

    fun autoDispose(disposable: Disposable) {
        disposables.add(disposable)
    }

    /**
     * Only onNext is given; the subscription is kept until onDestroy.
     */
    fun <T> Observable<T>.subscribeBy(onNext: (T) -> Unit) = autoDispose(subscribe(onNext))

    /** Launches [block]; a failure is logged. */
    fun launchCatching(block: suspend CoroutineScope.() -> Unit) = scope.launchCatching(block = block)

    /** Runs [block] in a coroutine for every item; a failure of the stream or of a block goes to [onError]. */
    fun <T> Observable<T>.launchCatching(
        onError: (Throwable) -> Unit = { logError(this@AutoDisposable, it) },
        block: suspend (T) -> Unit
    ) = autoDispose(subscribe({ item -> scope.launch { returnSuspended(onError) { block(item) } } }, onError))

    override fun onDestroy(owner: LifecycleOwner) {
        // Disposing before cancelling stops new items from launching coroutines into a scope that
        // is about to end.
        disposables.dispose()
        scope.cancel()
    }
}

/**
 * Runs [block]; what it starts ends when the lifecycle of this view's owner ends (the owner is found
 * when the view is first attached). Rows of a list keep theirs while they are detached and reused.
 */
fun View.autoDispose(block: AutoDisposable.() -> Unit) {
    val autoDisposable = AutoDisposable()
    // doOnAttach runs once, at once if the view is already attached, so the owner found at that
    // moment is the one whose destroy ends the block's work.
    doOnAttach { findViewTreeLifecycleOwner()?.lifecycle?.addObserver(autoDisposable) }
    // The block runs right away, so its work can start before the view is attached and an observer
    // is registered.
    autoDisposable.block()
}

/** Runs [block]; what it starts ends with the fragment's view. */
fun Fragment.autoDispose(block: AutoDisposable.() -> Unit) =
    AutoDisposable().also { viewLifecycleOwner.lifecycle.addObserver(it) }.block()

/** Runs [block]; what it starts ends when the activity is destroyed. */
fun ComponentActivity.autoDispose(block: AutoDisposable.() -> Unit) =
    AutoDisposable().also { lifecycle.addObserver(it) }.block()

/** Subscribes [onNext] and [onError], adding the subscription to [disposables]. */
fun <T> Observable<T>.subscribeWith(disposables: CompositeDisposable, onError: (Throwable) -> Unit, onNext: (T) -> Unit) {
    // The caller owns disposables and decides when to clear or dispose them.
    disposables.add(subscribe(onNext, onError))
}
