package com.galrebex.car.maintenance.data.entity

/** Possible values for brake fluid level warning. */
enum class DataBrakeFluidLevelWarning {
    /**
     * UNSPECIFIED and NO_WARNING are distinct values; map each on its own.
     */
    BRAKE_FLUID_LEVEL_WARNING_UNSPECIFIED,
    BRAKE_FLUID_LEVEL_WARNING_NO_WARNING,
    BRAKE_FLUID_LEVEL_WARNING_TOO_LOW,
}
