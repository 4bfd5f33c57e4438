/*
 * Converts a customer between the app's CustomerDTO and a serializable local entity in which every
 * field is nullable, so a partly filled record still converts. fromDTO and toDTO copy the same
 * seven plain fields one to one. The nested address goes through LocalCustomerAddressEntity's own
 * converters and is skipped when null.
 */
package com.galrebex.ordertracking.ordertracking.datasource.local.entity

import androidx.annotation.Keep
import app.dto.CustomerDTO
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so serialized data that lacks a key still decodes, and that
 * field comes out null.
 */
@Serializable
@Keep
data class LocalCustomerEntity(
    val address: LocalCustomerAddressEntity? = null,
    val customerId: String? = null,
    val email: String? = null,
    val firstName: String? = null,
    val gender: String? = null,
    val lastName: String? = null,
    val market: String? = null,
    val phone: String? = null,
) {
    companion object {
        fun fromDTO(dto: CustomerDTO): LocalCustomerEntity = LocalCustomerEntity(
            customerId = dto.customerId,
            firstName = dto.firstName,
            lastName = dto.lastName,
            email = dto.email,
            gender = dto.gender,
            phone = dto.phone,
            market = dto.market,
            address = dto.address?.let { LocalCustomerAddressEntity.fromDto(it) }
        )
    }

    fun toDTO(): CustomerDTO = CustomerDTO(
        customerId = customerId,
        firstName = firstName,
        lastName = lastName,
        email = email,
        gender = gender,
        phone = phone,
        market = market,
        address = address?.toDTO()
    )
}
