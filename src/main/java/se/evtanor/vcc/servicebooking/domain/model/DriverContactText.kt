/*
 * Text contact with an optional phone number and body header, both null by default.
 */
package se.evtanor.vcc.servicebooking.domain.model

data class DriverContactText(
    val phoneNumber: String? = null,
    val bodyHeader: String? = null
)
