/*
 * Reports true when TemState is PARTIAL or NONE, when the data source is not connected, or when
 * the unavailable state equals Unavailable(NoInternet).
 */
package se.evtanor.vcc.ui.fragments.hometab.charge

import car.availability.UnavailableState
import com.galrebex.car.availability.domain.entity.UnavailableReason
import app.device.VehicleData
import se.evtanor.vcc.vehicle.datastorage.TemState

internal class ScheduleDisabledLambda {

    /**
     * Other unavailable reasons do not match the last check; the result then rests on the vehicle
     * status checks alone.
     */
    suspend operator fun invoke(vehicleData: VehicleData, unavailableState: UnavailableState) =
        vehicleData.status.temState == TemState.PARTIAL
                || vehicleData.status.temState == TemState.NONE
                || !vehicleData.status.dataSource.isConnected
                || unavailableState == UnavailableState.Unavailable(UnavailableReason.NoInternet)
}
