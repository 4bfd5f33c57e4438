package se.evtanor.vcc.vehicle.icupwrappers

import kotlin.coroutines.Continuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

// Suspends until the block resumes the continuation or the timeout elapses.
suspend inline fun suspendCoroutineWithTimeout(
    timeoutMillis: Long,
    crossinline block: (Continuation<Any>) -> Unit,
): Any =
    withTimeout(timeoutMillis) {
        // On timeout, withTimeout cancels this suspension and throws TimeoutCancellationException
        // instead of returning.
        suspendCancellableCoroutine(block)
    }
