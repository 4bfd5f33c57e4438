/*
 * Turns a request's dealership time slot strings into DateTime values with parseDateTime. The
 * result is null when a needed bound is absent.
 */
package se.evtanor.vcc.servicebooking.domain

import org.joda.time.DateTime
import se.evtanor.vcc.servicebooking.domain.model.Request
import se.evtanor.vcc.servicebooking.utils.parseDateTime

fun Request.getRequestStartAndEndTime(): Pair<DateTime, DateTime>? {
    val startTime = dealershipTimeSlot?.from
    val endTime = dealershipTimeSlot?.to

    return if (startTime != null && endTime != null) {
        Pair(startTime.parseDateTime(), endTime.parseDateTime())
    } else {
        null
    }
}

/**
 * Only the start is parsed. The second element is always null, so the type matches the
 * start-and-end pair.
 */
fun Request.getRequestStartTime(): Pair<DateTime, DateTime?>? {
    val startTime = dealershipTimeSlot?.from

    return if (startTime != null) {
        Pair(startTime.parseDateTime(), null)
    } else {
        null
    }
}
