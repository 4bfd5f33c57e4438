/*
 * Second step of the lock chain. A car reported in use fails the lock with CarIsCurrentlyInUse and
 * FailureReason.CarInUseIHU feedback. Otherwise the chain goes on to read the current lock state
 * through LockStatusResponse.
 */
package se.evtanor.vcc.carsharing

import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.common.model.VOCErrorType
import se.evtanor.vcc.common.model.service.ServiceCall
import se.evtanor.vcc.servicelayer.tsp.model.FailureReason
import se.evtanor.vcc.servicelayer.tsp.model.Status

internal class InUseCheckResponse(
    val action: CheckEngineAndLockAction
) : Response<Boolean>() {

    override fun onResponse(inUse: Boolean?) {
        // Only an explicit true stops the chain; false and null both go on to the lock-status
        // fetch.
        if (inUse == true) {
            val e = VOCError(VOCErrorType.CarIsCurrentlyInUse)
            action.manager.feedbackManager.report(ServiceCall.Lock, Status.Failed, FailureReason.CarInUseIHU)
            action.response.onError(e)
        } else {
            action.manager.fetchVehicleLock(action.vin, LockStatusResponse(this))
        }
    }

    override fun onError(error: VOCError) {
        action.manager.feedbackManager.report(ServiceCall.Lock, Status.Failed)
        action.response.onError(error)
    }

}
