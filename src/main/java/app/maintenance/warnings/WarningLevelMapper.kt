/*
 * Maps each fluid-level and service warning enum onto the shared WarningLevel scale of NORMAL,
 * WARNING and CRITICAL. Each function is a when expression without an else branch, so a new enum
 * constant stops compilation until it is mapped. In every mapper, the UNSPECIFIED and NO_WARNING
 * values map to NORMAL.
 */
package app.maintenance.warnings

import com.galrebex.car.maintenance.domain.entity.BrakeFluidLevelWarning
import com.galrebex.car.maintenance.domain.entity.EngineCoolantLevelWarning
import com.galrebex.car.maintenance.domain.entity.OilLevelWarning
import com.galrebex.car.maintenance.domain.entity.ServiceWarning
import com.galrebex.car.maintenance.domain.entity.WarningLevel
import com.galrebex.car.maintenance.domain.entity.WasherFluidLevelWarning

/**
 * Only TOO_LOW raises the level, and it goes straight to CRITICAL with no WARNING step.
 */
fun BrakeFluidLevelWarning.toBrakeFluidWarningLevel(): WarningLevel {
    return when (this) {
        BrakeFluidLevelWarning.BRAKE_FLUID_LEVEL_WARNING_UNSPECIFIED -> WarningLevel.NORMAL
        BrakeFluidLevelWarning.BRAKE_FLUID_LEVEL_WARNING_NO_WARNING -> WarningLevel.NORMAL
        BrakeFluidLevelWarning.BRAKE_FLUID_LEVEL_WARNING_TOO_LOW -> WarningLevel.CRITICAL
    }
}

fun EngineCoolantLevelWarning.toEngineCoolantWarningLevel(): WarningLevel {
    return when (this) {
        EngineCoolantLevelWarning.ENGINE_COOLANT_LEVEL_WARNING_UNSPECIFIED -> WarningLevel.NORMAL
        EngineCoolantLevelWarning.ENGINE_COOLANT_LEVEL_WARNING_NO_WARNING -> WarningLevel.NORMAL
        EngineCoolantLevelWarning.ENGINE_COOLANT_LEVEL_WARNING_TOO_LOW -> WarningLevel.CRITICAL
    }
}

/**
 * TOO_HIGH maps to NORMAL. Only SERVICE_REQUIRED and TOO_LOW give CRITICAL.
 */
fun OilLevelWarning.toOilWarningLevel(): WarningLevel {
    return when (this) {
        OilLevelWarning.OIL_LEVEL_WARNING_UNSPECIFIED -> WarningLevel.NORMAL
        OilLevelWarning.OIL_LEVEL_WARNING_NO_WARNING -> WarningLevel.NORMAL
        OilLevelWarning.OIL_LEVEL_WARNING_SERVICE_REQUIRED -> WarningLevel.CRITICAL
        OilLevelWarning.OIL_LEVEL_WARNING_TOO_HIGH -> WarningLevel.NORMAL
        OilLevelWarning.OIL_LEVEL_WARNING_TOO_LOW -> WarningLevel.CRITICAL
    }
}

/**
 * Three tiers apply to regular maintenance, engine hours and distance alike. "Almost time" and
 * "time for service" both give WARNING, and "overdue" gives CRITICAL. UNKNOWN_WARNING is grouped
 * with NORMAL.
 */
fun ServiceWarning.toServiceWarningLevel(): WarningLevel {
    return when (this) {
        ServiceWarning.SERVICE_WARNING_UNSPECIFIED,
        ServiceWarning.SERVICE_WARNING_UNKNOWN_WARNING,
        ServiceWarning.SERVICE_WARNING_NO_WARNING,
        -> WarningLevel.NORMAL
        ServiceWarning.SERVICE_WARNING_REGULAR_MAINTENANCE_ALMOST_TIME_FOR_SERVICE,
        ServiceWarning.SERVICE_WARNING_ENGINE_HOURS_ALMOST_TIME_FOR_SERVICE,
        ServiceWarning.SERVICE_WARNING_DISTANCE_DRIVEN_ALMOST_TIME_FOR_SERVICE,
        ServiceWarning.SERVICE_WARNING_REGULAR_MAINTENANCE_TIME_FOR_SERVICE,
        ServiceWarning.SERVICE_WARNING_ENGINE_HOURS_TIME_FOR_SERVICE,
        ServiceWarning.SERVICE_WARNING_DISTANCE_DRIVEN_TIME_FOR_SERVICE,
        -> WarningLevel.WARNING
        ServiceWarning.SERVICE_WARNING_REGULAR_MAINTENANCE_OVERDUE_FOR_SERVICE,
        ServiceWarning.SERVICE_WARNING_ENGINE_HOURS_OVERDUE_FOR_SERVICE,
        ServiceWarning.SERVICE_WARNING_DISTANCE_DRIVEN_OVERDUE_FOR_SERVICE,
        -> WarningLevel.CRITICAL
    }
}

/**
 * Washer fluid never reaches CRITICAL. TOO_LOW yields only WARNING.
 */
fun WasherFluidLevelWarning.toWasherFluidWarningLevel(): WarningLevel {
    return when (this) {
        WasherFluidLevelWarning.WASHER_FLUID_LEVEL_WARNING_UNSPECIFIED -> WarningLevel.NORMAL
        WasherFluidLevelWarning.WASHER_FLUID_LEVEL_WARNING_NO_WARNING -> WarningLevel.NORMAL
        WasherFluidLevelWarning.WASHER_FLUID_LEVEL_WARNING_TOO_LOW -> WarningLevel.WARNING
    }
}
