package aircleaningmapper

import app.device.VehicleData
import se.evtanor.vcc.ui.fragments.hometab.aircleaning.AirCleaningData

/**
 * Maps one vehicle snapshot to the air cleaning screen's state; the repository calls it on every
 * vehicle or countdown update.
 */
interface AirCleaningDataMapper {
    fun map(
        vehicleData: VehicleData?,
        durationInMins: Int,
        secondsLeft: Long?,
        hasCas: Boolean,
    ): AirCleaningData
}
