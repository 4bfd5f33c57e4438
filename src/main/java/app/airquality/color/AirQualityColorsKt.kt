/*
 * Turns a MeasurementData reading into an AirQualityStatusColor, the enum that
 * getAirQualityStatusColor later resolves to a theme color.
 */
package app.airquality.color

import com.galrebex.car.dalralix.common.AirQualityStatusColor
import com.galrebex.car.dalralix.domain.entity.ExtendedMeasurementScale
import com.galrebex.car.dalralix.domain.entity.MeasurementData
import com.galrebex.car.dalralix.domain.entity.MeasurementScale

/**
 * Every MeasurementData.Measured value is classified on one of two scales chosen by the flag.
 * NotAvailable and NotMeasured ignore the flag.
 */
fun MeasurementData.toStatusColor(useExtendedMeasurementScale: Boolean): AirQualityStatusColor {
    // Both inner whens have no else branch, so adding a scale level breaks the build until it is
    // mapped here.
    return when (this) {
        is MeasurementData.Measured -> {
            if (useExtendedMeasurementScale) {
                // The extended scale has one color per level, so its seven levels match by name.
                when (ExtendedMeasurementScale.classify(this)) {
                    ExtendedMeasurementScale.GOOD -> AirQualityStatusColor.GOOD
                    ExtendedMeasurementScale.MODERATE -> AirQualityStatusColor.MODERATE
                    ExtendedMeasurementScale.UNHEALTHY_SENSITIVE -> AirQualityStatusColor.SENSITIVE
                    ExtendedMeasurementScale.UNHEALTHY -> AirQualityStatusColor.UNHEALTHY
                    ExtendedMeasurementScale.VERY_UNHEALTHY -> AirQualityStatusColor.VERY_UNHEALTHY
                    ExtendedMeasurementScale.HAZARDOUS -> AirQualityStatusColor.HAZARDOUS
                    ExtendedMeasurementScale.UNKNOWN -> AirQualityStatusColor.UNKNOWN
                }
            } else {
                // The basic scale has only four levels: MODERATE becomes SENSITIVE and POOR
                // becomes UNHEALTHY, so the MODERATE, VERY_UNHEALTHY and HAZARDOUS colors never
                // come from this branch.
                when (MeasurementScale.classify(this)) {
                    MeasurementScale.GOOD -> AirQualityStatusColor.GOOD
                    MeasurementScale.MODERATE -> AirQualityStatusColor.SENSITIVE
                    MeasurementScale.POOR -> AirQualityStatusColor.UNHEALTHY
                    MeasurementScale.UNKNOWN -> AirQualityStatusColor.UNKNOWN
                }
            }
        }
        // Readings with no value share UNKNOWN with measured values that fail to classify.
        MeasurementData.NotAvailable, MeasurementData.NotMeasured -> AirQualityStatusColor.UNKNOWN
    }
}
