/*
 * Copies each postal address field unchanged from a non-null DTO into a domain model. Unlike
 * Customer, this model has no default values, so every field must be passed.
 */
package com.galrebex.ordertracking.model

import app.dto.CustomerAddressDTO

data class CustomerAddress(
    val addressType: String?,
    val city: String?,
    val countryCode: String?,
    val district: String?,
    val line1: String?,
    val line2: String?,
    val postalCode: String?
)  {
    companion object {
        /**
         * Callers holding a nullable DTO must check it for null first, as Customer.fromDto does.
         */
        fun fromDto(dto: CustomerAddressDTO): CustomerAddress {
            return CustomerAddress(
                addressType = dto.addressType,
                city = dto.city,
                countryCode = dto.countryCode,
                district = dto.district,
                line1 = dto.line1,
                line2 = dto.line2,
                postalCode = dto.postalCode
            )
        }
    }
}
