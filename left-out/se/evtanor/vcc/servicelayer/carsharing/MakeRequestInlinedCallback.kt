/*
 * Adapts ApiCallback to a cancellable continuation: onSuccess resumes the waiting coroutine with
 * the response, and onError makes it throw the reported exception.
 */
package se.evtanor.vcc.servicelayer.carsharing

import callback.ApiCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class MakeRequestInlinedCallback (private val continuation: CancellableContinuation<Any?>): ApiCallback<Any> {
    override fun onSuccess(response: Any?) {
        continuation.resume(response)
    }

    /**
     * Does not touch the continuation, so the suspended caller keeps waiting.
     */
    override fun onMessage(message: String?) {
        println("")
    }

    override fun onError(exception: Exception) {
        continuation.resumeWithException(exception)
    }
}
