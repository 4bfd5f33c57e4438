/*
 * Records a drop-off start time as a BookingTime subtype.
 */
package se.evtanor.vcc.servicebooking.domain.model

import org.joda.time.DateTime

data class DropOffScheduled(val start: DateTime) : BookingTime()
