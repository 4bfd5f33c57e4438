/*
 * Serializable schedule kinds, with the same three constants as the domain enum.
 */
package com.galrebex.car.climate.data.model

import kotlinx.serialization.Serializable

@Serializable
enum class ScheduleType {
    DAYS_ONLY,
    DAYS_AND_DATE,
    TIME_ONLY;
}
