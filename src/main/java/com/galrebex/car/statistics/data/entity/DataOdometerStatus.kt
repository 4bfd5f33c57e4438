/*
 * Carries an odometer value plus trip distances and average speeds for manual, automatic and
 * last-charge modes. Every field defaults to null, and @Keep shields the class from code
 * shrinking.
 */
package com.galrebex.car.statistics.data.entity

import androidx.annotation.Keep

@Keep
data class DataOdometerStatus(
    val odometer: Int? = null,
    val tripMeterManualKm: Float? = null,
    val tripMeterAutomaticKm: Float? = null,
    val tripMeterLastChargeKm: Float? = null,
    val averageSpeedKmPerHour: Int? = null,
    val averageSpeedAutomaticKmPerHour: Int? = null,
    val averageSpeedLastChargeKmPerHour: Int? = null,
)
