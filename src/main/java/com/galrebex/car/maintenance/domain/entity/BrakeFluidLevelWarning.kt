package com.galrebex.car.maintenance.domain.entity

/**
 * Brake Fluid Level Warning
 */
enum class BrakeFluidLevelWarning {
    /**
     * UNSPECIFIED
     */
    BRAKE_FLUID_LEVEL_WARNING_UNSPECIFIED,

    /**
     * NO_WARNING
     */
    BRAKE_FLUID_LEVEL_WARNING_NO_WARNING,

    /**
     * TOO_LOW
     */
    BRAKE_FLUID_LEVEL_WARNING_TOO_LOW,
}
