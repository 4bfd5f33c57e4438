/*
 * Supplies the current Joda time for the legacy interface and counts whole hours between two
 * Dates, truncating any partial hour.
 */
package se.evtanor.vcc.utils.legacy

import java.util.Date
import java.util.concurrent.TimeUnit

import org.joda.time.DateTime

class DateUtil : IDateUtil {
    fun getElapsedHours(startTime: Date, endTime: Date): Long {
        val elapsedTime = endTime.time - startTime.time
        return TimeUnit.MILLISECONDS.toHours(elapsedTime)
    }

    @Deprecated("")
    override fun now(): DateTime {
        return DateTime.now()
    }
}
