package com.galrebex.service.booking.ui.utils

import com.galrebex.settings.units.domain.entity.UnitSystem

/**
 * Utility for converting distance units between metric and imperial.
 */
object DistanceConverter {

    /**
     * Factor applied to non-metric input.
     */
    private const val miles_to_km = 1.609344

    /** milesToKilometers converts distance in miles to kilometers. */
    private fun Double.milesToKilometers(): Double {
        return this * miles_to_km
    }

    /** convertDistance converts distance according to the specified unit system. */
    fun Double.convertDistance(unitSystem: UnitSystem): Int {
        return when (unitSystem) {
            // Metric input is passed through unconverted. Any other unit is treated as miles, so
            // 10.0 becomes 16.09344 before toInt.
            UnitSystem.METRIC -> this.toInt()
            else -> this.milesToKilometers().toInt()
        }
    }
}
