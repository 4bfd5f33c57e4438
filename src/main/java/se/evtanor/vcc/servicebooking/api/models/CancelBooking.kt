/*
 * Wraps a single string id, the whole content of this model.
 */
package se.evtanor.vcc.servicebooking.api.models

data class CancelBooking(
    val id: String,
)
