package com.galrebex.privorio.data.type

import com.apollographql.apollo3.api.EnumType

enum class PairingStatus(val rawValue: String) {
    PAIRED("PAIRED"),
    NOT_PAIRED("NOT_PAIRED"),
    /**
     * Fallback for any other raw value; it does not mean NOT_PAIRED and is absent from the
     * EnumType list.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("PairingStatus", listOf("PAIRED", "NOT_PAIRED"))
        /**
         * Safely converts a raw string value to the corresponding enum constant,
         * returning [UNKNOWN__] for any unrecognized values.
         *
         * @param rawValue The raw string value to convert
         * @return The matching enum constant, or [UNKNOWN__] if no match is found
         */
        fun fromRawValue(rawValue: String): PairingStatus {
            // Exact, case-sensitive match.
            return PairingStatus.values().find { it.rawValue == rawValue } ?: PairingStatus.UNKNOWN__
        }
    }
}
