package se.evtanor.vcc.data.climate.timer.datasource.remote.classic

import mapper.Mapper
import com.galrebex.car.cloud.classic.api.dto.climate.Calendar
import se.evtanor.vcc.vehicle.data.ParkingClimateCalendar

/**
 * Represents a contract for mapping [Calendar] to [ParkingClimateCalendar]
 */
interface ParkingClimateCalendarMapper : Mapper<Calendar, ParkingClimateCalendar> {
    /**
     * Empty companion that lets factory extensions such as createMapper be called on the interface
     * itself.
     */
    companion object
}
