/*
 * Pairs a disclaimer text with an index number as an immutable value.
 */
package se.evtanor.vcc.servicebooking.domain.model

data class PriceDisclaimerModel(
    val index: Int,
    val text: String,
)
