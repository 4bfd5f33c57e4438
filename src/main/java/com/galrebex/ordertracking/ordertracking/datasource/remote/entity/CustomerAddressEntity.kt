/*
 * Serializable address record whose fields all default to null, so keys absent from the payload
 * decode as null; toDTO copies it into the app-level address DTO.
 */
package com.galrebex.ordertracking.ordertracking.datasource.remote.entity

import androidx.annotation.Keep
import app.dto.CustomerAddressDTO
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class CustomerAddressEntity(
    val addressType: String? = null,
    val city: String? = null,
    val countryCode: String? = null,
    val district: String? = null,
    val line1: String? = null,
    val line2: String? = null,
    val postalCode: String? = null
) {
    /**
     * Passes all seven fields positionally, so their order must match the CustomerAddressDTO
     * constructor's parameter order.
     */
    fun toDTO() = CustomerAddressDTO(
        addressType,
        city,
        countryCode,
        district,
        line1,
        line2,
        postalCode
    )
}
