/*
 * Pairs an optional amount with an optional currency, both defaulting to null.
 */
package se.evtanor.vcc.servicebooking.api.models

data class Price(
    val amount: Double? = null,
    val currency: String? = null
)
