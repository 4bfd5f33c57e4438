package se.evtanor.vcc.vehicle.connectedcar

import app.climate.api.SolvezaRepository
import com.galrebex.vocmosdk.business.solveza.model.SolvezaTimerList
import vehicle.info.VehicleService

internal class UpdateLocalClimateCalendar(
    private val climateCalendar: SolvezaTimerList,
) {
    /**
     * Returns null and does nothing when the service is not a SolvezaRepository.
     */
    suspend operator fun invoke(vehicleService: VehicleService): Unit? {
        val climVehicle = vehicleService as? SolvezaRepository
        return climVehicle?.updateClimateCalendar(climateCalendar = climateCalendar)
    }
}
