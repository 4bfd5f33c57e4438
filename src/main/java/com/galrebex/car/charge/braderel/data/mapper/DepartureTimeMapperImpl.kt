/*
 * Converts a stored departure time into the app model. The charge properties decide whether the
 * chosen weekdays are kept. A missing activation flag reads as disabled, a missing time throws,
 * and Unknown operations collapse to None.
 */
package com.galrebex.car.charge.braderel.data.mapper

import app.charge.DepartureTime
import app.evterel.DepartureTime as DepartureTime2
import com.galrebex.car.charge.braderel.domain.model.Operation
import java.time.DayOfWeek
import java.time.LocalTime

internal class DepartureTimeMapperImpl : DepartureTimeMapper {
    override fun map(value: DepartureTimeExtendedData) = DepartureTime2(
        id = value.departureTime.id,
        time = value.departureTime.toDepartureTime(),
        supportsDaySelection = value.isRepeating(),
        days = value.toDays(),
        isEnabled = value.departureTime.isEnabled(),
        operationInProgress = value.departureTime.operationInProgress.toOperation(),
    )

    /**
     * A null activated value counts as disabled.
     */
    fun DepartureTime.isEnabled(): Boolean = activated ?: false

    /**
     * Throws IllegalStateException with this message when time is null, so callers must pass only
     * departure times whose time is set.
     */
    fun DepartureTime.toDepartureTime(): LocalTime = checkNotNull(
        time,
    ) { "Departure time should be known at this point" }

    /**
     * Without weekday-selection support, the stored days are ignored and all seven days are
     * returned.
     */
    fun DepartureTimeExtendedData.toDays() = if (chargeProperties.supportsChargeLocationsDepartureTimeWeekdaysSelection) {
        departureTime.days
    } else {
        allDays()
    }

    /**
     * Uses the same flag as toDays, so stored days are kept exactly when day selection is reported
     * as supported.
     */
    fun DepartureTimeExtendedData.isRepeating() = chargeProperties.supportsChargeLocationsDepartureTimeWeekdaysSelection

    fun allDays() = setOf(
        DayOfWeek.MONDAY,
        DayOfWeek.TUESDAY,
        DayOfWeek.WEDNESDAY,
        DayOfWeek.THURSDAY,
        DayOfWeek.FRIDAY,
        DayOfWeek.SATURDAY,
        DayOfWeek.SUNDAY,
    )

    /**
     * None and Unknown both become None. The when has no else, so any new data-layer operation
     * must be added here.
     */
    private fun com.galrebex.car.charge.braderel.data.model.Operation.toOperation() = when (this) {
        com.galrebex.car.charge.braderel.data.model.Operation.Delete -> Operation.Delete
        com.galrebex.car.charge.braderel.data.model.Operation.Save -> Operation.Save
        com.galrebex.car.charge.braderel.data.model.Operation.None, com.galrebex.car.charge.braderel.data.model.Operation.Unknown -> Operation.None
    }
}
