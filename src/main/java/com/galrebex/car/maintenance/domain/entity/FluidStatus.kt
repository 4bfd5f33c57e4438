package com.galrebex.car.maintenance.domain.entity

/**
 * A fluid level reported by the car, with the warning level it is shown at.
 */
interface FluidStatus {
    val isActive: Boolean
    val warningLevel: WarningLevel
}
