package com.galrebex.car.climate.data.timer.datasource.remote.chronos.mapper

import com.galrebex.car.climate.data.model.Calendar
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1.GetParkingClimateTimersResponse

internal interface CalendarMapper {
    /**
     * Maps a GetParkingClimateTimersResponse to its Calendar representation.
     *
     * @param value Value to be mapped to domain entity.
     */
    fun toCalendar(value: GetParkingClimateTimersResponse): Calendar

    /**
     * Left empty so createCalendarMapper can be declared on the interface.
     */
    companion object {}
}
