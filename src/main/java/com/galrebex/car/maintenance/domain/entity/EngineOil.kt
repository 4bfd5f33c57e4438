/*
 * Holds engine oil state, where both the active flag and the warning level come from
 * detailedWarning alone.
 */
package com.galrebex.car.maintenance.domain.entity

data class EngineOil(val detailedWarning: DetailedWarning?) : FluidStatus {
    /**
     * Only SERVICE_REQUIRED counts as active, so TOO_LOW yields CRITICAL from warningLevel while
     * isActive stays false.
     */
    override val isActive get() = detailedWarning == DetailedWarning.SERVICE_REQUIRED

    override val warningLevel: WarningLevel
        get() = when (detailedWarning) {
            null -> WarningLevel.NORMAL
            DetailedWarning.SERVICE_REQUIRED -> WarningLevel.CRITICAL
            DetailedWarning.TOO_LOW -> WarningLevel.CRITICAL
            DetailedWarning.TOO_HIGH -> WarningLevel.WARNING
        }

    enum class DetailedWarning {
        SERVICE_REQUIRED,
        TOO_LOW,
        TOO_HIGH
    }
}
