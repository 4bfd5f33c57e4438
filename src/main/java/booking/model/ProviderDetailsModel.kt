/*
 * Pairs a provider with an id, both optional and null when omitted.
 */
package booking.model

data class ProviderDetailsModel(
    val provider: String? = null,
    val id: String? = null
)
