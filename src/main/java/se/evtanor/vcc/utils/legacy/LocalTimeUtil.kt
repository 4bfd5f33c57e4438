/*
 * Reads the time of day from the system clock in the default zone.
 */
package se.evtanor.vcc.utils.legacy

import org.joda.time.LocalTime

class LocalTimeUtil : ILocalTimeUtil {

    override fun now(): LocalTime {
        return LocalTime.now()
    }
}
