/*
 * Renders a month of CalendarDay items as rows of weeks and keeps the day selection in a
 * MutableState owned by the caller. MonthView reads the list and wraps the click callback so that
 * a click first rewrites the selection in that state and then notifies the caller. MonthStructure
 * splits the days into chunks with splitIntoWeeks, then draws either every chunk or, in short
 * mode, only two of them. Chunks drawn as ordinary rows go to WeekView, which aligns its row to
 * the end; the chunk drawn as the closing row goes to LastWeekView, which aligns to the start.
 */
package se.evtanor.vcc.servicebooking.view.compose.common.calendar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import calendardata.CalendarDays
import calendarmodel.CalendarDay
import calendarmodel.DayState
import calendarmodel.WeekDay
import localeutils.DayOfWeekLocale
import java.util.Locale

/**
 * Start alignment puts a shorter closing week against the left edge of the column.
 */
@Composable
private fun ColumnScope.LastWeekView(
    dayList: List<CalendarDay>,
    onDayClick: (CalendarDay) -> Unit
) {
    Row(
        modifier = Modifier.align(Alignment.Start),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        dayList.forEach { calendarDay ->
            DayView(
                day = calendarDay,
                onDayClick = onDayClick
            )
        }
    }
}

@Composable
private fun Month(
    shortMode: Boolean,
    beginsBy: WeekDay,
    dayList: List<CalendarDay>,
    onDayClick: (CalendarDay) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MonthStructure(
            shortMode = shortMode,
            weekDay = beginsBy,
            dayList = dayList,
            onNormalWeek = { list ->
                WeekView(
                    dayList = list,
                    onDayClick = onDayClick,
                )
            },
            onLastWeek = { list ->
                LastWeekView(
                    dayList = list,
                    onDayClick = onDayClick
                )
            }
        )
    }
}

@Preview
@Composable
private fun MonthPreview() {
    val dayList: MutableState<List<CalendarDay>> = remember { mutableStateOf(CalendarDays.today()) }

    MonthView(
        shortMode = true,
        beginsBy = WeekDay.Default,
        dayList = dayList
    ) { }
}

@Composable
private fun MonthStructure(
    shortMode: Boolean,
    weekDay: WeekDay,
    dayList: List<CalendarDay>,
    onNormalWeek: @Composable (weekDays: List<CalendarDay>) -> Unit,
    onLastWeek: @Composable (weekDays: List<CalendarDay>) -> Unit
) {
    val weeksList = splitIntoWeeks(weekDay = weekDay, dayList = dayList)

    if (shortMode) {
        ShortMode(weeksList, onNormalWeek, onLastWeek)
    } else {
        NormalMode(weeksList, onNormalWeek, onLastWeek)
    }
}

@Composable
fun MonthView(
    shortMode: Boolean,
    beginsBy: WeekDay,
    dayList: MutableState<List<CalendarDay>>,
    onDayClick: (CalendarDay) -> Unit
) {

    // Reading the value during composition subscribes MonthView to the state, so the write in the
    // click handler redraws the month with the new selection.
    val dayListValue = dayList.value

    // Keyed on the state object and the callback, so the lambda survives recompositions; it reads
    // dayList.value at click time, so it works on the latest list rather than the one captured in
    // dayListValue.
    val onDayClickLocal = remember(dayList, onDayClick) {
        { day: CalendarDay ->
            dayList.value = dayList.value.updateDaySelection(day)
            // The caller is notified only after the state already holds the new selection.
            onDayClick.invoke(day)
        }
    }

    Month(
        shortMode = shortMode,
        beginsBy = beginsBy,
        dayList = dayListValue,
        onDayClick = onDayClickLocal
    )
}

@Composable
private fun NormalMode(
    weeksList: List<List<CalendarDay>>,
    onNormalWeek: @Composable (weekDays: List<CalendarDay>) -> Unit,
    onLastWeek: @Composable (weekDays: List<CalendarDay>) -> Unit
) {
    // The closing chunk is recognised by list equality with weeksList.last(), not by its position.
    weeksList.forEach { weekDays ->
        if (weekDays == weeksList.last()) {
            onLastWeek.invoke(weekDays)
        } else {
            onNormalWeek.invoke(weekDays)
        }
    }
}

// Shows only two weeks: the one holding the selected day and the week after it
@Composable
private fun ShortMode(
    weeksList: List<List<CalendarDay>>,
    onNormalWeek: @Composable (weekDays: List<CalendarDay>) -> Unit,
    onLastWeek: @Composable (weekDays: List<CalendarDay>) -> Unit
) {
    // Index of the first chunk with a Selected day; with no selection it falls back to 0, so the
    // first two chunks are shown.
    val chosenWeekIndex = weeksList.indexOfFirst { calendarDays ->
        calendarDays.any { it.state == DayState.Selected }
    }.let { index ->
        index.takeIf { index != -1 } ?: 0
    }
    val isFirst = chosenWeekIndex == 0
    val isLast = chosenWeekIndex == weeksList.lastIndex
    val isPreviousOfLast = chosenWeekIndex == weeksList.lastIndex - 1

    // Example with six chunks (indices 0 to 5): a selection in chunk 4 or 5 shows chunks 4 and 5,
    // the second as the closing row; a selection in chunk 2 shows chunks 2 and 3, both as ordinary
    // rows. At least two chunks are needed for these indices to exist.
    when {
        // With exactly two chunks, index 0 is both first and second-to-last; this branch is
        // checked first and shows the same pair.
        isLast || isPreviousOfLast -> {
            onNormalWeek.invoke(weeksList[weeksList.size - 2])
            onLastWeek.invoke(weeksList.last())
        }
        isFirst -> {
            onNormalWeek.invoke(weeksList.first())
            onLastWeek.invoke(weeksList[1])
        }
        else -> {
            onNormalWeek.invoke(weeksList[chosenWeekIndex])
            onNormalWeek.invoke(weeksList[chosenWeekIndex + 1])
        }
    }
}

@Composable
private fun ColumnScope.WeekView(
    dayList: List<CalendarDay>,
    onDayClick: (CalendarDay) -> Unit
) {
    // End alignment pushes a shorter leading chunk against the right edge of the column.
    Row(
        modifier = Modifier.align(Alignment.End),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        dayList.forEach { calendarDay ->
            DayView(
                day = calendarDay,
                onDayClick = onDayClick
            )
        }
    }
}

// The first chunk holds the days before the first full week, the rest are chunks of seven days
internal fun splitIntoWeeks(weekDay: WeekDay, dayList: List<CalendarDay>): List<List<CalendarDay>> {
    val result = mutableListOf<List<CalendarDay>>()
    var startedIndex: Int

    // The offset of weekDay from the locale's first day of the week sets the length of the leading
    // chunk; an offset of 0 makes this first chunk empty.
    weekDay.offsetFrom(DayOfWeekLocale.firstDay(Locale.getDefault())).let { firstOffset ->
        startedIndex = firstOffset
        result.add(dayList.subList(0, startedIndex))
    }

    // The strict < leaves a final group of exactly seven days to the tail step. Example: 30 days
    // with an offset of 3 give chunks of 3, 7, 7 and 7 days, then a tail of 6 days (indices 24 to
    // 29).
    while (startedIndex + 7 < dayList.size) {
        result.add(dayList.subList(startedIndex, startedIndex + 7))
        startedIndex += 7
    }

    // Skipped only when the leading chunk already took every day; otherwise the remaining 1 to 7
    // days form the last chunk.
    if (startedIndex < dayList.size) {
        result.add(
            dayList.takeLast(dayList.size - startedIndex)
        )
    }

    return result.toList()
}

/**
 * Returns a new list of the same length and order, so assigning it to the MutableState is seen as
 * a change.
 */
private fun List<CalendarDay>.updateDaySelection(selectedDay: CalendarDay): List<CalendarDay> {
    val result = mutableListOf<CalendarDay>()
    this.forEach { calendarDay ->
        val state = when (calendarDay.state) {
            DayState.Selected -> {
                // A selected day stays selected only if it equals the clicked day as a whole; any
                // other selected day is reset to Normal with its date kept.
                if (calendarDay == selectedDay) {
                    calendarDay
                } else {
                    CalendarDay(
                        state = DayState.Normal,
                        date = calendarDay.date
                    )
                }
            }
            else -> {
                // Unselected days are matched by date alone, so the entry with the clicked date
                // becomes Selected.
                if (calendarDay.date == selectedDay.date) {
                    CalendarDay(
                        state = DayState.Selected,
                        date = calendarDay.date
                    )
                } else {
                    calendarDay
                }
            }
        }
        result.add(state)
    }
    return result.toList()
}
