/*
 * Third step of the lock chain: reads the vehicle's current lock state. An already locked car
 * finishes the chain with success. Otherwise a lock command is sent, and LockResponse handles its
 * result.
 */
package se.evtanor.vcc.carsharing

import io.swagger.client.model.LockStatus
import io.swagger.client.model.TransactionResponse
import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.common.model.VOCErrorType
import se.evtanor.vcc.common.model.service.ServiceCall
import se.evtanor.vcc.servicelayer.tsp.model.Status

internal class LockStatusResponse(
    val parent: InUseCheckResponse
) : Response<TransactionResponse>() {

    override fun onResponse(fetchLockResponse: TransactionResponse) {
        val lockStatus: LockStatus? = fetchLockResponse.getLockStatus()
        // A response without lock status fails the chain with CarSharingLockStatusFailure; this
        // path reports no feedback.
        if (lockStatus == null){
            parent.action.response.onError(VOCError(VOCErrorType.CarSharingLockStatusFailure))
            return
        }

        // A null locked flag counts as unlocked, so the lock command is still sent.
        if (lockStatus.getLocked() ?: false) {
            parent.action.manager.feedbackManager.report(ServiceCall.Lock, Status.Successful)
            parent.action.response.onResponse(null)
        } else {
            // LockResponse(this) lets the final step reach the original action through this
            // instance's parent.
            parent.action.manager.sendLockCommandFor(parent.action.vin, false, LockResponse(this))
        }
    }

    override fun onError(error: VOCError) {
        parent.action.manager.feedbackManager.report(ServiceCall.Lock, Status.Failed)
        parent.action.response.onError(error)
    }

}
