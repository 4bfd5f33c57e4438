/*
 * Holds a dealership's pricing: a currency plus driver pickup and dropoff prices, with every field
 * nullable.
 */
package se.evtanor.vcc.servicebooking.api.models

/**
 * Only id and the timestamps default to null, so callers must pass every other field, even as
 * null.
 */
data class DealershipPricingInfoSource(
    val id: Long? = null,
    val dealershipId: Long?,
    val currencyId: Long?,
    val currencySource: CurrencySource?,
    val driverPickupPrice: Long?,
    val driverDropoffPrice: Long?,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val deletedAt: String? = null
)
