/*
 * Carries a payment option's card details: brand, country, expiry month and year, and last four
 * digits.
 */
package com.galrebex.fenritix.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Keys missing from decoded data fall back to empty strings or zero.
 */
@Serializable
@Keep
data class SetupPaymentOptionDetailsDto(
    val id: String = "",
    val type: String = "",
    val brand: String = "",
    val countryCode: String = "",
    val expMonth: Int = 0,
    val expYear: Int = 0,
    val last4: String = "",
)
