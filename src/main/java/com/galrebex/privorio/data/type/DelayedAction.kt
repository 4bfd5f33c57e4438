package com.galrebex.privorio.data.type

import com.apollographql.apollo3.api.EnumType

enum class DelayedAction(val rawValue: String) {
    START_CHARGING("START_CHARGING"),
    PAUSE_CHARGING("PAUSE_CHARGING"),
    /**
     * Fallback when the raw value is neither start nor pause; excluded from the EnumType list
     * below.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("DelayedAction", listOf("START_CHARGING", "PAUSE_CHARGING"))
        /**
         * Safely converts a raw string value to the corresponding enum constant,
         * returning [UNKNOWN__] for any unrecognized values.
         *
         * @param rawValue The raw string value to convert
         * @return The matching enum constant, or [UNKNOWN__] if no match is found
         */
        fun fromRawValue(rawValue: String): DelayedAction {
            // Comparison is exact, so "start_charging" yields UNKNOWN__.
            return DelayedAction.values().find { it.rawValue == rawValue } ?: DelayedAction.UNKNOWN__
        }
    }
}
