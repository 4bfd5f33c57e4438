/*
 * Last step of the lock chain: handles the outcome of the lock command. It reaches the original
 * CheckEngineAndLockAction through parent.parent, that is through LockStatusResponse and then
 * InUseCheckResponse.
 */
package se.evtanor.vcc.carsharing

import io.swagger.client.model.TransactionResult
import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.common.model.VOCErrorType
import se.evtanor.vcc.common.model.service.ServiceCall
import se.evtanor.vcc.servicelayer.tsp.model.FailureReason
import se.evtanor.vcc.servicelayer.tsp.model.Status

internal class LockResponse(
    private val parent: LockStatusResponse
) : Response<TransactionResult>() {

    override fun onResponse(lockResponse: TransactionResult) {
        // Any operation result other than Successful is treated as doors being open.
        if (lockResponse.getOperationResult() == TransactionResult.OperationResultEnum.Successful) {
            parent.parent.action.manager.feedbackManager.report(ServiceCall.Lock, Status.Successful)
            // Success carries no payload, so the caller receives null.
            parent.parent.action.response.onResponse(null)
        } else {
            parent.parent.action.manager.feedbackManager.report(ServiceCall.Lock, Status.Failed, FailureReason.DoorsOpen)
            val e = VOCError(VOCErrorType.DoorsOpen)
            parent.parent.action.response.onError(e)
        }
    }

    override fun onError(error: VOCError) {
        parent.parent.action.manager.feedbackManager.report(ServiceCall.Lock, Status.Failed)
        // The caller receives a new default VOCError rather than the incoming error, while
        // feedback still records the failure.
        parent.parent.action.response.onError(VOCError())
    }

}
