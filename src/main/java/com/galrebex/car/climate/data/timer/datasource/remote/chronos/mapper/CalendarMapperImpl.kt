/*
 * Builds a Calendar holding only the timers from a parking climate timers response. Each remote
 * timer goes through the injected RemoteToDataTimerMapper, and a timer whose mapping throws is
 * logged and dropped, so one bad timer does not fail the whole response.
 */
package com.galrebex.car.climate.data.timer.datasource.remote.chronos.mapper

import com.galrebex.car.climate.data.model.Calendar
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1.GetParkingClimateTimersResponse
import com.galrebex.vocmosdk.utils.extensions.tag
import logging.Logger
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.parkingclimate.v1.ParkingCyviVexOrBuilder

internal class CalendarMapperImpl(
    private val remoteToDataTimerMapper: RemoteToDataTimerMapper,
    private val logger: Logger
) : CalendarMapper {
    override fun toCalendar(value: GetParkingClimateTimersResponse) = Calendar(
        // The parking climate response carries timers only, without an index or settings.
        index = null,
        timers = value.parkingClimateTimersList.toTimers(),
        settings = null,
    )

    /**
     * mapNotNull keeps the surviving timers in response order. An empty list, or one where every
     * mapping fails, yields an empty timers list.
     */
    private fun List<ParkingCyviVexOrBuilder>.toTimers() = mapNotNull { remoteTimer ->
        try {
            remoteToDataTimerMapper.toTimer(remoteTimer)
        } catch (ex: Exception) {
            logger.error(CalendarMapper.tag, ex.stackTraceToString())
            null
        }
    }
}
