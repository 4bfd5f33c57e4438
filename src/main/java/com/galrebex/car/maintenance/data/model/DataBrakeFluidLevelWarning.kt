package com.galrebex.car.maintenance.data.model

/**
 * Brake fluid level warning data point.
 */
enum class DataBrakeFluidLevelWarning {
    // The default warning state.
    BRAKE_FLUID_LEVEL_WARNING_UNSPECIFIED,

    // Brake fluid level is OK.
    BRAKE_FLUID_LEVEL_WARNING_NO_WARNING,

    // Brake fluid level is too low.
    BRAKE_FLUID_LEVEL_WARNING_TOO_LOW
}
