/*
 * Describes an OTA install timer: its status, a relative delay, and an optional absolute time and
 * software id.
 */
package com.galrebex.car.software.domain.ota.schedule

import java.time.Duration
import java.time.ZonedDateTime

data class OtaInstallTimer(
    val status: OtaTimerStatus,
    val relativeTime: Duration,
    val scheduledTime: ZonedDateTime?,
    val softwareId: String?,
) {
    companion object {
        /**
         * Default timer is SCHEDULED thirty minutes out, with no absolute time or software id set.
         */
        val DEFAULT = OtaInstallTimer(
            status = OtaTimerStatus.SCHEDULED,
            relativeTime = Duration.ofMinutes(30),
            scheduledTime = null,
            softwareId = null,
        )
    }
}
