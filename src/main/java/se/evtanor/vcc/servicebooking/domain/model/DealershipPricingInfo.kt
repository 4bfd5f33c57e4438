/*
 * Holds a dealership's driver pickup and dropoff prices, with the currency given both as an id and
 * as an object.
 */
package se.evtanor.vcc.servicebooking.domain.model

data class DealershipPricingInfo(
    val id: Long? = null,
    val dealershipId: Long?,
    val currencyId: Long?,
    val currency: Currency?,
    val driverPickupPrice: Long?,
    val driverDropoffPrice: Long?,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val deletedAt: String? = null
)
