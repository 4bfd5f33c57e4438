/*
 * Orders date strings chronologically by parsing each into a Joda DateTime before comparing.
 */
package se.evtanor.vcc.servicebooking.datamanager.time

import org.joda.time.DateTime

class DateStringComparator : Comparator<String> {
    override fun compare(first: String, second: String): Int =
        compareValues(DateTime(first), DateTime(second))
}
