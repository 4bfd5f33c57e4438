/*
 * Names three month offsets relative to a given date, used by firstDayOf.
 */
package se.evtanor.vcc.servicebooking.domain

sealed class TimeRange {
    object ThisMonth : TimeRange()
    object NextMonth : TimeRange()
    object LastMonth : TimeRange()
}
