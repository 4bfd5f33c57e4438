/*
 * Extension helpers for the climate Timer, split into queries and builders. The queries compare
 * its selected weekdays, date and time against a supplied LocalDateTime. The builders return
 * changed copies and never mutate the receiver, so callers must keep the Timer that each with*
 * call returns. Every time check goes through isTimeReached, which compares at minute precision on
 * the same date as the supplied moment.
 */
package climate.timer.edit

import climate.edittimer.dates.DateListItem
import climate.edittimer.dates.DateState
import climate.edittimer.dates.TimeModel
import climate.timer.Timer as Timer2
import com.galrebex.car.climate.ui.edittimer.model.viewstate.SelectedTab
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime

fun Timer2.getDayCount(): Int = selectedDays.days.size

fun DateState.isSameDate(currentDateTime: LocalDateTime): Boolean =
    year == currentDateTime.year && month == currentDateTime.monthValue && day == currentDateTime.dayOfMonth

val Timer2.hasNoDays: Boolean
    get() = selectedDays.days.isEmpty()

/**
 * True only for a timer with exactly one selected weekday that matches today and whose time has
 * already passed; timers with zero or several days return false.
 */
fun Timer2.isActiveOn(currentDateTime: LocalDateTime): Boolean {
    val currentWeekday = currentDateTime.dayOfWeek
    // If single day, it will run on that date and time
    val singleDayRun = containsDay(currentWeekday) && getDayCount() == 1 && time.isTimeReached(currentDateTime)

    return singleDayRun
}

fun Timer2.containsDay(dayOfWeek: DayOfWeek): Boolean = dayOfWeek in selectedDays.days

fun Timer2.isScheduledNow(currentDateTime: LocalDateTime): Boolean =
    date.isSameDate(currentDateTime) && time.isTimeReached(currentDateTime)

fun Timer2.withEnabled(isEnabled: Boolean): Timer2 = copy(isEnabled = isEnabled)

fun Timer2.withToggledDay(dayOfWeek: DayOfWeek): Timer2 =
    copy(selectedDays = selectedDays.toggleDay(dayOfWeek))

fun Timer2.withTime(hour: Int, minute: Int): Timer2 = copy(
    time = TimeModel(hour, minute),
)

fun Timer2.withSelectedTab(selectedTab: SelectedTab): Timer2 = copy(
    header = DateListItem.DaysDateTab(selectedTab = selectedTab),
)

fun Timer2.withClickable(isEnabled: Boolean): Timer2 =
    copy(repeatsWeekly = isEnabled)

/**
 * Moves now to hour:minute:00 on its own date and requires that to be strictly earlier, e.g. 07:30
 * is reached at now 07:30:20 but not at exactly 07:30:00.
 */
fun TimeModel.isTimeReached(currentDateTime: LocalDateTime): Boolean =
    currentDateTime.withHour(hour).withMinute(minute).withSecond(0) < currentDateTime

/**
 * LocalDate.of throws DateTimeException if year, month and day form no valid date.
 */
fun DateState.isDateBefore(currentDateTime: LocalDateTime): Boolean =
    LocalDate.of(year, month, day).isBefore(currentDateTime.toLocalDate())

fun Timer2.withDate(date: DateState): Timer2 = copy(date = date)
