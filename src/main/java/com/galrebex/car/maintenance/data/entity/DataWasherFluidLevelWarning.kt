package com.galrebex.car.maintenance.data.entity

/** Possible values for washer fluid level warning. */
enum class DataWasherFluidLevelWarning {
    /**
     * UNSPECIFIED is kept apart from NO_WARNING; handle both explicitly.
     */
    WASHER_FLUID_LEVEL_WARNING_UNSPECIFIED,
    WASHER_FLUID_LEVEL_WARNING_NO_WARNING,
    WASHER_FLUID_LEVEL_WARNING_TOO_LOW,
}
