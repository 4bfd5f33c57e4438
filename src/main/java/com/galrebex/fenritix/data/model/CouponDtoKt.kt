/*
 * Maps a coupon DTO to the domain Coupon, copying each field as is and turning the raw status
 * string into a CouponStatus.
 */
@file:JvmName("CouponDtoKt")

package com.galrebex.fenritix.data.model

import com.galrebex.fenritix.domain.entity.Coupon
import com.galrebex.fenritix.domain.entity.CouponStatus

fun CouponDto.toCoupon(): Coupon {
    // Matching is exact and case-sensitive, so "active" or a null status falls to UNKNOWN.
    val couponStatus = when (status) {
        "ACTIVE" -> CouponStatus.ACTIVE
        "REDEEMED" -> CouponStatus.REDEEMED
        "EXPIRED" -> CouponStatus.EXPIRED
        else -> CouponStatus.UNKNOWN
    }
    return Coupon(
        id = id,
        name = name,
        description = description,
        startTime = startTime,
        endTime = endTime,
        promotionId = promotionId,
        status = couponStatus
    )
}
