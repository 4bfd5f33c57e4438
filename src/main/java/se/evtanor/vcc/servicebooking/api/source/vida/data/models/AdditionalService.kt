/*
 * Holds one additional service's display and pricing data; only id and heading are required, and
 * the rest default to null.
 */
package se.evtanor.vcc.servicebooking.api.source.vida.data.models

data class AdditionalService(
    val id: String,
    val heading: String,
    val details: String? = null,
    val longDetails: String? = null,
    val dealerDescription: String? = null,
    val shortDescription: String? = null,
    val price: Double? = null,
    val priceInfo: String? = null,
    val category: String? = null
)
