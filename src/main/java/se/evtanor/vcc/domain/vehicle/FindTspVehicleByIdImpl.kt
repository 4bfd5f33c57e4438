/*
 * Finds a vehicle by scanning the full list from GetTspVehiclesUseCase each time it is called. The
 * lookup holds no state and does not cache the list.
 */
package se.evtanor.vcc.domain.vehicle

import se.evtanor.vcc.managers.VehicleService as VehicleServiceAL

internal class FindTspVehicleByIdImpl(
    private val getTspVehiclesUseCase: GetTspVehiclesUseCase
) : FindTspVehicleById {

    override operator fun invoke(vehicleId: String): VehicleServiceAL? {
        // The first match wins, so duplicate ids resolve to the earlier entry. The comparison is
        // case-sensitive. A null anywhere in the accountRelation chain gives false for that entry.
        return getTspVehiclesUseCase()
            .firstOrNull { tspVehicleAl ->
                tspVehicleAl.accountRelation?.vehicle?.vehicleId.equals(vehicleId)
            }
    }
}
