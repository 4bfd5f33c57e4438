/*
 * Finishes a lock command. A Successful operation result reports success and completes the caller
 * with null. Any other result is reported and surfaced as doors open. A transport error reports a
 * failure with no reason.
 */
package se.evtanor.vcc.carsharing

import io.swagger.client.model.TransactionResult
import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.common.model.VOCErrorType
import se.evtanor.vcc.common.model.service.ServiceCall
import se.evtanor.vcc.servicelayer.tsp.model.FailureReason
import se.evtanor.vcc.servicelayer.tsp.model.Status

class LockResultCallback(private val manager: CarSharingManagerImpl, private val response: Response<Void?>) : Response<TransactionResult>() {

    override fun onResponse(lockResponse: TransactionResult) {
        if (lockResponse.operationResult == TransactionResult.OperationResultEnum.Successful) {
            manager.feedbackManager.reportStatus(ServiceCall.Lock, Status.Successful)
            response.onResponse(null)
        }
        else {
            // Every non-Successful result is treated as doors open, whatever the actual outcome.
            manager.feedbackManager.reportStatus(ServiceCall.Lock, Status.Failed, FailureReason.DoorsOpen)
            response.onError(VOCError(VOCErrorType.DoorsOpen))
        }
    }

    override fun onError(error: VOCError) {
        manager.feedbackManager.reportStatus(ServiceCall.Lock, Status.Failed)
        // The incoming error is dropped, and the caller gets a default VOCError.
        response.onError(VOCError())
    }
}
