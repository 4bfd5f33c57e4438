/*
 * Top-level response model; its data field carries the nested RegisterValetCustomerContent
 * payload.
 */
package com.galrebex.servicebooking.data.api.models.responses

import kotlinx.serialization.Serializable

@Serializable
data class RegisterValetCustomerResponse(
    val data: RegisterValetCustomerContent
)
