/*
 * Bridges the Response callback interface to a suspended coroutine: each callback starts its
 * handler as a coroutine whose result resumes the held continuation.
 */
package se.evtanor.vcc.common.model

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.startCoroutine

class ContinuationResponse<T, C>(
    private val continuation: CancellableContinuation<C>,
    private val onResponseContinuation: suspend (T) -> C,
    private val onErrorContinuation: suspend (VOCError) -> C
) : Response<T>() {

    override fun onError(error: VOCError) {
        // A cancelled or already resumed continuation counts as completed, so later callbacks are
        // dropped instead of resuming it twice.
        if (continuation.isCompleted) return
        onErrorContinuation.startCoroutine(error, continuation)
    }

    override fun onResponse(response: T) {
        if (continuation.isCompleted) return
        onResponseContinuation.startCoroutine(response, continuation)
    }
}
