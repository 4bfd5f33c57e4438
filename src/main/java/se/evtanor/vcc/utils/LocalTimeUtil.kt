/*
 * Default ILocalTimeUtil, which returns the system clock's current LocalTime.
 */
package se.evtanor.vcc.utils

import org.joda.time.LocalTime

internal class LocalTimeUtil : ILocalTimeUtil {
    override fun now(): LocalTime {
        return LocalTime.now()
    }
}
