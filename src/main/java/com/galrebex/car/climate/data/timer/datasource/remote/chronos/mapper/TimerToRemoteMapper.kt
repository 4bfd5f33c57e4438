package com.galrebex.car.climate.data.timer.datasource.remote.chronos.mapper

import com.galrebex.car.climate.data.model.Timer
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1.ParkingCyviVex

/**
 * A mapper that transforms a [Timer] into its remote representation.
 */

internal interface TimerToRemoteMapper {
    /**
     * Maps a Timer entity to its corresponding ParkingCyviVex representation.
     *
     * @param value The Timer object containing the timer settings and schedule to be mapped.
     * @return The mapped ParkingCyviVex object that represents the timer in a parking climate context.
     */
    fun toParkingCyviVex(value: Timer): ParkingCyviVex

    /**
     * Left empty so factory extensions can be declared on the interface.
     */
    companion object {}
}
