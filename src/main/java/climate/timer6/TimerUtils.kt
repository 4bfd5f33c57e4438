/*
 * Converts a timer's minute-of-day completion value into clock times and decides whether the timer
 * is inside its one-hour running window at a given moment. isTimerRunningAt combines
 * completionTime with isScheduledOn. Separately, formatMinuteOfDay builds a Calendar through
 * todayAtMinute and setMinuteOfDay, then formats it with the pattern from TimeFormatter. Any
 * exception on that path is logged under the given tag and an empty string is returned.
 */
package climate.timer6

import com.galrebex.car.climate.domain.entity.Schedule
import com.galrebex.car.climate.domain.entity.Timer
import logging4.LoggerHolder
import app.common.time.TimeFormatter
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.util.Calendar
import java.util.Locale

/**
 * Whole hours come from dividing by 60 and minutes from the remainder, so 450 gives 07:30.
 * LocalTime.of throws for negative values or values of 1440 and above.
 */
fun Timer.completionTime(): LocalTime {
    val time = LocalTime.of(
        completionMinuteOfDay.minute / 60,
        completionMinuteOfDay.minute % 60
    )
    return time
}

fun Timer.isTimerRunningAt(now: LocalDateTime): Boolean {
    val today = now.toLocalDate()
    val completionDateTime = today.atTime(completionTime())
    val result = if (isScheduledOn(today)) {
        // The window is the hour before completion and includes both ends, so a 07:30 completion
        // counts as running from 06:30 to 07:30.
        val timerStart = completionDateTime.minusHours(1)
        now <= completionDateTime && now >= timerStart
    } else {
        false
    }
    return result
}

fun Timer.isScheduledOn(now: LocalDate): Boolean {
    // DayInMonth matches exactly one calendar date, and None never matches.
    return when (val schedule = this.schedule) {
        is Schedule.DaysOfWeek -> {
            schedule.weekDays.contains(now.dayOfWeek)
        }
        is Schedule.DayInMonth -> {
            schedule.date == now
        }
        Schedule.None -> {
            false
        }
    }
}

fun Int.todayAtMinute(): Calendar {
    // Date and time zone come from the current Calendar instance; only the time fields are
    // replaced afterwards.
    val now = Calendar.getInstance()
    return now.setMinuteOfDay(this)
}

fun Calendar.formatTime(timeFormatProvider: TimeFormatter): String {
    val formatter = SimpleDateFormat(
        timeFormatProvider.formatPattern(),
        Locale.getDefault()
    )
    return formatter.format(time)
}

fun Int.formatMinuteOfDay(tag: String, timeFormatProvider: TimeFormatter): String {
    val result = try {
        val calendar = todayAtMinute()
        calendar.formatTime(timeFormatProvider)
    } catch (e: Exception) {
        LoggerHolder.logger.error(tag, e.stackTraceToString())
        ""
    }
    return result
}

/**
 * Mutates and returns the same Calendar. Seconds and milliseconds are zeroed so that nothing from
 * the current time remains.
 */
fun Calendar.setMinuteOfDay(minuteOfDay: Int): Calendar {
    set(Calendar.HOUR_OF_DAY, minuteOfDay / 60)
    set(Calendar.MINUTE, minuteOfDay % 60)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
    return this
}
