/*
 * Serializable payload with two required string fields, vin and event.
 */
package com.galrebex.pushhandling.model

import kotlinx.serialization.Serializable

@Serializable
data class AccountLinkingPush(
    val vin: String,
    val event: String,
)
