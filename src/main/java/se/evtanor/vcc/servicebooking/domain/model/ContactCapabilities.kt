/*
 * Two nullable flags for text and call contact, both null by default.
 */
package se.evtanor.vcc.servicebooking.domain.model

data class ContactCapabilities(
    val contactTextCapability: Boolean? = null,
    val contactCallCapability: Boolean? = null
)
