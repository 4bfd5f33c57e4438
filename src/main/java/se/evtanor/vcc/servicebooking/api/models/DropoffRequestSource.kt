/*
 * Carries the drop-off type, the time slot and a dealer message, and only the location defaults to
 * null.
 */
package se.evtanor.vcc.servicebooking.api.models

data class DropoffRequestSource(
    val type: String,
    val dealershipTimeSlotId: Long,
    val locationSource: LocationSource? = null,
    val messageToDealer: String
)
