/*
 * Holds card details as strings, including brand, country, expiry month, expiry year and display
 * value.
 */
package com.galrebex.paymentcomponent.data.dto

import androidx.annotation.Keep

@Keep
data class CardDto(
    val brand: String,
    val country: String,
    val expiryMonth: String,
    val expiryYear: String,
    val displayValue: String
)
