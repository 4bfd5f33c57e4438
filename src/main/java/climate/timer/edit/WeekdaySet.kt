/*
 * Wraps weekday sets in DaySet; toggleDay flips one day's membership in a new mutable set and
 * returns it wrapped.
 */
package climate.timer.edit

import climate.edittimer.dates.DaySet
import java.time.DayOfWeek
import utils.conversion.convertViaJson

fun Set<DayOfWeek>.wrapDays(): DaySet = DaySet(this)

fun DaySet.toggleDay(item: DayOfWeek): DaySet {
    val updated = convertViaJson(DaySet::class.java).days.toMutableSet()
    if (item in updated) updated.remove(item) else updated.add(item)
    return updated.wrapDays()
}
