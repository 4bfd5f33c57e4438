/*
 * Holds one coupon's details, where every text field may be null but status is always set.
 */
package com.galrebex.fenritix.domain.entity

data class Coupon(
    val id: String?,
    val name: String?,
    val description: String?,
    val startTime: String?,
    val endTime: String?,
    val promotionId: String?,
    val status: CouponStatus
)
