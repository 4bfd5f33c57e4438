/*
 * Holds one saved payment option; every field has a default, so no-argument construction works.
 */
package com.galrebex.fenritix.domain.entity

/**
 * Text fields default to empty, except amountInMinor, which defaults to "0.0".
 */
data class PaymentOptionResponse(
    val id: String? = "",
    val cardType: String? = "",
    val brand: String? = "",
    val countryCode: String? = "",
    val expMonth: String? = "",
    val expYear: String? = "",
    val last4Digits: String? = "",
    val amountInMinor: String? = "0.0",
    val unit: String? = "",
    val expired: Boolean = false,
    val updatedAt: String = "",
    val updatedBy: PaymentOptionUpdateAuthor? = null,
)
