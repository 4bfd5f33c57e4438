/*
 * Builds a Customer domain model from a DTO that may be null. Each field is null when the DTO or
 * its matching field is null, and the nested address is converted only when present.
 */
package com.galrebex.ordertracking.model

import app.dto.CustomerDTO

data class Customer(
    val address: CustomerAddress? = null,
    val customerId: String? = null,
    val email: String? = null,
    val firstName: String? = null,
    val gender: String? = null,
    val lastName: String? = null,
    val market: String? = null,
    val phone: String? = null
) {
    companion object {
        /**
         * A null dto gives the same result as Customer(), with every field null.
         */
        fun fromDto(dto: CustomerDTO?): Customer {
            return Customer(
                address = dto?.address?.let { CustomerAddress.fromDto(it) },
                customerId = dto?.customerId,
                email = dto?.email,
                firstName = dto?.firstName,
                gender = dto?.gender,
                lastName = dto?.lastName,
                market = dto?.market,
                phone = dto?.phone,
            )
        }
    }
}
