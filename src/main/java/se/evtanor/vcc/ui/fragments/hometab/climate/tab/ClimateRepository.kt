package se.evtanor.vcc.ui.fragments.hometab.climate.tab

import androidx.lifecycle.LiveData
import climate.ClimateData
import se.evtanor.vcc.common.model.climatecalendar.ClimateCalendarSettings
import se.evtanor.vcc.vehicle.data.ParkingClimateCalendar

/**
 * The climate tab's source: the selected car's climate state and its climate calendar settings,
 * fetched on demand and saved back to the car.
 */
interface ClimateRepository {
    fun getClimateData(): LiveData<ClimateData>

    var climateSettings: ClimateCalendarSettings

    var calendar: ParkingClimateCalendar?

    fun isClimateRunning(): Boolean

    suspend fun saveClimateSettings(climateCalendarSettings: ClimateCalendarSettings)

    suspend fun fetchClimateSettings()
}
