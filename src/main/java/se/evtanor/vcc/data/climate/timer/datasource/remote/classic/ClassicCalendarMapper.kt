/*
 * Converts a classic cloud climate Calendar into a ParkingClimateCalendar by copying its three
 * settings flags and turning each remote timer into a CalendarTimer. A timer that fails to convert
 * is logged and left out, so one bad timer does not fail the whole calendar.
 */
package se.evtanor.vcc.data.climate.timer.datasource.remote.classic

import com.galrebex.car.cloud.classic.api.dto.climate.Calendar
import com.galrebex.car.cloud.classic.api.dto.climate.CalendarSettings
import com.galrebex.car.cloud.classic.api.dto.climate.DayOfWeek
import com.galrebex.car.cloud.classic.api.dto.climate.Timer
import com.galrebex.car.cloud.classic.api.dto.climate.Type
import logging.Logger
import se.evtanor.vcc.common.model.climatecalendar.ClimateCalendarSettings
import se.evtanor.vcc.vehicle.data.CalendarTimer
import se.evtanor.vcc.vehicle.data.ParkingClimateCalendar
import se.evtanor.vcc.vehicle.datastorage.DateType
import se.evtanor.vcc.vehicle.datastorage.Day

class ClassicCalendarMapper : ParkingClimateCalendarMapper {
    /**
     * Tag passed to the logger, so conversion failures are attributed to this mapper.
     */
    private val simpleName = ClassicCalendarMapper::class.java.simpleName

    override fun map(value: Calendar): ParkingClimateCalendar {
        val calendarSettings: ClimateCalendarSettings = toClimateCalendarSettings(value.settings)
        val calendarTimers: List<CalendarTimer> = toCalendarTimers(value.timers)
        return ParkingClimateCalendar(settings = calendarSettings,
                timers = calendarTimers)
    }

    private fun toClimateCalendarSettings(calendarSettings: CalendarSettings): ClimateCalendarSettings {
        // The arguments are positional, so their order must match ClimateCalendarSettings'
        // constructor: front-left seat, front-right seat, then steering wheel.
        return ClimateCalendarSettings(calendarSettings.seatFrontLeft,
                calendarSettings.seatFrontRight,
                calendarSettings.steeringWheel)
    }

    /**
     * Failed timers become null and are dropped, so the result can be shorter than the input; for
     * example, three remote timers with one lacking an id give two CalendarTimers.
     */
    private fun toCalendarTimers(timers: List<Timer>): List<CalendarTimer> =
            timers.mapNotNull { timer: Timer -> toCalendarTimer(timer) }.toList()

    /**
     * Returns null when mapping fails, e.g. no id or an unsupported type, after passing the
     * exception to the logger. Missing days give an empty list, missing enabled or repeat give false, and
     * missing time gives an empty string.
     */
    private fun toCalendarTimer(timer: Timer): CalendarTimer? {
        return try {
            // Positional constructor call whose second argument is always null here; the id and
            // type checks throw inside the try, so their failures reach the catch below.
            CalendarTimer(timer.date,
                    null,
                    timer.days?.let { days -> toDays(days) }
                            ?: emptyList(),
                    timer.enabled == true,
                    timer.id
                            ?: throw IllegalArgumentException("Remote Climate Timer should have an ID"),
                    timer.repeat == true,
                    timer.time ?: "",
                    toDateType(timer.type))
        } catch (exception: Exception) {
            Logger.logException(simpleName, exception)
            null
        }
    }

    private fun toDays(days: ArrayList<DayOfWeek>): List<Day> {
        return days.mapNotNull { dayOfWeek -> toDay(dayOfWeek) }
    }

    private fun toDay(dayOfWeek: DayOfWeek): Day? {
        // Days are matched by ordinal position, not by name, so both enums must list days in the
        // same order; an ordinal past the end of Day gives null, and toDays drops that day.
        return Day.values().getOrNull(dayOfWeek.ordinal)
    }

    private fun toDateType(type: Type): DateType {
        // Any type other than Weekday or Date throws, and toCalendarTimer catches that and skips
        // the timer.
        return when (type) {
            Type.Weekday -> DateType.WEEKDAY
            Type.Date -> DateType.DATE
            else -> throw IllegalArgumentException("Remote Climate Timer should have an ID")
        }
    }
}
