/*
 * Turns one vehicle snapshot into the air cleaning screen's state. The car's pre-cleaning block
 * gives the running, active, available and blocked flags, the cache store gives the start
 * timestamp stored for the VIN, and VehicleUtil builds the car status picture.
 */
package aircleaningmapper

import android.content.Context
import app.device.VehicleData
import app.display.AirCleaningCacheStore
import se.evtanor.vcc.ui.fragments.hometab.aircleaning.AirCleaningData
import se.evtanor.vcc.ui.fragments.hometab.util.VehicleUtil
import se.evtanor.vcc.vehicle.datastorage.PreCleaningState

/**
 * Running and active follow the car's pre-cleaning state; a start or stop still in transition
 * blocks a new command. The start timestamp is the one stored when cleaning was started.
 */
class AirCleaningDataMapperImpl(
    private val airCleaningUtil: AirCleaningCacheStore,
    private val applicationContext: Context,
    private val buildFlavour: Boolean,
    private val vehicleUtil: VehicleUtil,
) : AirCleaningDataMapper {

    override fun map(
        vehicleData: VehicleData?,
        durationInMins: Int,
        secondsLeft: Long?,
        hasCas: Boolean,
    ): AirCleaningData {
        // With no snapshot the result is AirCleaningData's defaults, and neither the cache nor
        // VehicleUtil is read.
        if (vehicleData == null) return AirCleaningData()
        val vin = vehicleData.attributes.vin
        val preCleaning = vehicleData.remotePreCleaning
        // Example: state ON gives running and active both true, while a state other than ON with
        // inProgress set gives running true and active false.
        val isOn = preCleaning.state == PreCleaningState.ON
        // A missing VIN becomes an empty vehicle string, and a VIN with no stored timestamp gets
        // 0L.
        return AirCleaningData(
            vehicle = vin.orEmpty(),
            timestamp = airCleaningUtil.getTimestamp(vin) ?: 0L,
            isRunning = isOn || preCleaning.inProgress,
            isActive = isOn,
            isAvailable = preCleaning.isSupported,
            isBlocked = vehicleUtil.isStateTransitioning(preCleaning.stateTransition),
            carStatus = vehicleUtil.buildVehicleState(
                vehicleData = vehicleData,
                outsideTemperature = null,
                hasDownloadedCarImages = hasCas,
            ),
        )
    }
}
