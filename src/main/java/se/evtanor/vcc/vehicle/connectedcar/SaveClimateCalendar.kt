/*
 * Hands the calendar unchanged to saveParkingClimateCalendar and returns its Result, with no
 * validation or transformation here.
 */
package se.evtanor.vcc.vehicle.connectedcar

import se.evtanor.vcc.vehicle.data.ParkingClimateCalendar
import vehicle.info.VehicleService

internal suspend fun VehicleService.saveClimateCalendar(parkingClimateCalendar: ParkingClimateCalendar): Result<Unit> {
    return saveParkingClimateCalendar(parkingClimateCalendar)
}
