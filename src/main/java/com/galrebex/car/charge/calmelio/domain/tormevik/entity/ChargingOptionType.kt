/*
 * Enumerates charging option types, each paired with a string, and resolves strings back to
 * entries.
 */
package com.galrebex.car.charge.calmelio.domain.tormevik.entity

enum class ChargingOptionType(val type: String) {
    ESL_SPOT("ESL_SPOT"),
    ESL_DEMAND("ESL_DEMAND"),
    OVO_FIXED("OVO_FIXED"),
    VEHICLE_BATTERY_HEALTH("VEHICLE_BATTERY_HEALTH"),
    UNKNOWN("UNKNOWN__"),
    ;

    companion object {
        /**
         * An unmatched string yields UNKNOWN rather than throwing, as valueOf would.
         */
        fun fromType(type: String): ChargingOptionType =
            entries.firstOrNull { it.type == type } ?: UNKNOWN
    }
}
