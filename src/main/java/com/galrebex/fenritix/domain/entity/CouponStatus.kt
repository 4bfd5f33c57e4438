/*
 * Names the four values a Coupon's status field can take.
 */
package com.galrebex.fenritix.domain.entity

enum class CouponStatus {
    ACTIVE, REDEEMED, EXPIRED, UNKNOWN
}
