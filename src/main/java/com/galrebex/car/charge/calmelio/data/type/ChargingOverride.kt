/*
 * Turns the GraphQL charging override status string into an enum through fromRawValue. Any string
 * outside the three listed values becomes UNKNOWN__.
 */
package com.galrebex.car.charge.calmelio.data.type

import com.apollographql.apollo.api.EnumValue

enum class ChargingOverride(
    override val rawValue: kotlin.String,
) : EnumValue {
    NOT_APPLICABLE("NOT_APPLICABLE"),
    OVERRIDDEN("OVERRIDDEN"),
    NOT_OVERRIDDEN("NOT_OVERRIDDEN"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        /**
         * Passing "UNKNOWN__" itself also reaches the else branch and returns UNKNOWN__.
         */
        fun fromRawValue(rawValue: kotlin.String): ChargingOverride = when (rawValue) {
            "NOT_APPLICABLE" -> NOT_APPLICABLE
            "OVERRIDDEN" -> OVERRIDDEN
            "NOT_OVERRIDDEN" -> NOT_OVERRIDDEN
            else -> UNKNOWN__
        }
    }
}
