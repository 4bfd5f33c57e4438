package com.galrebex.car.dalralix.domain.entity

/**
 * Exhaustive list of air quality scale categories
 */
enum class MeasurementScale(val range: IntRange) {
    GOOD(0..15),
    MODERATE(16..49),
    POOR(50..Int.MAX_VALUE),
    UNKNOWN(-1..-1),
    ;

    companion object {
        /**
         * Retrieves the measured value and classifies it according
         * to its range. Returns unknown if range does not match
         * @param measurement: Measurement data for air quality to classify
         */
        fun classify(measurement: MeasurementData): MeasurementScale {
            if (measurement is MeasurementData.Measured) {
                val value = measurement.value
                // Ranges cover 0 upward without gaps, so only negative measured values reach
                // UNKNOWN; e.g. 15 is GOOD, 16 MODERATE, 50 POOR.
                return when {
                    value in GOOD.range -> GOOD
                    value in MODERATE.range -> MODERATE
                    value in POOR.range -> POOR
                    else -> UNKNOWN
                }
            } else {
                return UNKNOWN
            }
        }
    }
}
