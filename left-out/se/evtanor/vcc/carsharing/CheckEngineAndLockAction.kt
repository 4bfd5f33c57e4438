/*
 * Starts the lock chain by asking whether the vehicle is in use; InUseCheckResponse continues from
 * the answer.
 */
package se.evtanor.vcc.carsharing

import se.evtanor.vcc.common.model.Response

internal class CheckEngineAndLockAction(
    val manager: CarSharingManager,
    val vin: String,
    val response: Response<Any?>
) : (String) -> Unit {

    override fun invoke(token: String) {
        manager.vehicleClient.fetchCarInUse(vin, InUseCheckResponse(this))
    }
}
