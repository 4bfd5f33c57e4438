package climatemapper

import app.device.VehicleData
import climate.ClimateData

/**
 * Maps one vehicle snapshot to the climate screens' state; the control and tab repositories call
 * it on every vehicle or countdown update.
 */
interface ClimateDataMapper {
    fun map(
        vehicleData: VehicleData?,
        durationInMins: Int,
        secondsLeft: Long?,
        hasCas: Boolean,
    ): ClimateData
}
