/*
 * Defines a timer's recurrence as a closed, serializable choice: one date, chosen weekdays, or
 * none.
 */
package com.galrebex.car.climate.data.model

import java.time.DayOfWeek
import java.time.LocalDate
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
sealed class Schedule {

    /**
     * LocalDate is contextual, so encoding fails unless a serializer for it is registered.
     */
    @Serializable
    data class DayInMonth(@Contextual val date: LocalDate) : Schedule()

    @Serializable
    data class DaysOfWeek(
        val weekDays: Set<DayOfWeek>,
        val repeatsWeekly: Boolean,
    ) : Schedule()

    @Serializable
    data object None : Schedule() {
        override fun toString(): String {
            return "None"
        }
    }
}
