/*
 * Turns a callback-style Response into a suspending call. awaitCallback passes block a Response
 * whose three handlers each resume the coroutine, so block should report through just one of them,
 * once.
 */
package se.evtanor.vcc.dsb.utils

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.servicelayer.tsp.model.TspException

// Suspends until the callback-based block reports back; a response is returned wrapped in Result, errors and exceptions are thrown
suspend fun <T> awaitCallback(block: (Response<T>) -> Unit): Result<T> {
    // The caller stays suspended until block calls a handler; a second resume of the same
    // continuation throws.
    return suspendCancellableCoroutine { continuation ->
        block(object : Response<T>() {
            override fun onError(error: VOCError?) {
                // A null error still fails the call, as a TspException around a default VOCError.
                val exception = error?.let { TspException(it) } ?: TspException(VOCError())
                continuation.resumeWithException(exception)
            }

            override fun onException(exception: Exception) {
                continuation.resumeWithException(exception)
            }

            override fun onResponse(response: T) {
                continuation.resume(Result.success(response))
            }
        })
    }
}
