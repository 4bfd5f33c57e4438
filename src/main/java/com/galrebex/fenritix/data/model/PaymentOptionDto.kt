/*
 * Holds one payment option's card and amount fields; every field has a default except expired,
 * updatedBy and updatedAt, which each constructor call must supply.
 */
package com.galrebex.fenritix.data.model

import androidx.annotation.Keep

@Keep
data class PaymentOptionDto(
    val id: String = "",
    val type: String = "",
    val brand: String = "",
    val countryCode: String = "",
    val expMonth: String = "",
    val expYear: String = "",
    val last4: String = "",
    val amountInMinor: Int = 0,
    val unit: String? = "",
    val expired: Boolean?,
    val updatedBy: String?,
    val updatedAt: String?
)
