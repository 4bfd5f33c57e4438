/*
 * Handles a fetched lock status in the lock flow. A missing status fails the caller. An already
 * locked car is reported as a successful lock. An unlocked car triggers a lock command, and
 * LockResultCallback handles its result.
 */
package se.evtanor.vcc.carsharing

import io.swagger.client.model.TransactionResponse
import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.common.model.VOCErrorType
import se.evtanor.vcc.common.model.service.ServiceCall
import se.evtanor.vcc.servicelayer.tsp.model.Status

class FetchLockCallback(private val response: Response<Void?>, private val manager: CarSharingManagerImpl, private val vehicleId: String) : Response<TransactionResponse>() {

    override fun onResponse(fetchLockResponse: TransactionResponse) {
        // A missing lock status fails the caller without any feedback report.
        if (fetchLockResponse.lockStatus == null) {
            response.onError(VOCError(VOCErrorType.CarSharingLockStatusFailure))
        }
        else if (fetchLockResponse.lockStatus?.locked == true) {
            manager.feedbackManager.reportStatus(ServiceCall.Lock, Status.Successful)
            response.onResponse(null)
        }
        else {
            // Passing response on lets LockResultCallback complete the same caller.
            manager.lock(vehicleId, false, LockResultCallback(manager, response))
        }
    }

    override fun onError(error: VOCError) {
        manager.feedbackManager.reportStatus(ServiceCall.Lock, Status.Failed)
        response.onError(error)
    }
}
