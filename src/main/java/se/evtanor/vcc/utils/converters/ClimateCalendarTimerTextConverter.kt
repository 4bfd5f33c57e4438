/*
 * Builds display strings for climate calendar timers: a formatted time, a weekday and date for
 * DATE timers, or a repeat or day label for WEEKDAY timers. The day checks compare the timer's
 * Monday-based daysState list with the current time from TimeProvider, so each result depends on
 * when it is called.
 */
package se.evtanor.vcc.utils.converters

import android.content.Context
import time.TimeProvider
import com.galrebex.vocmosdk.data.solveza.remote.model.SolvezaTimerListMessage
import se.evtanor.vcc.R
import se.evtanor.vcc.common.model.climatecalendar.ClimateCalendarTimer
import se.evtanor.vcc.utils.CalendarUtil
import se.evtanor.vcc.utils.DateStringUtil
import se.evtanor.vcc.utils.DayOfWeek
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * Builds the display texts for climate calendar timers.
 */
class ClimateCalendarTimerTextConverter(
    private val context: Context,
    private val dateStringUtil: DateStringUtil,
    private val calendarUtil: CalendarUtil,
    private val timeProvider: TimeProvider
) {

    /**
     * Each entry must be the exact name of a DayOfWeek constant, since valueOf throws
     * IllegalArgumentException otherwise.
     */
    private fun formatDayList(days: List<String>): String =
        days
            .map { DayOfWeek.valueOf(it) }
            .joinToString(", ") { calendarUtil.dayName(it) }

    private fun formatRepeatDays(timer: ClimateCalendarTimer): String {
        // A null day list returns an empty string. If the timer repeats, the joined names go into
        // heater_repeatEvery; otherwise they are returned as they are.
        val days = timer.days?.let { formatDayList(it) } ?: return ""
        return if (timer.isRepeat == true) {
            context.getString(R.string.heater_repeatEvery, days)
        } else days
    }

    fun getTimerText(timer: ClimateCalendarTimer): String =
        when (timer.type) {
            ClimateCalendarTimer.TimerType.DATE -> formatDateText(timer)
            ClimateCalendarTimer.TimerType.WEEKDAY -> getRepeatText(timer)
            else -> ""
        }

    /**
     * A null or unparsable time, or a bad pattern, yields an empty string.
     */
    fun formatTime(timer: ClimateCalendarTimer): String =
        try {
            val time = LocalTime.parse(timer.time)
            DateTimeFormatter.ofPattern(dateStringUtil.timePattern()).format(time)
        } catch (e: Exception) {
            ""
        }

    private fun formatDateText(timer: ClimateCalendarTimer): String {
        val parsed = parseDateTime(timer) ?: return ""
        return formatDateTime(parsed)
    }

    private fun parseDateTime(timer: ClimateCalendarTimer): LocalDateTime? {
        return try {
            // A null field becomes the text null in the template, so parsing fails and null is
            // returned.
            LocalDateTime.parse("${timer.date}T${timer.time}")
        } catch (e: Exception) {
            null
        }
    }

    private fun formatDateTime(dateTime: LocalDateTime): String {
        // Indexes the app's DayOfWeek by java.time's 1-based value, where Monday is 1 and Sunday
        // is 7.
        val dayOfWeek = DayOfWeek.values()[dateTime.dayOfWeek.value]
        val dayName = localizedDayName(dayOfWeek)
        val formatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
        val dateStr = formatter.format(dateTime)
        return "$dayName, $dateStr"
    }

    private fun localizedDayName(week: DayOfWeek): String = calendarUtil.dayName(week)

    /**
     * Branch order matters. A seven-day list reads as every day even without isRepeat, and the
     * weekday and weekend labels need isRepeat. Only after those checks does the code pick between
     * a today or tomorrow label and the day list.
     */
    private fun getRepeatText(timer: ClimateCalendarTimer): String =
        when {
            timer.days == null -> context.getString(R.string.heater_repeat)
            isRepeatEveryDay(timer) -> context.getString(R.string.heater_repeatEveryDay)
            isRepeatWeekdays(timer) -> context.getString(R.string.heater_repeatOnWeekdays)
            isRepeatWeekends(timer) -> context.getString(R.string.heater_repeatOnWeekends)
            isScheduledTomorrowOnly(timer) -> getDayLabel(timer) ?: formatRepeatDays(timer)
            hasLaterDays(timer) -> formatRepeatDays(timer)
            else -> getDayLabel(timer) ?: formatRepeatDays(timer)
        }

    /**
     * Repeating timers never get a today or tomorrow label. Today also needs its time still ahead,
     * so a passed time falls through to the tomorrow check.
     */
    private fun getDayLabel(timer: ClimateCalendarTimer): String? {
        val dayResId = when {
            timer.isRepeat == true -> null
            isToday(timer) -> R.string.climate_today
            isScheduledTomorrow(timer) -> R.string.climate_tomorrow
            else -> null
        }
        return dayResId?.let { context.getString(it) }
    }

    private fun isRepeatEveryDay(timer: ClimateCalendarTimer): Boolean =
        timer.days?.let { isEveryDay(it) } == true

    private fun isRepeatWeekdays(timer: ClimateCalendarTimer): Boolean =
        timer.isRepeat == true && timer.days?.let { isWeekdays(it) } == true

    private fun isRepeatWeekends(timer: ClimateCalendarTimer): Boolean =
        timer.isRepeat == true && timer.days?.let { isWeekendDays(it) } == true

    private fun isEveryDay(list: List<String>): Boolean = list.size == 7

    private fun isWeekdays(list: List<String>): Boolean =
        list.size == 5 &&
                !list.containsDay(DayOfWeek.sunday) &&
                !list.containsDay(DayOfWeek.saturday)

    private fun isWeekendDays(list: List<String>): Boolean =
        list.size == 2 &&
                list.containsDay(DayOfWeek.sunday) &&
                list.containsDay(DayOfWeek.saturday)

    private fun List<String>.containsDay(dayOfWeek: DayOfWeek): Boolean = contains(dayOfWeek.toString())

    private fun isToday(timer: ClimateCalendarTimer): Boolean =
        isScheduledToday(timer) && isTimeInFuture(timer)

    private fun isScheduledToday(timer: ClimateCalendarTimer): Boolean =
        isDayDone(timer, getCurrentDayOfWeek())

    private fun isScheduledTomorrow(timer: ClimateCalendarTimer): Boolean {
        // java.time's plus wraps around, so Sunday plus 1 is Monday.
        val tomorrow = getCurrentDayOfWeek().plus(1)
        return isDayDone(timer, tomorrow)
    }

    private fun isDayDone(timer: ClimateCalendarTimer, selectedDay: java.time.DayOfWeek): Boolean {
        var value = selectedDay.value

        // Monday an index 0!!!
        value -= 1

        // java.time values run 1 to 7, so Wednesday (3) reads index 2. A null list, or any state
        // other than YES, gives false.
        return timer.daysState?.get(value) == SolvezaTimerListMessage.SolvezaTimer.SolvezaYesNoDone.YES
    }

    private fun getCurrentDayOfWeek(): java.time.DayOfWeek {
        return now().dayOfWeek
    }

    private fun now(): LocalDateTime = timeProvider.now()

    private fun isTimeInFuture(timer: ClimateCalendarTimer): Boolean {
        val localTime = timer.time ?: return false
        val now = now()
        // The target keeps now's seconds and nanos, and the test is strict. At 08:30:15, a 08:30
        // timer targets 08:30:15 and is not in the future.
        return now < now.withHour(LocalTime.parse(localTime).hour).withMinute(LocalTime.parse(localTime).minute)
    }

    private fun isScheduledTomorrowOnly(timer: ClimateCalendarTimer): Boolean =
        isScheduledToday(timer) && isScheduledTomorrow(timer) && !isTimeInFuture(timer)

    // True when the timer runs on more than one of the remaining days of the week,
    // counting today only if its time is still ahead.
    private fun hasLaterDays(timer: ClimateCalendarTimer): Boolean {
        // Compares java.time's Monday-based ordinal with one below DayOfWeek.sunday's ordinal.
        if (getCurrentDayOfWeek().ordinal == DayOfWeek.sunday.ordinal - 1) return false
        val remainingDays = countDoneDays(getCurrentDayOfWeek().ordinal + 1, timer.daysState)
        // Counting began at tomorrow's index, so today is added only while its time is still
        // ahead.
        val includingToday = if (isToday(timer)) remainingDays + 1 else remainingDays
        return includingToday > 1
    }

    private fun countDoneDays(
        currentDayOfWeek: Int,
        daysState: List<SolvezaTimerListMessage.SolvezaTimer.SolvezaYesNoDone>?
    ): Int {
        var doneDays = 0
        // The range stops before DayOfWeek.sunday's ordinal. A start at or past it, or a null
        // list, gives 0.
        for (day in currentDayOfWeek until DayOfWeek.sunday.ordinal) {
            if (daysState?.get(day) == SolvezaTimerListMessage.SolvezaTimer.SolvezaYesNoDone.YES) {
                doneDays++
            }
        }

        return doneDays
    }

}
