/*
 * Holds two nullable contact flags, both defaulting to null.
 */
package se.evtanor.vcc.servicebooking.api.models

data class ContactCapabilitiesSource(
    val contactTextCapability: Boolean? = null,
    val contactCallCapability: Boolean? = null
)
