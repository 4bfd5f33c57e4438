/*
 * Models the schema's DayOfWeek enum with Sunday first; safeValueOf maps a wire string to a day
 * constant by exact comparison with rawValue.
 */
package com.galrebex.privorio.data.graphql.type

import com.apollographql.apollo3.api.EnumType

/**
 * Declaration order puts SUNDAY at ordinal 0, so any code relying on ordinal gets Sunday-first
 * numbering.
 */
enum class DayOfWeek(val rawValue: String) {
    SUNDAY("SUNDAY"),
    MONDAY("MONDAY"),
    TUESDAY("TUESDAY"),
    WEDNESDAY("WEDNESDAY"),
    THURSDAY("THURSDAY"),
    FRIDAY("FRIDAY"),
    SATURDAY("SATURDAY"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("DayOfWeek", listOf("SUNDAY", "MONDAY", "TUESDAY",
            "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY")
        )

        fun safeValueOf(rawValue: String): DayOfWeek {
          return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
