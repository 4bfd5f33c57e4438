/*
 * Models the state of a maintenance service: either booked, with an optional date, or not booked,
 * with an urgency level, an optional due date and distance, and a unit system.
 */
package com.galrebex.car.maintenance.domain.entity

import com.galrebex.settings.units.domain.entity.UnitSystem
import java.time.LocalDate

sealed interface ServiceStatus {
    data class Booked(val date: LocalDate?) : ServiceStatus

    data class NonBooked(
        val urgency: Urgency,
        val dueDate: LocalDate?,
        val distanceToService: Int?,
        val unitSystem: UnitSystem,
    ) : ServiceStatus

    enum class Urgency {
        NON_DUE,
        DUE,
        OVERDUE,
    }
}
