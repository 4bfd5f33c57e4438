/*
 * Decodes a dealership's pricing record, with driver pickup and dropoff prices and currency, from
 * JSON.
 */
package com.galrebex.servicebooking.data.api.models.responses

import com.galrebex.servicebooking.data.api.models.CurrencySource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * currencyCode and both price fields have no defaults, so JSON missing these keys fails to decode,
 * though null values are accepted.
 */
@Serializable
data class DealershipPricingInfoSource(
    @SerialName("__typename")
    val typename: String = "",
    val id: Long? = null,
    val dealershipId: Long? = null,
    val currencyId: Long? = null,
    val currencySource : CurrencySource? = null,
    val currencyCode: String?,
    val driverPickupPrice: Long?,
    val driverDropoffPrice: Long?,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val deletedAt: String? = null,
)
