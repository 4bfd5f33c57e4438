/*
 * Holds one snapshot of odometer, trip meter and average speed readings; every reading is nullable
 * and defaults to null, while unitSystem defaults to METRIC.
 */
package com.galrebex.car.statistics.domain.entity

import androidx.annotation.Keep
import com.galrebex.settings.units.domain.entity.UnitSystem

@Keep
data class OdometerStatus(
    val odometer: Int? = null,
    val rawOdometerKm: Int? = null,
    val tripMeterManualKm: Float? = null,
    val tripMeterAutomaticKm: Float? = null,
    val tripMeterLastChargeKm: Float? = null,
    val averageSpeedKmPerHour: Int? = null,
    val averageSpeedAutomaticKmPerHour: Int? = null,
    val averageSpeedLastChargeKmPerHour: Int? = null,
    val unitSystem: UnitSystem = UnitSystem.METRIC,
)
