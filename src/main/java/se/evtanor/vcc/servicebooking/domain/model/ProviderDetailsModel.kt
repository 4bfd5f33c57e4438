/*
 * Pairs an optional provider with an optional id; both default to null.
 */
package se.evtanor.vcc.servicebooking.domain.model

data class ProviderDetailsModel(
    val provider: String? = null,
    val id: String? = null,
)
