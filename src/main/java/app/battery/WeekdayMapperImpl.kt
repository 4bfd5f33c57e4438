/*
 * Converts between a WeekdayList of protobuf Weekday values and a Set of java.time DayOfWeek. map
 * expands each entry into zero or more days and merges duplicates through the set. reverse writes
 * exactly one Weekday per day, so ALLDAYS and UNSPECIFIED never come out of reverse.
 */
package app.battery

import com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.Weekday
import logging.Logger as Logger2
import java.time.DayOfWeek

internal class WeekdayMapperImpl(
    private val logger: Logger2,
) : WeekdayMapper {

    private val logTag = "charge_locations|${WeekdayMapperImpl::class.java.simpleName}|"

    /**
     * Example: [MONDAY, ALLDAYS, UNSPECIFIED] flattens to Monday plus all seven days and becomes a
     * seven-day set; an empty list gives an empty set.
     */
    override fun map(value: WeekdayList): Set<DayOfWeek> =
        value.weekdays
            .flatMap(::toDayOfWeekList)
            .toSet()

    /**
     * The output order follows the iteration order of the given set, which depends on the set
     * implementation the caller passes in.
     */
    override fun reverse(value: Set<DayOfWeek>): WeekdayList =
        WeekdayList(
            weekdays = value.map(::toWeekday),
        )

    @Suppress("ImplicitDefault")
    private fun toDayOfWeekList(weekday: Weekday): List<DayOfWeek> = when (weekday) {
        Weekday.MONDAY -> listOf(DayOfWeek.MONDAY)
        Weekday.TUESDAY -> listOf(DayOfWeek.TUESDAY)
        Weekday.WEDNESDAY -> listOf(DayOfWeek.WEDNESDAY)
        Weekday.THURSDAY -> listOf(DayOfWeek.THURSDAY)
        Weekday.FRIDAY -> listOf(DayOfWeek.FRIDAY)
        Weekday.SATURDAY -> listOf(DayOfWeek.SATURDAY)
        Weekday.SUNDAY -> listOf(DayOfWeek.SUNDAY)
        Weekday.UNSPECIFIED -> emptyList()
        // ALLDAYS is expanded into all seven days. UNRECOGNIZED is logged, then throws
        // IllegalStateException, which fails the whole map call.
        Weekday.ALLDAYS -> DayOfWeek.values().toList()
        Weekday.UNRECOGNIZED -> {
            logger.error("${logTag}toDayOfWeekList", "Unexpected Weekday value $weekday")
            error("Unexpected Weekday value $weekday")
        }
    }

    private fun toWeekday(dayOfWeek: DayOfWeek): Weekday = when (dayOfWeek) {
        DayOfWeek.MONDAY -> Weekday.MONDAY
        DayOfWeek.TUESDAY -> Weekday.TUESDAY
        DayOfWeek.WEDNESDAY -> Weekday.WEDNESDAY
        DayOfWeek.THURSDAY -> Weekday.THURSDAY
        DayOfWeek.FRIDAY -> Weekday.FRIDAY
        DayOfWeek.SATURDAY -> Weekday.SATURDAY
        DayOfWeek.SUNDAY -> Weekday.SUNDAY
    }
}
