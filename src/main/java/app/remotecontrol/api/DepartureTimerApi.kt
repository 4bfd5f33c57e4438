/*
 * Manages a location's departure times, each addressed by Vin, locationId and departureTimeId.
 * Adding takes a separate time, set of days and activated flag, while updating passes a whole
 * DepartureTime. None of the writes suspends or returns a result.
 */
package app.remotecontrol.api

import app.evterel.DepartureTime
import com.galrebex.car.information.domain.entity.Vin
import java.time.DayOfWeek
import java.time.LocalTime
import kotlinx.coroutines.flow.Flow

interface DepartureTimerApi {
    fun enableDepartureTime(vin: Vin, locationId: String, departureTimeId: String)

    fun disableDepartureTime(vin: Vin, locationId: String, departureTimeId: String)

    fun updateDepartureTime(vin: Vin, locationId: String, departureTime: DepartureTime)

    fun deleteDepartureTime(vin: Vin, locationId: String, departureTimeId: String)

    fun getDepartureTimesUnselectedDays(vin: Vin, locationId: String): Flow<Set<DayOfWeek>>

    fun addDepartureTime(vin: Vin, locationId: String, time: LocalTime, days: Set<DayOfWeek>, activated: Boolean)

    fun getDepartureTime(vin: Vin, locationId: String, departureTimeId: String): Flow<DepartureTime>

    companion object {

    }
}
