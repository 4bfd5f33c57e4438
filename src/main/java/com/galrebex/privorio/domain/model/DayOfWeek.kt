package com.galrebex.privorio.domain.model

/**
 * A day a wallbox timer runs on. UNKNOWN stands for a day the service sends that the app does not
 * know.
 */
enum class DayOfWeek {
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY,
    SUNDAY,
    UNKNOWN,
}
