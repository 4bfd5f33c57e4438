/*
 * Pairs a concept label with its price, both kept as plain text.
 */
package se.evtanor.vcc.servicebooking.domain.model

data class PriceModel(
    val concept: String,
    val price: String,
)
