/*
 * Serializable pairing of a service contract with a modified price and an optional services-left
 * count; __typename may be absent.
 */
package com.galrebex.servicebooking.data.api.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class AppliedContract(
    @SerialName("__typename") private val typename: String = "",
    val modifiedPrice: Double,
    val numberOfServicesLeft: Int? = null,
    val contract: ServiceContract
)
