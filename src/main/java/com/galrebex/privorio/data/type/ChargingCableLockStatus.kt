package com.galrebex.privorio.data.type

import com.apollographql.apollo3.api.EnumType

enum class ChargingCableLockStatus(val rawValue: String) {
    LOCKED("LOCKED"),
    UNLOCKED("UNLOCKED"),
    NOT_APPLICABLE("NOT_APPLICABLE"),
    /**
     * Fallback for any raw value not listed above; it is left out of the EnumType list below.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("ChargingCableLockStatus", listOf("LOCKED", "UNLOCKED", "NOT_APPLICABLE"))
        /**
         * Safely converts a raw string value to the corresponding enum constant,
         * returning [UNKNOWN__] for any unrecognized values.
         *
         * @param rawValue The raw string value to convert
         * @return The matching enum constant, or [UNKNOWN__] if no match is found
         */
        fun fromRawValue(rawValue: String): ChargingCableLockStatus {
            // Matching is exact and case-sensitive, so "locked" yields UNKNOWN__.
            return ChargingCableLockStatus.values().find { it.rawValue == rawValue } ?: ChargingCableLockStatus.UNKNOWN__
        }
    }
}
