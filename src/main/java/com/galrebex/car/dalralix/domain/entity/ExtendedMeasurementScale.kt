package com.galrebex.car.dalralix.domain.entity

/**
 * Exhaustive list of air quality scale categories
 */
enum class ExtendedMeasurementScale(val range: IntRange) {
    GOOD(0..50),
    MODERATE(51..100),
    UNHEALTHY_SENSITIVE(101..150),
    UNHEALTHY(151..200),
    VERY_UNHEALTHY(201..300),
    HAZARDOUS(301..Int.MAX_VALUE),
    /**
     * classify never tests this range; UNKNOWN is reached only through the fallback branches.
     */
    UNKNOWN(-1..-1),
    ;

    companion object {
        /**
         * Retrieves the measured value and classifies it according
         * to its range. Returns unknown if range does not match
         * @param measurement: Measurement data for air quality to classify
         */
        fun classify(measurement: MeasurementData): ExtendedMeasurementScale {
            if (measurement is MeasurementData.Measured) {
                val value = measurement.value
                // Ranges run from 0 to Int.MAX_VALUE without gaps, so a measured value is UNKNOWN
                // only when negative; e.g. 150 is UNHEALTHY_SENSITIVE, 151 UNHEALTHY.
                return when {
                    value in GOOD.range -> GOOD
                    value in MODERATE.range -> MODERATE
                    value in UNHEALTHY_SENSITIVE.range -> UNHEALTHY_SENSITIVE
                    value in UNHEALTHY.range -> UNHEALTHY
                    value in VERY_UNHEALTHY.range -> VERY_UNHEALTHY
                    value in HAZARDOUS.range -> HAZARDOUS
                    else -> UNKNOWN
                }
            } else {
                return UNKNOWN
            }
        }
    }
}
