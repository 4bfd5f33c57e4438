/*
 * A booking time that holds only the start of a scheduled pick-up.
 */
package se.evtanor.vcc.servicebooking.domain.model

import org.joda.time.DateTime

data class PickUpScheduled(
    val start: DateTime
) : BookingTime()
