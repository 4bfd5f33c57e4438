/*
 * Orders items by AppointmentModel start time, nulls first; casting both arguments makes other
 * types throw.
 */
package se.evtanor.vcc.servicebooking.domain

import java.util.Comparator

class AppointmentStartDateComparator<T> : Comparator<T> {
    override fun compare(first: T, second: T) = compareValues(
            (first as AppointmentModel).startDateTimeUtc, (second as AppointmentModel).startDateTimeUtc
    )
}
