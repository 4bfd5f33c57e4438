package se.evtanor.vcc.vehicle.repository

import car.mode.AppMode
import car.mode.CarMode
import car.mode.GuestMode
import car.mode.OrderMode
import se.evtanor.vcc.vehicle.datastorage.PairedState
import se.evtanor.vcc.vehicle.entities.VehicleType
import vehicle.info.VehicleService

/**
 * Resolves the vehicle currently selected by the app mode from the given list.
 *
 * VOCMO vehicles whose pairing is still incomplete are excluded from selection.
 */
internal class SelectedVehicleResolver {

    fun resolve(appMode: AppMode, vehicles: List<VehicleService>): VehicleService? {
        val selectedId: String? =
            when (appMode) {
                is CarMode -> appMode.id
                is OrderMode -> appMode.id
                // Guest mode has no selected id.
                GuestMode -> null
            }

        // Incomplete VOCMO pairings are dropped before matching, so such a vehicle gives null even
        // when its id is selected. If ids repeat, the first match in list order wins.
        return vehicles
            .filterNot { vehicle ->
                vehicle.vehicleType == VehicleType.VOCMO &&
                    vehicle.vehicleSummary.pairing.pairedState == PairedState.INCOMPLETE
            }
            .firstOrNull { it.vehicleId == selectedId }
    }
}
