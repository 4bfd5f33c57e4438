package com.galrebex.car.maintenance.data.model

/**
 * Washer fluid level warning data point.
 */
enum class DataWasherFluidLevelWarning {
    // The default warning state.
    WASHER_FLUID_LEVEL_WARNING_UNSPECIFIED,

    // Washer fluid level is OK.
    WASHER_FLUID_LEVEL_WARNING_NO_WARNING,

    // Washer fluid level is too low.
    WASHER_FLUID_LEVEL_WARNING_TOO_LOW
}
