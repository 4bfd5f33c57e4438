/*
 * Decodes a remote address payload into a serializable entity and converts it to the app's address
 * DTO by copying each field by name.
 */
package com.galrebex.ordertracking.retailer.datasource.remote.entity

import androidx.annotation.Keep
import app.retailer.dto.RetailerAddressDTO
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class RetailerAddressEntity(
    val addressLine1: String? = null,
    val addressLine2: String? = null,
    val addressLine3: String? = null,
    val addressLine4: String? = null,
    val city: String? = null,
    val countryCode: String? = null,
    val countryName: String? = null,
    val district: String? = null,
    val languageCode: String? = null,
    val postalCode: String? = null,
    val state: String? = null
) {
    /**
     * Copies all eleven fields one to one with no defaulting or validation, so nulls pass through
     * unchanged.
     */
    fun toDTO(): RetailerAddressDTO =
        RetailerAddressDTO(
            addressLine1 = this.addressLine1,
            addressLine2 = this.addressLine2,
            addressLine3 = this.addressLine3,
            addressLine4 = this.addressLine4,
            city = this.city,
            countryCode = this.countryCode,
            countryName = this.countryName,
            district = this.district,
            languageCode = this.languageCode,
            postalCode = this.postalCode,
            state = this.state
        )
}
