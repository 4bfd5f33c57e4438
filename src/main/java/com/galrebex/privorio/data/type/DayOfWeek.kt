package com.galrebex.privorio.data.type

import com.apollographql.apollo3.api.EnumType

enum class DayOfWeek(val rawValue: String) {
    /**
     * The week starts on Sunday here, so ordinals differ from java.time.DayOfWeek, which starts on
     * Monday; map by name, not ordinal.
     */
    SUNDAY("SUNDAY"),
    MONDAY("MONDAY"),
    TUESDAY("TUESDAY"),
    WEDNESDAY("WEDNESDAY"),
    THURSDAY("THURSDAY"),
    FRIDAY("FRIDAY"),
    SATURDAY("SATURDAY"),
    /**
     * Fallback for unmatched raw values; not in the EnumType list.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("DayOfWeek", listOf("SUNDAY", "MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY"))
        /**
         * Safely converts a raw string value to the corresponding enum constant,
         * returning [UNKNOWN__] for any unrecognized values.
         *
         * @param rawValue The raw string value to convert
         * @return The matching enum constant, or [UNKNOWN__] if no match is found
         */
        fun fromRawValue(rawValue: String): DayOfWeek {
            return DayOfWeek.values().find { it.rawValue == rawValue } ?: DayOfWeek.UNKNOWN__
        }
    }
}
