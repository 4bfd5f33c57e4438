package com.galrebex.privorio.data.type

import com.apollographql.apollo3.api.EnumType

enum class ConnectivityStatus(val rawValue: String) {
    ONLINE("ONLINE"),
    OFFLINE("OFFLINE"),
    /**
     * Any unrecognised raw value lands here, neither online nor offline, and it is absent from the
     * EnumType list.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("ConnectivityStatus", listOf("ONLINE", "OFFLINE"))
        /**
         * Safely converts a raw string value to the corresponding enum constant,
         * returning [UNKNOWN__] for any unrecognized values.
         *
         * @param rawValue The raw string value to convert
         * @return The matching enum constant, or [UNKNOWN__] if no match is found
         */
        fun fromRawValue(rawValue: String): ConnectivityStatus {
            // Exact match only, so "online" gives UNKNOWN__.
            return ConnectivityStatus.values().find { it.rawValue == rawValue } ?: ConnectivityStatus.UNKNOWN__
        }
    }
}
