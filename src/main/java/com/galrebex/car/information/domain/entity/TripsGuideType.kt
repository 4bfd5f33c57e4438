/*
 * Trips guide variants, parsed from strings by exact constant name.
 */
package com.galrebex.car.information.domain.entity

enum class TripsGuideType {
    ANDROID,
    GEELY_ANDROID,
    NONE;

    companion object {
        fun fromValue(value: String?, defaultValue: TripsGuideType = NONE): TripsGuideType {
            // Null or unmatched text falls back to defaultValue, which is NONE unless the caller
            // gives another.
            return entries.firstOrNull { it.toString() == value } ?: defaultValue
        }
    }
}
