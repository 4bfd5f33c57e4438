/*
 * Serializable coupon record in which every field is nullable, and status stays a raw string until
 * toCoupon maps it.
 */
package com.galrebex.fenritix.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class CouponDto(
    val id: String?,
    val name: String?,
    val description: String?,
    val startTime: String?,
    val endTime: String?,
    val promotionId: String?,
    val status: String?,
)
