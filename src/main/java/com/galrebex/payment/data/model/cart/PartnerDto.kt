/*
 * Wraps a single partner code string for cart data.
 */
package com.galrebex.payment.data.model.cart

import androidx.annotation.Keep

@Keep
data class PartnerDto(
    val partnerCode: String,
)
