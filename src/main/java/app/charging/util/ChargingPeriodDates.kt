/*
 * Computes the bounds of a charging statistics window relative to today: the end is the start of
 * tomorrow moved by offset periods, and the start steps back count periods from that end.
 */
package app.charging.util

import com.galrebex.fenritix.domain.entity.chargingsession.ChargingPeriodType
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingStatisticsPeriod
import java.time.OffsetDateTime
import java.time.temporal.ChronoUnit

fun ChargingStatisticsPeriod.getPeriodEnd(offset: Int): OffsetDateTime {
    val now = OffsetDateTime.now().truncatedTo(ChronoUnit.DAYS)
    return when (type) {
        // The period ends at the start of the next day, shifted by the given number of periods
        ChargingPeriodType.WEEK,
        ChargingPeriodType.UNKNOWN -> now.plusDays(1).plusWeeks(offset.toLong())

        ChargingPeriodType.MONTH -> now.plusDays(1).plusMonths(offset.toLong())
        ChargingPeriodType.YEAR -> now.plusDays(1).plusYears(offset.toLong())
    }
}

fun ChargingStatisticsPeriod.getPeriodStart(offset: Int): OffsetDateTime {
    val end = getPeriodEnd(offset)
    return when (type) {
        ChargingPeriodType.WEEK,
        ChargingPeriodType.UNKNOWN -> end.minusWeeks(count.toLong())
        ChargingPeriodType.MONTH -> end.minusMonths(count.toLong())
        ChargingPeriodType.YEAR -> end.minusYears(count.toLong())
    }
}
