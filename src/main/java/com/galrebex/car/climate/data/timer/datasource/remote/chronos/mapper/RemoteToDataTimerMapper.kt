package com.galrebex.car.climate.data.timer.datasource.remote.chronos.mapper

import com.galrebex.car.climate.data.model.Timer
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1.ParkingCyviVexOrBuilder

internal interface RemoteToDataTimerMapper {
    /**
     * Maps a remote parking climate timer to its corresponding Timer representation.
     *
     * @param value The remote timer to be mapped.
     * @return The mapped Timer object.
     */
    fun toTimer(value: ParkingCyviVexOrBuilder): Timer

    /**
     * Left empty so factory extensions can be declared on the interface. Implementations may
     * throw: CalendarMapperImpl catches the exception and skips that timer.
     */
    companion object {}
}
