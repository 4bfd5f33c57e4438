/*
 * Day-and-month orderings, each with a full or short month variant.
 */
package se.evtanor.vcc.servicebooking.domain

enum class DayMonthFormat {
    DAY_AND_MONTH,
    DAY_AND_SHORT_MONTH,
    MONTH_AND_DAY,
    SHORT_MONTH_AND_DAY
}
