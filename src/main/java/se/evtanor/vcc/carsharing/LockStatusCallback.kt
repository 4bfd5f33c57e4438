/*
 * Checks whether the car is in use before locking. If it is, the lock fails with CarInUseIHU
 * feedback. Otherwise the manager fetches the lock status, and FetchLockCallback continues the
 * chain with the same response.
 */
package se.evtanor.vcc.carsharing

import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.common.model.VOCErrorType
import se.evtanor.vcc.common.model.service.ServiceCall
import se.evtanor.vcc.servicelayer.tsp.model.FailureReason
import se.evtanor.vcc.servicelayer.tsp.model.Status

class LockStatusCallback(private val manager: CarSharingManagerImpl, private val response: Response<Void?>, private val vehicleId : String) : Response<Boolean>() {

    override fun onResponse(carInUse: Boolean?) {
        // A null or false answer is treated as not in use.
        if(carInUse == true) {
            val error = VOCError(VOCErrorType.CarIsCurrentlyInUse)
            manager.feedbackManager.reportStatus(ServiceCall.Lock, Status.Failed, FailureReason.CarInUseIHU)
            response.onError(error)
        }
        else {
            manager.fetchVehicleLock(vehicleId, FetchLockCallback(response, manager, vehicleId))
        }
    }

    override fun onError(error: VOCError) {
        // Failure feedback here carries no reason, unlike the in-use case.
        manager.feedbackManager.reportStatus(ServiceCall.Lock, Status.Failed)
        response.onError(error)
    }
}
