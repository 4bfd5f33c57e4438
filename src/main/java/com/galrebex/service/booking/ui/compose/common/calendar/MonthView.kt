/*
 * Draws a month of DayModel cells as rows of weeks and keeps the selected day in a shared
 * MutableState list. MonthView reads that list and passes it to Month and MonthStructure, which
 * split it into weeks with splitIntoWeeks. It then shows every week or, in short mode, only two.
 * Each week becomes a WeekView or LastWeekView row of DayView cells. A click runs back up to the
 * MutableState.onDayClick extension, which rewrites the list before calling the caller's callback,
 * so the list is updated before that callback runs.
 */
package com.galrebex.service.booking.ui.compose.common.calendar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.calendar.isUsLocale
import calendar.DayModel
import calendar.DayStatus
import calendar.Weekday
import java.util.Locale

/**
 * Checked in order, so a pending day other than the clicked one becomes Unavailable, while the
 * clicked day, matched by content rather than full equality, becomes Pending.
 */
private fun List<DayModel>.updateDaySelection(selectedDay: DayModel) =
    map {
        when {
            it.status == DayStatus.Pending && it != selectedDay -> it.copy(status =
            DayStatus.Unavailable
            )
            it.content == selectedDay.content -> it.copy(status = DayStatus.Pending)
            else -> it
        }
    }

@Composable
private fun Month(
    shortMode: Boolean,
    weekDay: Weekday,
    days: List<DayModel>,
    onDayClick: (DayModel) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        MonthStructure(
            shortMode = shortMode,
            weekDay = weekDay,
            days = days,
            weekContent = { list -> WeekView(list, onDayClick) },
            lastWeekContent = { list -> LastWeekView(list, onDayClick) }
        )
    }
}

@Composable
private fun MonthStructure(
    shortMode: Boolean,
    weekDay: Weekday,
    days: List<DayModel>,
    weekContent: @Composable (List<DayModel>) -> Unit,
    lastWeekContent: @Composable (List<DayModel>) -> Unit
) {
    // The week split runs on every recomposition, so it always follows the current day list.
    val weeks = splitIntoWeeks(weekDay, days)
    if (shortMode) {
        ShortMode(weeks, weekContent, lastWeekContent)
    } else {
        NormalMode(weeks, weekContent, lastWeekContent)
    }
}

@Composable
private fun NormalMode(
    weeks: List<List<DayModel>>,
    weekContent: @Composable (List<DayModel>) -> Unit,
    lastWeekContent: @Composable (List<DayModel>) -> Unit
) {
    weeks.forEach { week ->
        when (week) {
            // Weeks are compared by list equality, so only a week whose contents equal the final
            // week gets the last-week layout.
            weeks.last() -> lastWeekContent(week)
            else -> weekContent(week)
        }
    }
}

// Shows only two weeks: the one holding the pending day and the one after it.
@Composable
private fun ShortMode(
    weeks: List<List<DayModel>>,
    weekContent: @Composable (List<DayModel>) -> Unit,
    lastWeekContent: @Composable (List<DayModel>) -> Unit
) {
    // With no pending day, the index falls back to 0, so the first two weeks are shown.
    val pendingIndex = weeks.indexOfFirst { it.any { it.status == DayStatus.Pending } }
        .takeIf { it != -1 } ?: 0
    val hasPendingFirstRow = pendingIndex == 0

    when (pendingIndex) {
        // With 5 weeks, a pending index of 3 or 4 shows weeks 3 and 4. This branch reads
        // weeks.size - 2, so it needs at least two weeks.
        weeks.lastIndex, weeks.lastIndex - 1 -> {
            weekContent(weeks[weeks.size - 2])
            lastWeekContent(weeks.last())
        }
        else -> when (hasPendingFirstRow) {
            true -> {
                weekContent(weeks.first())
                lastWeekContent(weeks[1])
            }
            else -> {
                // For a pending index such as 2 of 5, weeks 2 and 3 both use the normal row
                // layout, and none is centred.
                weekContent(weeks[pendingIndex])
                weekContent(weeks[pendingIndex + 1])
            }
        }
    }
}
@Composable
private fun ColumnScope.LastWeekView(
    days: List<DayModel>,
    onDayClick: (DayModel) -> Unit
) {
    // Unlike WeekView, this row is centred in the column instead of aligned to the start.
    Row(
        modifier = Modifier.align(Alignment.CenterHorizontally),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        days.forEach { day ->
            DayView(dayModel = day, onClick = onDayClick)
        }
    }
}

@Composable
private fun ColumnScope.WeekView(
    days: List<DayModel>,
    onClick: (DayModel) -> Unit
) {
    Row(
        modifier = Modifier.align(Alignment.Start),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        days.forEach { day ->
            DayView(dayModel = day, onClick = onClick)
        }
    }
}

@Composable
internal fun MonthView(
    shortMode: Boolean,
    beginsBy: Weekday,
    dayList: MutableState<List<DayModel>>,
    onDayClick: (DayModel) -> Unit
) = Month(shortMode, beginsBy, dayList.value,
    onDayClick = { day ->
        dayList.onDayClick(onDayClick, clickedDay = day)
    }
)

// Months have from 4 to 6 rows, so we have to split days into weeks.
// Week usually starts at Monday, in some countries Sunday. In some other countries on Saturday.
private fun splitIntoWeeks(weekDay: Weekday, dayList: List<DayModel>): List<List<DayModel>> {
    val weeks = mutableListOf<List<DayModel>>()
    val locale = Locale.getDefault()
    // The first chunk holds the days before the first week boundary, and its length depends on the
    // start weekday and on whether the default locale is the US one.
    var count = weekDay.daysUntilWeekEnd(locale.isUsLocale())
    weeks.add(dayList.subList(fromIndex = 0, toIndex = count))
    // For 31 days with a first chunk of 3, this adds [3,10), [10,17) and [17,24), then stops at
    // count 24 because 31 is not below 31.
    while (count + 7 < dayList.size) {
        weeks.add(dayList.subList(fromIndex = count, toIndex = count + 7))
        count += 7
    }
    if (count < dayList.size){
        // The leftover days, 24 to 30 in that example, form the final week, which may be shorter
        // than seven.
        weeks.add(dayList.takeLast(n = dayList.size - count))
    }
    return weeks.toList()
}

/**
 * Writing value replaces the whole list, which notifies Compose readers of this state.
 */
private fun MutableState<List<DayModel>>.onDayClick(
    onDayClick: (DayModel) -> Unit,
    clickedDay: DayModel
) {
    // All pending days should be unavailable except for the selected one.
    value = value.updateDaySelection(clickedDay)
    // After the layout change we have to notify others that we have clicked day.
    onDayClick(clickedDay)
}
