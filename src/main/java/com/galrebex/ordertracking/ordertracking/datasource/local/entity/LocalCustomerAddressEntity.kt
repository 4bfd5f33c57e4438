/*
 * Keeps a customer address in a serializable local form and copies it to and from
 * CustomerAddressDTO field by field. Every field is nullable and defaults to null, so partial
 * addresses round-trip unchanged.
 */
package com.galrebex.ordertracking.ordertracking.datasource.local.entity

import app.dto.CustomerAddressDTO
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class LocalCustomerAddressEntity(
    val addressType: String? = null,
    val city: String? = null,
    val countryCode: String? = null,
    val district: String? = null,
    val line1: String? = null,
    val line2: String? = null,
    val postalCode: String? = null
) {
    fun toDTO(): CustomerAddressDTO {
        // Arguments go by position, so this order must match the DTO's constructor.
        return CustomerAddressDTO(addressType, city, countryCode, district, line1, line2, postalCode)
    }

    companion object {
        fun fromDto(dto: CustomerAddressDTO): LocalCustomerAddressEntity {
            return with(dto) {
                // Inside with(dto), these names read the DTO's properties.
                LocalCustomerAddressEntity(
                    addressType,
                    city,
                    countryCode,
                    district,
                    line1,
                    line2,
                    postalCode
                )
            }
        }
    }
}
