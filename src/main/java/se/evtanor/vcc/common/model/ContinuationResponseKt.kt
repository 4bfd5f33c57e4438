/*
 * Suspending helpers that hand a ContinuationResponse to a callback-style call and suspend until
 * one of its callbacks resumes them.
 */
@file:JvmName("ContinuationResponseKt")

package se.evtanor.vcc.common.model

import kotlinx.coroutines.suspendCancellableCoroutine
import se.evtanor.vcc.servicelayer.tsp.model.TspException

suspend inline fun <T> waitFor(crossinline call: (ContinuationResponse<T, T>) -> Unit): T = suspendCancellableCoroutine { continuation ->
    call(ContinuationResponse(continuation, { it }, { throw TspException(it) }))
}

suspend inline fun <T, C> waitFor(
    crossinline call: (ContinuationResponse<T, C>) -> Unit,
    noinline onResponseContinuation: suspend (T) -> C,
    noinline onErrorContinuation: suspend (VOCError) -> C
): C = suspendCancellableCoroutine { continuation ->
    call(ContinuationResponse(continuation, onResponseContinuation, onErrorContinuation))
}
