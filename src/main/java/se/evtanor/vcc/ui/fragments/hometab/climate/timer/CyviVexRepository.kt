/*
 * Fetches and saves the parking-climate calendar, reporting each outcome as a Result. It exposes
 * the calendar as LiveData and tells whether parking climate is on.
 */
package se.evtanor.vcc.ui.fragments.hometab.climate.timer

import androidx.lifecycle.LiveData
import se.evtanor.vcc.vehicle.data.ParkingClimateCalendar

/**
 * The parking-climate calendar (timers) of the selected vehicle.
 */
interface CyviVexRepository {
    suspend fun fetchClimateCalendar(): Result<Unit>

    suspend fun saveClimateCalendar(calendar: ParkingClimateCalendar): Result<Unit>

    fun isParkingClimateOn(): Boolean

    val cyviVexLiveData: LiveData<ParkingClimateCalendar>
}
