package com.galrebex.privorio.data.type

import com.apollographql.apollo3.api.EnumType

enum class IdTokenErrorCodes(val rawValue: String) {
    UNKNOWN_ERROR("UNKNOWN_ERROR"),
    PRIVORIO_OFFLINE("PRIVORIO_OFFLINE"),
    PRIVORIO_INCORRECT_STATUS("PRIVORIO_INCORRECT_STATUS"),
    PRIVORIO_IN_COOLDOWN("PRIVORIO_IN_COOLDOWN"),
    /**
     * Fallback for unrecognised codes, distinct from UNKNOWN_ERROR, which the EnumType list does
     * include.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("IdTokenErrorCodes", listOf("UNKNOWN_ERROR", "PRIVORIO_OFFLINE", "PRIVORIO_INCORRECT_STATUS", "PRIVORIO_IN_COOLDOWN"))
        /**
         * Safely converts a raw string value to the corresponding enum constant,
         * returning [UNKNOWN__] for any unrecognized values.
         *
         * @param rawValue The raw string value to convert
         * @return The matching enum constant, or [UNKNOWN__] if no match is found
         */
        fun fromRawValue(rawValue: String): IdTokenErrorCodes {
            // A raw "UNKNOWN_ERROR" maps to UNKNOWN_ERROR; only strings matching no rawValue fall
            // back to UNKNOWN__.
            return IdTokenErrorCodes.values().find { it.rawValue == rawValue } ?: IdTokenErrorCodes.UNKNOWN__
        }
    }
}
