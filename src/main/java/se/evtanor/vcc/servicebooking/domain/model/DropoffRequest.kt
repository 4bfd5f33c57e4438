/*
 * Bundles a drop-off type, time slot id, optional location and dealer message.
 */
package se.evtanor.vcc.servicebooking.domain.model

data class DropoffRequest(
        val type: String,
        val dealershipTimeSlotId: Long,
        val location: Location? = null,
        val messageToDealer: String
)
