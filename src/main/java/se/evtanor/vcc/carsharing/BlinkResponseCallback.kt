/*
 * Wraps a blink callback so that each outcome is first reported to the manager's feedbackManager
 * and then forwarded unchanged to the caller's response.
 */
package se.evtanor.vcc.carsharing

import io.swagger.client.model.TransactionResult
import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.common.model.service.ServiceCall
import se.evtanor.vcc.servicelayer.tsp.model.Status

class BlinkResponseCallback(private val manager: CarSharingManagerImpl, private val response: Response<TransactionResult>): Response<TransactionResult>() {

    override fun onResponse(transactionResult: TransactionResult?) {
        manager.feedbackManager.reportStatus(ServiceCall.Blink, Status.Successful)
        response.onResponse(transactionResult)
    }

    override fun onError(vocError: VOCError?) {
        // The manager maps the error, which may be null, to a failure reason so feedback records
        // why the blink failed.
        val failureReason = manager.mapErrorToFailure(vocError)
        manager.feedbackManager.reportStatus(ServiceCall.Blink, Status.Failed, failureReason)
        response.onError(vocError)
    }
}
