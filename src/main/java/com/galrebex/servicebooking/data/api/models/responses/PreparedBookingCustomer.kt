/*
 * Holds customer details from a prepared booking response, decoded by kotlinx.serialization.
 */
package com.galrebex.servicebooking.data.api.models.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable and defaults to null, so input with any subset of these keys still
 * decodes.
 */
@Serializable
data class PreparedBookingCustomer(
    @SerialName("__typename")
    val typename: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val phone: String? = null,
    val email: String? = null,
    val streetAddress: String? = null,
    val city: String? = null,
    val postCode: String? = null,
    val title: String? = null,
)
