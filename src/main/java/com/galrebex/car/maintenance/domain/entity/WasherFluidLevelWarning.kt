package com.galrebex.car.maintenance.domain.entity

/**
 * Washer Fluid Level Warning
 */
enum class WasherFluidLevelWarning {
    /**
     * UNSPECIFIED
     */
    WASHER_FLUID_LEVEL_WARNING_UNSPECIFIED,

    /**
     * NO_WARNING
     */
    WASHER_FLUID_LEVEL_WARNING_NO_WARNING,

    /**
     * TOO_LOW
     */
    WASHER_FLUID_LEVEL_WARNING_TOO_LOW,
}
