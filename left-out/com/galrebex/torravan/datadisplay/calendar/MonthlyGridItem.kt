/*
 * Draws one cell of a month grid inside a lazy grid. It turns the cell index into a date from the
 * previous, current or next month and draws that date with CalendarDay. The class is itself the
 * item-content function, so invoke hands straight to itemContent. Selection, range, limits and
 * unavailable dates are fixed at construction and shared by every cell.
 */
package com.galrebex.torravan.datadisplay.calendar

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.time.LocalDate
import java.time.YearMonth

class MonthlyGridItem(
  val startOffset: Int,
  val previousMonth: YearMonth,
  val monthLength: Int,
  val nextMonth: YearMonth,
  val month: YearMonth,
  val unavailableDates: Set<LocalDate>,
  val selectionMode: CalendarSelectionMode,
  val selected: LocalDate?,
  val rangeStart: LocalDate?,
  val rangeEnd: LocalDate?,
  val maxDate: LocalDate?,
  val minDate: LocalDate?,
  val onSelect: (LocalDate) -> Unit
) : Function4<LazyGridItemScope, Int, Composer, Int, Unit> {
  fun itemContent(scope: LazyGridItemScope, index: Int, composer: Composer, changed: Int) {
    var dirty = changed
    // Only when the caller has not settled the index flags does it ask the composer whether index
    // changed, marking it changed or unchanged.
    if ((dirty and 48) == 0) {
      dirty = dirty or (if (composer.changed(index)) 32 else 16)
    }

    // The body is skipped only when the combined flags match the unchanged pattern and the
    // composer is currently skipping.
    if ((dirty and 145) == 144 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
         traceEventStart(314494703, dirty, -1, "com.galrebex.torravan.datadisplay.calendar.MonthlyGrid.<anonymous>.<anonymous>.<anonymous>.<anonymous> (VolvoCalendar.kt:478)")
      }

      // Cells before the month's first day show the previous month, cells past its end the next month.
      val dayOffset = index - startOffset

      val date: LocalDate
      if (dayOffset < 0) {
         // With startOffset 3 and a 30-day previous month, index 0 gives dayOffset -3 and day 30 -
         // 3 + 1 = 28, and index 2 gives day 30.
         date = previousMonth.atDay(previousMonth.lengthOfMonth() + dayOffset + 1)
      } else if (dayOffset >= monthLength) {
         // With monthLength 31, dayOffset 31 becomes day 1 of nextMonth.
         date = nextMonth.atDay(dayOffset - monthLength + 1)
      } else {
         date = month.atDay(dayOffset + 1)
      }

      // Neighbouring months always have a different month-of-year, so this is false for leading
      // and trailing cells.
      val isCurrentMonth = date.month == month.month
      val isUnavailable = unavailableDates.contains(date)
      CalendarDay(
         date,
         selectionMode,
         selected,
         rangeStart,
         rangeEnd,
         maxDate,
         minDate,
         isCurrentMonth,
         isUnavailable,
         onSelect,
         composer,
         0
      )
      if (isTraceInProgress()) {
         traceEventEnd()
      }
   }
  }

  public override fun invoke(scope: LazyGridItemScope, index: Int, composer: Composer, changed: Int) {
    itemContent(scope, index, composer, changed)
  }
}
