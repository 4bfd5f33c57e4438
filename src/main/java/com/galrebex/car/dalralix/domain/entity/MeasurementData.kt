package com.galrebex.car.dalralix.domain.entity

import java.time.Instant

/**
 * One air-quality reading (AQI or PM2.5) of the car's cabin: a measured [Measured.value] with the
 * time it was taken, or why there is none.
 */
sealed class MeasurementData {
    data class Measured(val value: Int, val measuredDate: Instant? = null) : MeasurementData()

    /** The car gave no value for this reading. */
    data object NotAvailable : MeasurementData()

    /** The car has not measured this reading yet. */
    data object NotMeasured : MeasurementData()
}
