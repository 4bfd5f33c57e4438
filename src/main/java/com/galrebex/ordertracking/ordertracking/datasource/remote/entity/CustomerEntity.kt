/*
 * Decodes a remote customer record with kotlinx.serialization and converts it to CustomerDTO; null
 * defaults let missing keys decode without error.
 */
package com.galrebex.ordertracking.ordertracking.datasource.remote.entity

import androidx.annotation.Keep
import app.dto.CustomerDTO
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class CustomerEntity(
    val addresses: List<CustomerAddressEntity?>? = null,
    val customerId: String? = null,
    val email: String? = null,
    val firstName: String? = null,
    val gender: String? = null,
    val lastName: String? = null,
    val market: String? = null,
    val phone: String? = null
){
    fun toDTO(): CustomerDTO {

        // Keeps only the first address: a null or empty list, or a null first entry, gives a null
        // address.
        return CustomerDTO(
            address = addresses?.firstOrNull()?.toDTO(),
            customerId = customerId,
            email = email,
            firstName = firstName,
            gender = gender,
            lastName = lastName,
            market = market,
            phone = phone
        )
    }
}
