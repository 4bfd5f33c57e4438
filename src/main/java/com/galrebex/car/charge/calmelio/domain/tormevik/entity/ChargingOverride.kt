/*
 * Internal set of charging override states, each paired with a string value; the companion defines
 * no lookup.
 */
package com.galrebex.car.charge.calmelio.domain.tormevik.entity

internal enum class ChargingOverride(val value: String) {
    NOT_APPLICABLE("NOT_APPLICABLE"),
    OVERRIDDEN("OVERRIDDEN"),
    NOT_OVERRIDDEN("NOT_OVERRIDDEN"),
    UNKNOWN("UNKNOWN__"),
    ;

    companion object
}
