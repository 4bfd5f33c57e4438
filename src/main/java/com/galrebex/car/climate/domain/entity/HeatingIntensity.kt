/*
 * Heating intensity steps, keeping UNSPECIFIED apart from an explicit OFF.
 */
package com.galrebex.car.climate.domain.entity

public enum class HeatingIntensity {
    UNSPECIFIED,
    OFF,
    LOW,
    MEDIUM,
    HIGH,
}
