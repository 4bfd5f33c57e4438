package se.evtanor.vcc.servicebooking.domain.model

import org.joda.time.DateTime

/**
 * BookingTime - drop off
 */
data class DriverDropOff(
    val start: DateTime,
    val end: DateTime
) : BookingTime()
