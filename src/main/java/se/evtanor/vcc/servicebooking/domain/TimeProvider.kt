package se.evtanor.vcc.servicebooking.domain

import java.time.LocalDateTime

/**
 * TimeProvider provides the current time to the application.
 */
class TimeProvider {
    /**
     * Uses the system default zone. Injecting this class lets tests supply another time.
     */
    fun rightNow(): LocalDateTime {
        return LocalDateTime.now()
    }
}
