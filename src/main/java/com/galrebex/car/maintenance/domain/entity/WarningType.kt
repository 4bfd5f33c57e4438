/*
 * Names the seven warning categories that the unsupported-type check tests one by one.
 */
package com.galrebex.car.maintenance.domain.entity

enum class WarningType {
    SERVICE,
    BRAKE_FLUID,
    WASHER_FLUID,
    TYRE_PRESSURE,
    EXTERIOR_LIGHT,
    OIL_LEVEL,
    ENGINE_COOLANT,
}
