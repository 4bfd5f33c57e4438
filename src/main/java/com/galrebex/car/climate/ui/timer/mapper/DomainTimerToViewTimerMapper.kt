/*
 * Converts a domain climate Timer into the view-layer timer model, mostly by turning its schedule
 * and completion minute into a localized label. map copies the plain fields and builds the label
 * in two steps: classifyRegularity picks one RegularityType by walking an ordered chain of Timer
 * extension predicates, then describeRegularity turns that type into text from string resources,
 * short weekday names or a localized date. The predicates and labels read the clock through
 * timeProvider on every access, so the same timer can get a different label depending on when it
 * is mapped.
 */
package com.galrebex.car.climate.ui.timer.mapper

import android.content.Context
import app.common.time.DateTimeProvider
import app.common.time.TimeFormatter
import com.galrebex.car.climate.domain.entity.Schedule
import com.galrebex.car.climate.domain.entity.Timer
import mapping.Mapper
import app.resources2.StringResourceIds
import climate.timer6.formatMinuteOfDay
import app.timer.model.Timer as Timer2
import app.timer.model.TimerAction
import java.time.DayOfWeek
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.format.TextStyle
import java.util.Locale

class DomainTimerToViewTimerMapper(
    private val context: Context,
    private val timeProvider: DateTimeProvider,
    private val timeFormatProvider: TimeFormatter,
) : Mapper<Timer, Timer2> {

    private val tag = DomainTimerToViewTimerMapper::class.java.simpleName

    /**
     * Each read calls timeProvider.now() again, so two reads inside one check can come from
     * different instants.
     */
    private val currentDateTime: LocalDateTime
        get() = timeProvider.now()

    override fun map(value: Timer): Timer2 {
        // The view timer is always clickable, and actionType comes from the sync state rather than
        // being copied from isEnabled directly.
        return Timer2(
            id = value.id,
            completionMinute = value.completionMinuteOfDay.minute,
            isEnabled = value.isEnabled,
            time = value.completionMinuteOfDay.minute.formatMinuteOfDay(
                tag,
                timeFormatProvider = timeFormatProvider,
            ),
            regularity = formatRegularity(value),
            isClickable = true,
            actionType = value.toAlarmState(),
        )
    }

    /**
     * Produces the short weekday name, a comma, and the date in the default locale's MEDIUM style.
     * Any schedule other than DayInMonth with a date falls through to the literal "error"; through
     * describeRegularity it is reached only after isFixedDate matched.
     */
    fun formatFixedDate(timer: Timer): String {
        (timer.schedule as? Schedule.DayInMonth)?.date?.let { date ->
            val dateFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
            return toShortName(date.dayOfWeek) + ", " + dateFormatter.format(date)
        }
        return "error"
    }

    fun formatRegularity(timer: Timer): String {
        val regularityType = classifyRegularity(timer)
        return describeRegularity(timer, regularityType)
    }

    /**
     * Undefined maps to an empty label rather than an error.
     */
    fun describeRegularity(timer: Timer, regularityType: RegularityType): String {
        return when (regularityType) {
            RegularityType.FixedDate -> formatFixedDate(timer)
            RegularityType.Tomorrow -> getStringResource(StringResourceIds.climate_tomorrow)
            RegularityType.Today -> getStringResource(StringResourceIds.climate_today)
            RegularityType.Everyday -> getStringResource(StringResourceIds.climate_everyday)
            RegularityType.RepeatingAllWorkingDays -> getStringResource(StringResourceIds.climate_weekdays)
            RegularityType.RepeatingWeekend -> getStringResource(StringResourceIds.climate_weekends)

            RegularityType.SingleTodayWeekday -> formatSingleTodayWeekday()
            RegularityType.RepeatingTodayWeekday -> formatRepeatingTodayWeekday()

            RegularityType.RepeatingSingleWeekday -> formatRepeatingSingleWeekday()
            RegularityType.MultipleWeekdays -> formatWeekdays(timer)
            RegularityType.RepeatingMultipleWeekdays -> formatRepeatingWeekdays(timer)

            RegularityType.Undefined -> ""
        }
    }

    /**
     * The first matching check wins, so order matters. With no schedule, the label is Today or
     * Tomorrow depending on whether the completion time is still ahead. A one-day weekday schedule
     * is handled as today or tomorrow before the whole-week, workday and weekend patterns are
     * tried. Any remaining non-empty day set becomes a plain or "repeat every" list. Example: on
     * Wednesday, a repeating timer for {FRIDAY} matches none of the today or tomorrow checks and
     * ends as RepeatingMultipleWeekdays.
     */
    fun classifyRegularity(timer: Timer): RegularityType {
        if (timer.isNoScheduleLaterToday()) {
            return RegularityType.Today
        }

        if (timer.isNoSchedulePassed()) {
            return RegularityType.Tomorrow
        }

        if (timer.isFixedDate()) {
            return RegularityType.FixedDate
        }

        if (timer.isSingleTodayUpcoming()) {
            return RegularityType.Today
        }

        if (timer.isSingleTodayPassed()) {
            return RegularityType.SingleTodayWeekday
        }

        if (timer.isRepeatingTodayWeekday()) {
            return RegularityType.RepeatingTodayWeekday
        }

        if (timer.isNonRepeatingTomorrow()) {
            return RegularityType.Tomorrow
        }

        if (timer.isRepeatingSingleTomorrow()) {
            return RegularityType.RepeatingSingleWeekday
        }

        if (timer.isRepeatingEveryday()) {
            return RegularityType.Everyday
        }

        if (timer.isNonRepeatingEveryday()) {
            return RegularityType.MultipleWeekdays
        }

        if (timer.isRepeatingWorkdays()) {
            return RegularityType.RepeatingAllWorkingDays
        }

        if (timer.isNonRepeatingWorkdays()) {
            return RegularityType.MultipleWeekdays
        }

        if (timer.isRepeatingWeekend()) {
            return RegularityType.RepeatingWeekend
        }

        if (timer.isNonRepeatingWeekend()) {
            return RegularityType.MultipleWeekdays
        }

        if (timer.isRepeatingAnyDay()) {
            return RegularityType.RepeatingMultipleWeekdays
        }

        if (timer.isNonRepeatingAnyDay()) {
            return RegularityType.MultipleWeekdays
        }

        // Reached when the schedule is a DaysOfWeek with no selected days, or when it is neither
        // None, DayInMonth nor DaysOfWeek.
        return RegularityType.Undefined
    }

    fun formatWeekdays(timer: Timer): String {
        (timer.schedule as? Schedule.DaysOfWeek)?.weekDays?.let {
            // Sorting by ISO day value puts Monday first. For example, {SUNDAY, MONDAY} becomes
            // "Mon, Sun" in an English locale.
            return it.sortedWith(DayOfWeekComparator()).joinToString(", ") { day -> toShortName(day) }
        }
        return ""
    }

    fun formatRepeatingSingleWeekday(): String {
        // Uses tomorrow's name because this type is chosen only when the single selected day is
        // tomorrow. The resource string is used as a format pattern taking one argument.
        return getStringResource(StringResourceIds.heater_repeatEvery).format(formatTomorrowWeekday())
    }

    fun formatSingleTodayWeekday(): String {
        return toShortName(currentDayOfWeek)
    }

    fun formatTomorrowWeekday(): String {
        // DayOfWeek.plus wraps around the week, so SUNDAY plus 1 is MONDAY.
        val tomorrow = currentDayOfWeek.plus(1)
        return toShortName(tomorrow)
    }

    fun formatRepeatingWeekdays(timer: Timer): String {
        return getStringResource(StringResourceIds.heater_repeatEvery).format(formatWeekdays(timer))
    }

    fun formatRepeatingTodayWeekday(): String {
        return getStringResource(StringResourceIds.heater_repeatEvery).format(formatSingleTodayWeekday())
    }

    private val currentDayOfWeek: DayOfWeek
        get() = currentDateTime.dayOfWeek

    /**
     * The short name depends on the device's default locale, so labels differ between locales.
     */
    private fun toShortName(dayOfWeek: DayOfWeek): String = dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault())

    fun getStringResource(androidResourceId: Int): String {
        return context.resources.getString(androidResourceId)
    }

    companion object {}

    /**
     * The chosen value is used only by describeRegularity to pick a label.
     */
    enum class RegularityType {
        FixedDate,
        Today,
        SingleTodayWeekday,
        RepeatingTodayWeekday,
        RepeatingSingleWeekday,
        Tomorrow,
        Everyday,
        MultipleWeekdays,
        RepeatingAllWorkingDays,
        RepeatingWeekend,
        RepeatingMultipleWeekdays,
        Undefined,
    }

    private class DayOfWeekComparator : Comparator<DayOfWeek> {
        /**
         * Compares ISO values, from 1 for MONDAY to 7 for SUNDAY.
         */
        override fun compare(o1: DayOfWeek, o2: DayOfWeek) = compareValues(o1.value, o2.value)
    }

    /**
     * Builds today's date at the completion minute with seconds set to zero. For example, minute
     * 450 gives 7:30 (450 / 60 = 7, 450 % 60 = 30), so at 07:10 the result is true and at 07:30:05
     * it is false.
     */
    fun Timer.isTimeLaterToday(): Boolean {
        val cal = currentDateTime
            .withHour(completionMinuteOfDay.minute / 60)
            .withMinute(completionMinuteOfDay.minute % 60)
            .withSecond(0)

        return currentDateTime < cal
    }

    fun Timer.hasNoSchedule(): Boolean {
        return schedule is Schedule.None
    }

    /**
     * True only for a DaysOfWeek schedule containing all seven days; any other schedule type gives
     * false.
     */
    fun Timer.hasAllDays(): Boolean {
        var containsEveryDayOfWeek = true
        for (day in DayOfWeek.values()) {
            if (!containsDay(day)) {
                containsEveryDayOfWeek = false
                break
            }
        }
        return containsEveryDayOfWeek
    }

    fun Timer.isRepeatingEveryday(): Boolean {
        return isRepeating() && hasAllDays()
    }

    fun Timer.isNonRepeatingEveryday(): Boolean {
        return !isRepeating() && hasAllDays()
    }

    /**
     * Gives 0 when the schedule is not DaysOfWeek or its weekDays is null, so the count-based
     * checks below fail for those timers.
     */
    fun Timer.countSelectedDays(): Int {
        return (schedule as? Schedule.DaysOfWeek)?.let {
            it.weekDays?.size
        } ?: 0
    }

    fun Timer.containsDay(dayOfWeek: DayOfWeek): Boolean {
        (schedule as? Schedule.DaysOfWeek)?.weekDays?.let {
            return dayOfWeek in it
        }
        return false
    }

    fun Timer.includesWorkdays(): Boolean {
        var containsAllWorkdays = true
        for (day in listOf(
            DayOfWeek.MONDAY,
            DayOfWeek.TUESDAY,
            DayOfWeek.WEDNESDAY,
            DayOfWeek.THURSDAY,
            DayOfWeek.FRIDAY,
        )) {
            if (!containsDay(day)) {
                containsAllWorkdays = false
                break
            }
        }
        return containsAllWorkdays
    }

    fun Timer.isRepeatingSingleTomorrow(): Boolean {
        return isRepeating() && isSingleTomorrowWeekday()
    }

    fun Timer.isNonRepeatingWorkdays(): Boolean {
        // Requiring all five workdays and a count of 5 means the selection must be exactly Monday
        // to Friday.
        return !isRepeating() && includesWorkdays() && countSelectedDays() == 5
    }

    fun Timer.isRepeatingWorkdays(): Boolean {
        return isRepeating() && includesWorkdays() && countSelectedDays() == 5
    }

    fun Timer.includesWeekend(): Boolean {
        return listOf(DayOfWeek.SATURDAY, DayOfWeek.SUNDAY).all { containsDay(it) }
    }

    /**
     * True only for exactly one selected day that is tomorrow relative to the current clock.
     */
    fun Timer.isSingleTomorrowWeekday(): Boolean {
        val tomorrow = currentDayOfWeek.plus(1)
        return containsDay(tomorrow) && countSelectedDays() == 1
    }

    fun Timer.isNonRepeatingTomorrow(): Boolean {
        return !isRepeating() && isSingleTomorrowWeekday()
    }

    fun Timer.isNonRepeatingWeekend(): Boolean {
        // Requiring both weekend days and a count of 2 means the selection must be exactly
        // Saturday and Sunday.
        return !isRepeating() && includesWeekend() && countSelectedDays() == 2
    }

    fun Timer.isRepeatingWeekend(): Boolean {
        return isRepeating() && includesWeekend() && countSelectedDays() == 2
    }

    fun Timer.hasAnyDay(): Boolean {
        return countSelectedDays() > 0
    }

    fun Timer.isNonRepeatingAnyDay(): Boolean {
        return !isRepeating() && hasAnyDay()
    }

    fun Timer.isRepeatingAnyDay(): Boolean {
        return isRepeating() && hasAnyDay()
    }

    /**
     * While a remote sync is in progress no switch action is offered; otherwise the switch
     * reflects isEnabled.
     */
    fun Timer.toAlarmState(): TimerAction {
        return if (isRemoteSyncInProgress) {
            TimerAction.None
        } else TimerAction.Switch(isEnabled)
    }

    /**
     * The comparison with true treats a null repeatsWeekly, or any schedule that is not
     * DaysOfWeek, as non-repeating.
     */
    fun Timer.isRepeating(): Boolean {
        return (schedule as? Schedule.DaysOfWeek)?.repeatsWeekly == true
    }

    fun Timer.isSingleTodayUpcoming(): Boolean {
        return !isRepeating() && isSingleWeekdayToday() && isTimeLaterToday()
    }

    fun Timer.isSingleTodayPassed(): Boolean {
        return !isRepeating() && isSingleWeekdayToday() && !isTimeLaterToday()
    }

    fun Timer.isNoScheduleLaterToday(): Boolean {
        return hasNoSchedule() && isTimeLaterToday()
    }

    fun Timer.isNoSchedulePassed(): Boolean {
        return hasNoSchedule() && !isTimeLaterToday()
    }

    fun Timer.isFixedDate(): Boolean {
        return schedule is Schedule.DayInMonth
    }

    fun Timer.isRepeatingTodayWeekday(): Boolean {
        return isRepeating() && isSingleWeekdayToday()
    }

    /**
     * Shared by the single-day today checks, which differ only in repetition and whether the time
     * has passed.
     */
    fun Timer.isSingleWeekdayToday(): Boolean {
        return containsDay(currentDayOfWeek) && countSelectedDays() == 1
    }
}
