/*
 * Turns the callback-style Response and SimpleResponse APIs into suspend calls that return a
 * kotlin Result. Each helper creates a one-shot callback, hands it to the caller's block, and
 * suspends until the callback fires. Failures become a TspException inside Result.failure.
 */
package se.evtanor.vcc.managers

import kotlin.Result
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.SimpleResponse
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.servicelayer.tsp.model.TspException

suspend fun <T> awaitResponse(block: (Response<T>) -> Unit): Result<T> = runCatching {
    suspendCancellableCoroutine { continuation ->
        val responseCallback = object : Response<T>() {
            override fun onResponse(response: T) {
                // Callbacks that arrive after cancellation or after a first resume are ignored,
                // since a continuation resumes at most once.
                if (continuation.isActive) {
                    continuation.resume(response)
                }
            }

            override fun onError(error: VOCError?) {
                if (continuation.isActive) {
                    // A null error still fails, using a default VOCError.
                    continuation.resumeWithException(TspException(error ?: VOCError()))
                }
            }
        }

        block(responseCallback)
    }
}

suspend fun awaitSimpleResponse(block: (SimpleResponse) -> Unit): Result<Unit> = runCatching {
    suspendCancellableCoroutine { continuation ->
        val responseCallback = object : SimpleResponse() {
            override fun onCompleted(error: VOCError?) {
                if (!continuation.isActive) {
                    return
                }

                // Only a null error counts as success; the exception carries the status code, the
                // error type name and the message.
                when (error) {
                    null -> continuation.resume(Unit)
                    else -> continuation.resumeWithException(
                        TspException(error.statusCode, error.errorType.name, error.errorMessage)
                    )
                }
            }
        }

        block(responseCallback)
    }
}
