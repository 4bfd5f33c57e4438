package se.evtanor.vcc.vehicle.connectedcar

import climate.repository.ClimateRepository
import com.galrebex.vocmosdk.business.solveza.model.SolvezaTimerList
import vehicle.info.VehicleService

internal class UpdateLocalClimateCalendar(
    private val climateCalendar: SolvezaTimerList,
) {
    /**
     * Returns null and does nothing when the service is not a ClimateRepository.
     */
    suspend operator fun invoke(vehicleService: VehicleService): Unit? {
        val climVehicle = vehicleService as? ClimateRepository
        return climVehicle?.updateLocalClimateCalendar(climateCalendar = climateCalendar)
    }
}
