package app.climate.state

import com.galrebex.car.climate.domain.entity.Platform

/**
 * Each flag is stored on its own, and no field forces cooling support to imply solveza
 * support.
 */
data class ClimateCapabilities(
    val isSolvezaSupported: Boolean,
    val platform: Platform,
    val isCoolingSupported: Boolean,
)
