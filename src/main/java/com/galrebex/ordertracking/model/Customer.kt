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
         * A null dto yields a Customer with every field null rather than null.
         */
        fun fromDto(dto: CustomerDTO?): Customer {
            return Customer(
                address = dto?.getAddress()?.let { CustomerAddress.fromDto(it) },
                customerId = dto?.getCustomerId(),
                email = dto?.getEmail(),
                firstName = dto?.getFirstName(),
                gender = dto?.getGender(),
                lastName = dto?.getLastName(),
                market = dto?.getMarket(),
                phone = dto?.getPhone(),
            )
        }
    }
}
