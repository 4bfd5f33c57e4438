package com.galrebex.car.cloud.classic.api.dto.climate

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A day a weekday timer repeats on, Monday first, so its ordinal matches the app's own Day enum.
 * Lowercase serial names are the JSON strings, as in [Type].
 */
@Serializable
enum class DayOfWeek {
    @SerialName("monday") MONDAY,
    @SerialName("tuesday") TUESDAY,
    @SerialName("wednesday") WEDNESDAY,
    @SerialName("thursday") THURSDAY,
    @SerialName("friday") FRIDAY,
    @SerialName("saturday") SATURDAY,
    @SerialName("sunday") SUNDAY,
}
