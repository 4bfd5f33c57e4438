/*
 * Models the schema's ChargingState enum: each constant holds its wire string, the companion's
 * EnumType names the type and its thirteen schema values, and safeValueOf converts an incoming
 * string back to a constant without failing.
 */
package com.galrebex.privorio.data.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class ChargingState(val rawValue: String) {
    AVAILABLE("AVAILABLE"),
    PREPARING("PREPARING"),
    CHARGING("CHARGING"),
    DISCHARGING("DISCHARGING"),
    PAUSED_BY_VEHICLE("PAUSED_BY_VEHICLE"),
    PAUSED_BY_PRIVORIO("PAUSED_BY_PRIVORIO"),
    FINISHING("FINISHING"),
    FAULTED("FAULTED"),
    RESERVED("RESERVED"),
    UNAVAILABLE("UNAVAILABLE"),
    CHARGING_REQUESTED("CHARGING_REQUESTED"),
    DISCHARGING_REQUESTED("DISCHARGING_REQUESTED"),
    PAUSE_REQUESTED("PAUSE_REQUESTED"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * UNKNOWN__ is left out of this list; it is only the fallback that safeValueOf returns.
         */
        val type: EnumType = EnumType("ChargingState", listOf("AVAILABLE", "PREPARING",
            "CHARGING", "DISCHARGING", "PAUSED_BY_VEHICLE", "PAUSED_BY_PRIVORIO", "FINISHING",
            "FAULTED", "RESERVED", "UNAVAILABLE", "CHARGING_REQUESTED", "DISCHARGING_REQUESTED",
            "PAUSE_REQUESTED")
        )

        /**
         * Scans values() in declaration order, and a string that matches no rawValue maps to
         * UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): ChargingState {
          return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
