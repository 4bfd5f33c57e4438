/*
 * Wraps a response whose TransactionResponse may be null. The unlock outcome is reported under
 * ServiceCall.Unlock to the manager's feedback manager, and the response or error is then
 * forwarded unchanged to the delegate.
 */
package se.evtanor.vcc.carsharing

import io.swagger.client.model.TransactionResponse
import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.common.model.service.ServiceCall
import se.evtanor.vcc.servicelayer.tsp.model.Status

/**
 * Wrapper around the delegate response that reports unlock result to feedback manager.
 */
class UnlockCallback(
    private val carSharing: CarSharingManagerImpl,
    private val delegate: Response<TransactionResponse>
) : Response<TransactionResponse>() {

    override fun onResponse(response: TransactionResponse?) {
        // A null response passes a null function status to the mapper, so the status comes from
        // the manager.
        val status = carSharing.mapFunctionStatus(response?.vehicleFunctionStatusType)
        // When the mapping gives null, no report is made, but the delegate is still called.
        if (status != null) {
            carSharing.feedbackManager.reportStatus(ServiceCall.Unlock, status)
        }
        delegate.onResponse(response)
    }

    override fun onError(e: VOCError) {
        // Errors are reported as Status.Failed without a mapped failure reason.
        carSharing.feedbackManager.reportStatus(ServiceCall.Unlock, Status.Failed)
        delegate.onError(e)
    }
}
