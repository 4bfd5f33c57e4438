/*
 * Holds one climate timer's identity, time, day selection, date state and repeat and enabled flags
 * as an immutable value, with data-class equality and copy for edits.
 */
package climate.timer

import climate.edittimer.dates.DateListItem
import climate.edittimer.dates.DateState
import climate.edittimer.dates.DaySet
import climate.edittimer.dates.TimeModel
import com.galrebex.car.climate.domain.entity.TimerId

data class Timer(
   val id: TimerId,
   val time: TimeModel,
   val header: DateListItem,
   val selectedDays: DaySet,
   val date: DateState,
   val repeatsWeekly: Boolean,
   val isEnabled: Boolean,
)
