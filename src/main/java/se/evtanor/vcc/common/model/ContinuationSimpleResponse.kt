/*
 * Adapts the callback-based SimpleResponse into coroutines: waitFor suspends, passes the call a
 * ContinuationSimpleResponse, and resumes when onCompleted fires. On success the success block
 * runs and the waiter resumes with Unit. On error the error block runs; by default it throws
 * TspException into the waiting coroutine.
 */
package se.evtanor.vcc.common.model

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.startCoroutine
import se.evtanor.vcc.servicelayer.tsp.model.TspException

class ContinuationSimpleResponse(
    private val continuation: CancellableContinuation<Unit>,
    private val onSuccessContinuation :suspend ()->Unit = {  },
    private val onErrorContinuation: suspend (VOCError)->Unit = { err -> throw TspException(err) }
) : SimpleResponse() {
    override fun onCompleted(error: VOCError?) {
        // Skips resuming a continuation that was already resumed or cancelled.
        if (continuation.isCompleted) return
        if (error == null) {
            // startCoroutine uses the continuation as completion, so the block's result or
            // exception resumes the waiter.
            onSuccessContinuation.startCoroutine(continuation)
        } else {
            onErrorContinuation.startCoroutine(error, continuation)
        }
    }
}

suspend inline fun waitFor(crossinline call: (simpleResponse: SimpleResponse) -> Unit) =
    suspendCancellableCoroutine<Unit> { continuation ->
        call(ContinuationSimpleResponse(continuation))
    }
