/*
 * Maps climate timers in both directions between the domain Timer and the edit-screen UI model.
 * Going to the UI, minutes of the day are split into hour and minute, the support flags pick the
 * header, and the schedule fills the weekday set, the repeat flag and a date. Going back, the
 * header decides which Schedule is built. Each date shown takes today or tomorrow from
 * timeProvider. Schedule errors are logged with the class name as tag and replaced by a fallback
 * rather than thrown.
 */
package app.climate.timer

import app.common.time.DateTimeProvider
import climate.edittimer.dates.DateListItem
import climate.edittimer.dates.DateState
import climate.edittimer.dates.DaySet
import climate.edittimer.dates.TimeModel
import climate.timer.Timer as TimerUiModel
import com.galrebex.car.climate.domain.entity.MinuteOfDay
import com.galrebex.car.climate.domain.entity.Schedule
import com.galrebex.car.climate.domain.entity.Timer
import com.galrebex.car.climate.domain.entity.TimerId
import com.galrebex.car.climate.ui.edittimer.model.viewstate.SelectedTab
import java.time.LocalDate
import logging.Logger

@Suppress("TooManyFunctions")
internal class CyviVexMapperImpl(
    private val timeProvider: DateTimeProvider,
    private val logger: Logger
) : CyviVexMapper {

    /**
     * Shared log tag for both error fallbacks, in toSchedule and toSelectedTab.
     */
    private val tag = CyviVexMapperImpl::class.java.simpleName

    override fun toUiModel(value: Timer, supportsDateTimers: Boolean, supportsWeekdayTimers: Boolean): TimerUiModel {

        return TimerUiModel(
            id = value.id,
            time = value.completionMinuteOfDay.minute.toTimeModel(),
            header = value.schedule.toSelectionMode(supportsDateTimers, supportsWeekdayTimers),
            selectedDays = value.schedule.toWeekdaySet(),
            date = if (value.shouldUseDateTimer()) {
                // The date is read from timeProvider at mapping time, so a timer mapped just
                // before midnight gets the day after the calendar day it was opened on.
                val tomorrow = now().plusDays(1)
                DateState(
                    day = tomorrow.dayOfMonth,
                    month = tomorrow.monthValue,
                    year = tomorrow.year,
                    minDate = timeProvider.epochMillis()
                )
            } else {
                value.schedule.toDateModel()
            },
            repeatsWeekly = value.schedule.isRepeatingWeekdays(),
            isEnabled = value.isEnabled
        )
    }

    /**
     * isRemoteSyncInProgress is always false on the way back, whatever the timer held before mapping.
     */
    override fun toDomainModel(value: TimerUiModel) = Timer(
        id = value.id,
        isEnabled = value.isEnabled,
        completionMinuteOfDay = value.time.toMinuteOfDay(),
        schedule = value.toSchedule(),
        isRemoteSyncInProgress = false
    )

    // An unsaved weekday timer whose time of day has already passed starts from tomorrow's date.
    private fun Timer.shouldUseDateTimer(): Boolean {
        // Example: at 14:05 the current minute is 14 * 60 + 5 = 845, so a new weekday timer set
        // for 450 (7:30) gets tomorrow's date, while one set for 900 keeps the stored or current
        // date.
        return (id as? TimerId.Uuid)?.value?.isBlank() == true &&
            schedule is Schedule.DaysOfWeek &&
            completionMinuteOfDay.minute < now().let { it.hour * 60 + it.minute }
    }

    private fun TimerUiModel.toSchedule(): Schedule {
        // The Days check comes first, so a DaysDateTab header with DAYS_TAB becomes DaysOfWeek
        // even if a date is also filled in. Any header outside these cases, and any failure, falls
        // back to Schedule.None.
        return try {
            when {
                isDaysModeSelected() -> toDaysOfWeek()
                isDateTabSelected() -> toDayInMonth()
                isNoneSelected() -> Schedule.None
                else -> throw IllegalArgumentException("Day or Date selection mode must be selected at this point")
            }
        } catch (e: Exception) {
            // Also reached when LocalDate.of rejects the picked date, for example day 31 in month
            // 2. The bad date is then lost and the timer is saved without a schedule.
            logger.error(tag, e.stackTraceToString())
            Schedule.None
        }
    }

    /**
     * toSet drops duplicate days, so the order of selectedDays is not kept.
     */
    private fun TimerUiModel.toDaysOfWeek(): Schedule = Schedule.DaysOfWeek(
        weekDays = selectedDays.days.toSet(),
        repeatsWeekly = repeatsWeekly
    )

    private fun TimerUiModel.toDayInMonth(): Schedule = Schedule.DayInMonth(
        date = date.toLocalDate()
    )

    private fun DateState.toLocalDate() = LocalDate.of(
        year,
        month,
        day
    )

    private fun TimerUiModel.isNoneSelected(): Boolean = header is DateListItem.None

    private fun TimerUiModel.isDateTabSelected(): Boolean = isTabSelected(SelectedTab.DATE_TAB)

    private fun TimerUiModel.isTabSelected(selectedTab: SelectedTab): Boolean {
        // Any header other than DaysDateTab counts as no tab selected, so both tab checks answer
        // false.
        val header = (header as? DateListItem.DaysDateTab) ?: return false
        return header.selectedTab == selectedTab
    }

    /**
     * A weekday-only header (DayHeader) and the Days tab of the combined header both lead to a
     * DaysOfWeek schedule.
     */
    private fun TimerUiModel.isDaysModeSelected(): Boolean = isWeekdaysSelected() || isDaysTabSelected()

    private fun TimerUiModel.isWeekdaysSelected(): Boolean = header is DateListItem.DayHeader

    private fun TimerUiModel.isDaysTabSelected(): Boolean = isTabSelected(SelectedTab.DAYS_TAB)

    /**
     * Example: 450 gives hour 450 / 60 = 7 and minute 450 % 60 = 30.
     */
    private fun Int.toTimeModel(): TimeModel = TimeModel(hour = toHour(), minute = toMinute())

    /**
     * Example: 7:30 gives 7 * 60 + 30 = 450, which MinuteOfDay then checks.
     */
    private fun TimeModel.toMinuteOfDay(): MinuteOfDay = MinuteOfDay(hour * 60 + minute)

    /**
     * Only DaysOfWeek schedules can repeat; every other schedule reports false.
     */
    private fun Schedule.isRepeatingWeekdays(): Boolean = (this as? Schedule.DaysOfWeek)?.repeatsWeekly ?: false

    /**
     * Non-weekday schedules show an empty day selection rather than null.
     */
    private fun Schedule.toWeekdaySet(): DaySet =
        (this as? Schedule.DaysOfWeek)?.weekDays?.let { DaySet(it.toSet()) } ?: emptyWeekdays()

    private fun Schedule.toSelectionMode(supportsDateTimers: Boolean, supportsWeekdayTimers: Boolean): DateListItem =
        when {
            // Tabs appear only when both kinds are supported. Date support alone falls through to
            // DateListItem.None, so the user cannot pick a date in that case.
            supportsWeekdayTimers && supportsDateTimers -> DateListItem.DaysDateTab(toSelectedTab())

            supportsWeekdayTimers -> DateListItem.DayHeader
            else -> DateListItem.None
        }

    private fun Schedule.toSelectedTab(): SelectedTab = try {
        when (this) {
            is Schedule.DaysOfWeek -> SelectedTab.DAYS_TAB
            is Schedule.DayInMonth -> SelectedTab.DATE_TAB
            // Reached when both flags are set but the timer has no schedule; the catch below logs
            // it and opens the Days tab.
            Schedule.None -> throw IllegalArgumentException("Schedule can't be None at this point")
        }
    } catch (e: Exception) {
        logger.error(tag, e.stackTraceToString())
        SelectedTab.DAYS_TAB
    }

    private fun Int.toHour(): Int = this / 60

    private fun Int.toMinute(): Int = this % 60

    /**
     * minDate is always the current time, not the stored date's own time.
     */
    private fun Schedule.toDateModel(): DateState = (this as? Schedule.DayInMonth)?.date?.let { date ->
        DateState(
            day = date.dayOfMonth,
            month = date.monthValue,
            year = date.year,
            minDate = timeProvider.epochMillis()
        )
    } ?: currentDateModel()

    /**
     * All current dates and times come from timeProvider, so tests can fix the clock through it.
     */
    private fun now() = timeProvider.now()

    private fun emptyWeekdays() = DaySet(emptySet())

    /**
     * Fallback when the schedule holds no date: today's date, with minDate set to the current
     * epoch millis.
     */
    private fun currentDateModel() =
        with(now()) {
            DateState(
                day = dayOfMonth,
                month = monthValue,
                year = year,
                minDate = timeProvider.epochMillis()
            )
        }

    companion object
}
