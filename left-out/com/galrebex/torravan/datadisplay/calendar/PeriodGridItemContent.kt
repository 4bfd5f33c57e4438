/*
 * Draws the cell at a given grid index by reading its date from days and passing it to
 * CalendarDay, always marked as belonging to the current month. Before drawing, it folds into the
 * change flags whether scope and index changed, and it skips the body when the composer allows.
 * The drawing sits inside a replace group that is started and ended around CalendarDay, so both
 * calls must stay paired.
 */
package com.galrebex.torravan.datadisplay.calendar

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.time.LocalDate

class PeriodGridItemContent(
  internal val days: List<Any?>,
  internal val unavailableDates: Set<LocalDate>,
  internal val selectionMode: CalendarSelectionMode,
  internal val selected: LocalDate?,
  internal val rangeStart: LocalDate?,
  internal val rangeEnd: LocalDate?,
  internal val maxDate: LocalDate?,
  internal val minDate: LocalDate?,
  internal val onSelect: (LocalDate) -> Unit
) : Function4<LazyGridItemScope, Int, Composer, Int, Unit> {
  public override fun invoke(scope: LazyGridItemScope, index: Int, composer: Composer, changed: Int) {
    // Change flags: bits 0x6 track the scope, bits 0x30 the index.
    var dirty = changed
    if ((changed and 6) == 0) {
      dirty = changed or (if (composer.changed(scope)) 4 else 2)
    }

    if ((changed and 48) == 0) {
      dirty = dirty or (if (composer.changed(index)) 32 else 16)
    }

    if (composer.shouldExecute((dirty and 147) != 146, dirty and 1)) {
      if (isTraceInProgress()) {
         traceEventStart(699646206, dirty, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:542)")
      }

      // days must hold a LocalDate at every index drawn, and the index must lie within the list.
      val date = days[index] as LocalDate
      composer.startReplaceGroup(859313243)
      val isUnavailable = unavailableDates.contains(date)
      CalendarDay(
         date,
         selectionMode,
         selected,
         rangeStart,
         rangeEnd,
         maxDate,
         minDate,
         true,
         isUnavailable,
         onSelect,
         composer,
         12582912
      )
      composer.endReplaceGroup()
      if (isTraceInProgress()) {
         traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
   }
}
