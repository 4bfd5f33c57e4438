/*
 * Holds brake fluid state, where the warning level comes from detailedWarning and the active flag
 * is set separately through a mutable field.
 */
package com.galrebex.car.maintenance.domain.entity

data class BrakeFluid(
    val detailedWarning: DetailedWarning?
) : FluidStatus {
    /**
     * Declared in the body, so this field is left out of equals, hashCode and copy, and a copy
     * starts as false.
     */
    var active = false

    override val isActive get() = active
    override val warningLevel: WarningLevel
        get() = when (detailedWarning) {
            null -> WarningLevel.NORMAL
            DetailedWarning.TOO_LOW -> WarningLevel.WARNING
            DetailedWarning.CRITICALLY_LOW -> WarningLevel.CRITICAL
        }

    enum class DetailedWarning {
        TOO_LOW, CRITICALLY_LOW
    }
}
