package com.galrebex.privorio.data.type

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
     * Fallback for any raw value not listed above; unlike the other constants, it is not part of
     * the EnumType list.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Must list every constant except UNKNOWN__, spelled the same as its rawValue.
         */
        val type: EnumType = EnumType("ChargingState", listOf("AVAILABLE", "PREPARING", "CHARGING", "DISCHARGING", "PAUSED_BY_VEHICLE", "PAUSED_BY_PRIVORIO", "FINISHING", "FAULTED", "RESERVED", "UNAVAILABLE", "CHARGING_REQUESTED", "DISCHARGING_REQUESTED", "PAUSE_REQUESTED"))
        /**
         * Safely converts a raw string value to the corresponding enum constant,
         * returning [UNKNOWN__] for any unrecognized values.
         *
         * @param rawValue The raw string value to convert
         * @return The matching enum constant, or [UNKNOWN__] if no match is found
         */
        fun fromRawValue(rawValue: String): ChargingState {
            // Linear scan over a fresh values() array on each call.
            return ChargingState.values().find { it.rawValue == rawValue } ?: ChargingState.UNKNOWN__
        }
    }
}
