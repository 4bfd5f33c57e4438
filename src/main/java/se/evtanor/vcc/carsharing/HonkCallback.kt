/*
 * Wraps a honk request's response. Success or failure is reported to the manager's feedback
 * manager under ServiceCall.Honk, and the result or error is then forwarded unchanged to the
 * wrapped response.
 */
package se.evtanor.vcc.carsharing

import io.swagger.client.model.TransactionResult
import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.common.model.service.ServiceCall
import se.evtanor.vcc.servicelayer.tsp.model.Status

internal class HonkCallback(
    private val manager: CarSharingManagerImpl,
    private val response: Response<TransactionResult>
) : Response<TransactionResult>() {
    override fun onResponse(result: TransactionResult?) {
        manager.feedbackManager.reportStatus(ServiceCall.Honk, Status.Successful)
        response.onResponse(result)
    }

    override fun onError(error: VOCError?) {
        // The manager turns the error, possibly null, into the failure message attached to the
        // Failed status.
        val errorMessage = manager.mapErrorToFailure(error)
        manager.feedbackManager.reportStatus(ServiceCall.Honk, Status.Failed, errorMessage)
        response.onError(error)
    }
}
