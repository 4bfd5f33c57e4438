/*
 * Holds one retailer facility from a serialized response, where absent fields decode to an empty
 * address list or null, and maps it into the RetailerFacilityDTO that RetailerEntity.toDTO
 * collects.
 */
package com.galrebex.ordertracking.retailer.datasource.remote.entity

import androidx.annotation.Keep
import app.retailer.dto.RetailerFacilityDTO
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class RetailerFacilityEntity(
    val addresses: List<RetailerAddressEntity> = emptyList(),
    val generalContactEmail: String? = null,
    val parmaPartnerCode: String? = null,
    val phone: String? = null,
    val latitude: String? = null,
    val longitude: String? = null,
) {
    /**
     * Only the addresses are converted, each through its own toDTO; every string field, latitude
     * and longitude included, passes through unchanged without parsing or checks.
     */
    fun toDTO(): RetailerFacilityDTO = RetailerFacilityDTO(
        addresses = addresses.map { it.toDTO() },
        generalContactEmail = generalContactEmail,
        parmaPartnerCode = parmaPartnerCode,
        phone = phone,
        latitude = latitude,
        longitude = longitude
    )
}
