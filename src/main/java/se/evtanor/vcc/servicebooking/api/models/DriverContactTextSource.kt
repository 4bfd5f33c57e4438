/*
 * Holds the text-contact details, and both fields default to null when they are absent.
 */
package se.evtanor.vcc.servicebooking.api.models

data class DriverContactTextSource (
    val phoneNumber : String? = null,
    val bodyHeader : String? = null
)
