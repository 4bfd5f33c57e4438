/*
 * Lists the five calendar operations that timer analytics can tell apart.
 */
package com.galrebex.car.climate.data.timer.analytics

enum class CalendarAnalyticsOperation {
    ADD,
    EDIT,
    DELETE,
    TOGGLE,
    SETTINGS,
}
