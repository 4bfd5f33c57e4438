/*
 * Request that carries a single mode string for driver contact.
 */
package se.evtanor.vcc.servicebooking.domain.model

data class DriverContactRequest(
    val mode: String
)
