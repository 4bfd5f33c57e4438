/*
 * Wraps a TransactionResult response for starting the heater. Each outcome is reported under
 * ServiceCall.HeaterStart to the manager's feedback manager before it reaches the delegate
 * unchanged, so feedback is recorded ahead of the caller's handling.
 */
package se.evtanor.vcc.carsharing

import io.swagger.client.model.TransactionResult
import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.common.model.service.ServiceCall
import se.evtanor.vcc.servicelayer.tsp.model.Status

/**
 * Wrapper around the delegate response that reports heater-start result to feedback manager.
 */
class StartHeaterCallback(
    private val carSharing: CarSharingManagerImpl,
    private val delegate: Response<TransactionResult>
) : Response<TransactionResult>() {

    override fun onResponse(result: TransactionResult) {
        carSharing.feedbackManager.reportStatus(ServiceCall.HeaterStart, Status.Successful)
        delegate.onResponse(result)
    }

    override fun onError(e: VOCError) {
        // The VOCError is mapped by the manager to a failure reason, which is reported with
        // Status.Failed.
        val reason = carSharing.mapErrorToFailure(e)
        carSharing.feedbackManager.reportStatus(ServiceCall.HeaterStart, Status.Failed, reason)
        delegate.onError(e)
    }
}
