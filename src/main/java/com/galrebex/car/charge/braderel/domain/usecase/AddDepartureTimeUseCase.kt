/*
 * Single-method contract that stores a departure time for a vehicle at a location, with its
 * weekdays and an activated flag; Defaults is the receiver for factory extensions.
 */
package com.galrebex.car.charge.braderel.domain.usecase

import com.galrebex.car.information.domain.entity.Vin
import java.time.DayOfWeek
import java.time.LocalTime

fun interface AddDepartureTimeUseCase {
    fun addDepartureTime(
        vin: Vin,
        locationId: String,
        time: LocalTime,
        days: Set<DayOfWeek>,
        activated: Boolean
    )

    companion object Defaults
}
