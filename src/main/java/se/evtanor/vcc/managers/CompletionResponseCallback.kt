/*
 * Bridges the callback-based SimpleResponse completion to a suspended coroutine: a non-null
 * VOCError resumes the caller with a TspException, and a null one resumes it normally with Unit.
 */
package se.evtanor.vcc.managers

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import se.evtanor.vcc.common.model.SimpleResponse
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.servicelayer.tsp.model.TspException

class CompletionResponseCallback(
    private val continuation: Continuation<Unit>,
) : SimpleResponse() {
    override fun onCompleted(error: VOCError?) {
        error?.let {
            continuation.resumeWithException(TspException(it))
        } ?: continuation.resume(Unit)
    }
}
