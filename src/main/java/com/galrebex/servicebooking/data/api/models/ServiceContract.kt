/*
 * Models one service contract decoded by kotlinx.serialization.
 */
package com.galrebex.servicebooking.data.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only typename may be missing from the input; any other absent field makes decoding fail.
 */
@Serializable
@SerialName("contract")
data class ServiceContract(
    @SerialName("__typename")
    val typename: String = "",
    val type: String,
    val contractId: String,
    val productId: String,
    val heading: String,
    val expirationDate: String,
)
