package se.evtanor.vcc.servicebooking.domain.model

import org.joda.time.DateTime

/**
 * BookingTime - pick up
 */
data class DriverPickUp(
    val start: DateTime,
    val end: DateTime
) : BookingTime()
