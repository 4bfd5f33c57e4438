/*
 * Closed set of availability states that a calendar day can have.
 */
package calendar

sealed class DayStatus {
    object Available : DayStatus()

    object Unavailable : DayStatus()

    object Pending : DayStatus()
}
