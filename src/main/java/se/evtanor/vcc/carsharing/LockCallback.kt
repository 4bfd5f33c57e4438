/*
 * Wraps a TransactionResult response so each outcome can be reported to the manager's feedback
 * manager under ServiceCall.Lock before being passed unchanged to the delegate. The reportFeedback
 * flag, fixed when the callback is built, decides whether any report is made.
 */
package se.evtanor.vcc.carsharing

import io.swagger.client.model.TransactionResult
import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.common.model.service.ServiceCall
import se.evtanor.vcc.servicelayer.tsp.model.Status

/**
 * Wrapper around the delegate response that reports lock result to feedback manager.
 */
class LockCallback(
    private val reportFeedback: Boolean,
    private val carSharing: CarSharingManagerImpl,
    private val delegate: Response<TransactionResult>
) : Response<TransactionResult>() {

    override fun onResponse(result: TransactionResult) {
        if (reportFeedback) {
            carSharing.feedbackManager.reportStatus(ServiceCall.Lock, Status.Successful)
        }
        delegate.onResponse(result)
    }

    override fun onError(e: VOCError) {
        if (reportFeedback) {
            // The manager turns the VOCError into a failure reason, which is sent with
            // Status.Failed.
            val reason = carSharing.mapErrorToFailure(e)
            carSharing.feedbackManager.reportStatus(ServiceCall.Lock, Status.Failed, reason)
        }
        // The delegate receives the original error whether or not a report was made.
        delegate.onError(e)
    }
}
