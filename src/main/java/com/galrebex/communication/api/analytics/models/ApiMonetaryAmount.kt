/*
 * Serializable money value carried as a Long amount, a Long decimals field and a currency string.
 */
package com.galrebex.communication.api.analytics.models

import kotlinx.serialization.Serializable

@Serializable
data class ApiMonetaryAmount(
    val amount: Long,
    val decimals: Long,
    val currency: String
)
