/*
 * Wraps a TransactionResult response for starting climate control. Each outcome is first reported
 * to the manager's feedback manager under ServiceCall.HeaterStart, as Status.Successful or
 * Status.Failed, and then passed unchanged to the delegate.
 */
package se.evtanor.vcc.carsharing

import io.swagger.client.model.TransactionResult
import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.common.model.service.ServiceCall
import se.evtanor.vcc.servicelayer.tsp.model.Status

/**
 * Wrapper around the delegate response that reports climate-start result to feedback manager.
 */
class StartClimateCallback(
    private val carSharing: CarSharingManagerImpl,
    private val delegate: Response<TransactionResult>
) : Response<TransactionResult>() {

    override fun onResponse(result: TransactionResult) {
        carSharing.feedbackManager.reportStatus(ServiceCall.HeaterStart, Status.Successful)
        delegate.onResponse(result)
    }

    override fun onError(e: VOCError) {
        // The manager maps the error to a failure reason for the report, while the delegate still
        // gets the original VOCError.
        val reason = carSharing.mapErrorToFailure(e)
        carSharing.feedbackManager.reportStatus(ServiceCall.HeaterStart, Status.Failed, reason)
        delegate.onError(e)
    }
}
