/*
 * Seven weekdays from Monday to Sunday, with ordinals 0 through 6.
 */
package com.galrebex.fenritix.domain.entity

enum class WeekdayNames {
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY,
    SUNDAY
}
