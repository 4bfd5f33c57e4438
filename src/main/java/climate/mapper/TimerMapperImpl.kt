/*
 * Converts climate timers between the remote DTO and the data model in both directions. Mapping to
 * the data model throws if the id or the completion time is missing or the time cannot be parsed.
 * The remote type picks the schedule: Date needs an ISO date, Weekday takes its days and repeat
 * flag, and Unknown gets no schedule. Mapping back writes the time as HH:mm:00, the date as
 * yyyy-MM-dd, and the days as a list.
 */
package climate.mapper

import android.os.Build
import androidx.annotation.RequiresApi
import com.galrebex.car.climate.data.model.MinuteOfDay
import com.galrebex.car.climate.data.model.Schedule
import com.galrebex.car.climate.data.model.TimerId
import com.galrebex.car.cloud.classic.api.dto.climate.DayOfWeek
import com.galrebex.car.cloud.classic.api.dto.climate.Timer
import com.galrebex.car.cloud.classic.api.dto.climate.Type
import logging.Logger
import java.time.DateTimeException
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter

@RequiresApi(Build.VERSION_CODES.O)
internal class TimerMapperImpl(
    private val logger: Logger,
) : TimerMapper {

    private val tag = TimerMapperImpl::class.java.simpleName

    override fun map(value: Timer): com.galrebex.car.climate.data.model.Timer {
        return com.galrebex.car.climate.data.model.Timer(
            id = TimerId.Number(value.id.requireTimerId()),
            isEnabled = value.enabled == true,
            completionMinuteOfDay = MinuteOfDay(value.time.toMinutesOfDay()),
            schedule = value.toSchedule(),
        )
    }

    override fun reverse(value: com.galrebex.car.climate.data.model.Timer): Timer {
        return Timer(
            id = value.id.idToInt(),
            type = value.schedule.toRemoteType(),
            days = value.schedule.toRemoteDaysOfWeek(),
            date = value.schedule.dayInMonthToString(),
            time = value.completionMinuteOfDay.minute.formatMinutes(),
            enabled = value.isEnabled,
            repeat = value.schedule.isRepeating(),
        )
    }

    private fun Int?.requireTimerId(): Int {
        return requireNotNull(this) { "Missing timer ID" }
    }

    private fun String?.toMinutesOfDay(): Int {
        return requireNotNull(this?.parseMinuteOfDay()?.minute) {
            "Missing Timer Completion time"
        }
    }

    /**
     * Reads the remote repeat flag, with null meaning not repeating. The result becomes the weekly
     * repeat of a DaysOfWeek schedule.
     */
    private fun Timer.isTimerEnabled(): Boolean = repeat == true

    /**
     * A null days list gives an empty set, and duplicate days collapse into one.
     */
    private fun Timer.toDaysSet(): Set<java.time.DayOfWeek> = days?.toJavaDaysOfWeek() ?: emptySet()

    private fun Timer.toDaysOfWeekSchedule(): Schedule.DaysOfWeek {
        val repeat = isTimerEnabled()
        val weekDays = toDaysSet()
        return Schedule.DaysOfWeek(weekDays, repeat)
    }

    /**
     * A null date throws IllegalArgumentException. A malformed string throws the parser's
     * DateTimeParseException uncaught.
     */
    private fun Timer.parseDate(): LocalDate {
        return date?.let { LocalDate.parse(it) }
            ?: throw IllegalArgumentException("Timer has wrong date format")
    }

    private fun Timer.toDayInMonthSchedule() = Schedule.DayInMonth(parseDate())

    private fun TimerId.idToInt() = when (this) {
        TimerId.None -> 0
        is TimerId.Number -> value
        is TimerId.Uuid -> throw IllegalArgumentException("Missing timer ID")
    }

    private fun Int.formatMinutes() = formatTime(this)

    /**
     * Worked example: 450 gives 7 and 30, so the result is "07:30:00". Seconds are always written
     * as 00.
     */
    private fun formatTime(minutes: Int): String {
        val hourValue = minutes.div(60)
        val minuteValue = minutes.rem(60)
        val hours = hourValue.toString().padStart(2, '0')
        val minutesText = minuteValue.toString().padStart(2, '0')
        return "$hours:$minutesText:00"
    }

    private fun String.parseMinuteOfDay(): MinuteOfDay? =
        try {
            // LocalTime.parse accepts ISO times such as "07:30" or "07:30:45". Seconds are
            // dropped, so both give 450.
            val time = LocalTime.parse(this)
            val minutes = (time.hour * 60) + time.minute
            MinuteOfDay(minutes)
        } catch (ex: Exception) {
            logger.error(tag, ex.stackTraceToString())
            null
        }

    private fun Schedule.toRemoteType(): Type {
        return when (this) {
            is Schedule.DayInMonth -> Type.Date
            is Schedule.DaysOfWeek -> Type.Weekday
            Schedule.None -> Type.Unknown
        }
    }

    private fun Schedule.toRemoteDaysOfWeek(): ArrayList<DayOfWeek> =
        when (this) {
            is Schedule.DaysOfWeek ->
                arrayListOf<DayOfWeek>().apply {
                    // Days are added in the set's iteration order, and the resulting list can be
                    // empty.
                    weekDays.forEach { dayOfWeek ->
                        add(dayOfWeek.toRemoteDayOfWeek())
                    }
                }

            else -> arrayListOf()
        }

    private fun Schedule.dayInMonthToString(): String? =
        (this as? Schedule.DayInMonth)?.formatDate()

    /**
     * The mapping is by position, so MONDAY (ordinal 0) becomes the remote constant at index 0.
     */
    private fun java.time.DayOfWeek.toRemoteDayOfWeek() = DayOfWeek.values()[ordinal]

    /**
     * Only weekly schedules can repeat. Date and empty schedules always send false.
     */
    private fun Schedule.isRepeating() = this is Schedule.DaysOfWeek && repeatsWeekly

    private fun Schedule.DayInMonth.formatDate() =
        try {
            date.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
        } catch (ex: DateTimeException) {
            // If formatting fails, the error is logged and the date is sent as null.
            logger.error(tag, ex.stackTraceToString())
            null
        }

    /**
     * Date and Weekday timers can throw while their schedule is built. Unknown never throws.
     */
    private fun Timer.toSchedule() =
        when (type) {
            Type.Date -> toDayInMonthSchedule()
            Type.Weekday -> toDaysOfWeekSchedule()
            Type.Unknown -> Schedule.None
        }

    private fun List<DayOfWeek>.toJavaDaysOfWeek(): Set<java.time.DayOfWeek> =
        map { it.toJavaDayOfWeek() }.toSet()

    /**
     * DayOfWeek.of takes 1 to 7, so ordinal 0 maps to MONDAY, and an ordinal above 6 throws
     * DateTimeException.
     */
    private fun DayOfWeek.toJavaDayOfWeek(): java.time.DayOfWeek =
        java.time.DayOfWeek.of(ordinal + 1)
}
