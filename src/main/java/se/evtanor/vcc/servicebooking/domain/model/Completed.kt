/*
 * A finished booking time, kept as its Joda start DateTime.
 */
package se.evtanor.vcc.servicebooking.domain.model

import org.joda.time.DateTime

data class Completed(val start: DateTime) : BookingTime()
