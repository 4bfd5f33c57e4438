/*
 * Wraps one disclaimer text, which is required and cannot be null.
 */
package se.evtanor.vcc.servicebooking.api.models

data class PriceDisclaimerSource(
    val text: String
)
