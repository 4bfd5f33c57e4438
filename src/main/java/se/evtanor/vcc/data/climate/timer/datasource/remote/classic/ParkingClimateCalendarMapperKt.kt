/*
 * Factory that supplies ClassicCalendarMapper as the ParkingClimateCalendarMapper implementation.
 */
package se.evtanor.vcc.data.climate.timer.datasource.remote.classic

internal fun ParkingClimateCalendarMapper.Companion.createMapper(): ParkingClimateCalendarMapper {
    return ClassicCalendarMapper()
}
