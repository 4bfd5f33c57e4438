/*
 * Weekday enum with string names and a lookup that maps unmatched strings to UNKNOWN.
 */
package com.galrebex.car.charge.calmelio.domain.tormevik.entity

enum class DayOfWeek(val day: String) {
    MONDAY("MONDAY"),
    TUESDAY("TUESDAY"),
    WEDNESDAY("WEDNESDAY"),
    THURSDAY("THURSDAY"),
    FRIDAY("FRIDAY"),
    SATURDAY("SATURDAY"),
    SUNDAY("SUNDAY"),
    UNKNOWN("UNKNOWN__"),
    ;

    companion object {
        /**
         * Matching is exact, so "Monday" or " MONDAY" both resolve to UNKNOWN.
         */
        fun fromDay(value: String): DayOfWeek =
            DayOfWeek.entries.firstOrNull { it.day == value } ?: UNKNOWN
    }
}
