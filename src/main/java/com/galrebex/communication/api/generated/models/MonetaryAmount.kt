package com.galrebex.communication.api.generated.models

import kotlinx.serialization.Serializable

/**
 * @param amount The amount of money in the smallest unit of the currency
 * @param decimals Number of decimal places of the amount
 * @param currency The currency of the amount
 */
@Serializable
@Suppress("ConstructorParameterNaming")
data class MonetaryAmount(
    val amount: Long,
    val decimals: Long,
    val currency: String,
)
