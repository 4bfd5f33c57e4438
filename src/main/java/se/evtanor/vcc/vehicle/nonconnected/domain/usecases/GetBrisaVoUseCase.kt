/*
 * Contract that turns a list of connected-car vehicles into non-connected vehicles, with failures
 * returned through Result.
 */
package se.evtanor.vcc.vehicle.nonconnected.domain.usecases

import se.evtanor.vcc.vehicle.connectedcar.ConnectedCarVehicle
import se.evtanor.vcc.vehicle.nonconnected.domain.NonConnectedVehicle

interface GetBrisaVoUseCase {
    suspend operator fun invoke(c3List: List<ConnectedCarVehicle>): Result<List<NonConnectedVehicle>>

    /**
     * The empty companion lets extension functions be declared on the interface type itself.
     */
    companion object
}
