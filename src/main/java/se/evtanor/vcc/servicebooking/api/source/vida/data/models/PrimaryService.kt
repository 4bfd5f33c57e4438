/*
 * Describes a primary service; id, uid and heading are required, while the descriptions and price
 * may be null.
 */
package se.evtanor.vcc.servicebooking.api.source.vida.data.models

data class PrimaryService(
    val id: String,
    val uid: String,
    val heading: String,
    val details: String? = null,
    val longDetails: String? = null,
    val price: Double? = null,
    val priceInfo: String? = null,
)
