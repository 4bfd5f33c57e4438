/*
 * Maps the raw string a GraphQL response gives for why a charging option is unavailable onto an
 * enum constant. Any unlisted string falls back to UNKNOWN__.
 */
package com.galrebex.car.charge.calmelio.data.type

import com.apollographql.apollo.api.EnumValue

enum class ChargingOptionNotAvailableReason(
    override val rawValue: kotlin.String,
) : EnumValue {
    /**
     * Unknown
     */
    UNKNOWN("UNKNOWN"),
    /**
     * Outside of product area
     */
    OUTSIDE_OF_PRODUCT_AREA("OUTSIDE_OF_PRODUCT_AREA"),
    /**
     * Not electric car
     */
    NOT_ELECTRIC_CAR("NOT_ELECTRIC_CAR"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        /**
         * Matching is exact and case-sensitive, so "unknown" in lowercase yields UNKNOWN__, not
         * UNKNOWN. The two constants are distinct.
         */
        fun fromRawValue(rawValue: kotlin.String): ChargingOptionNotAvailableReason = when (rawValue) {
            "UNKNOWN" -> UNKNOWN
            "OUTSIDE_OF_PRODUCT_AREA" -> OUTSIDE_OF_PRODUCT_AREA
            "NOT_ELECTRIC_CAR" -> NOT_ELECTRIC_CAR
            else -> UNKNOWN__
        }
    }
}
