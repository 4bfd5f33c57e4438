/*
 * Maps an outside air-quality reading to a display status by finding which
 * ExtendedMeasurementScale range contains it, keeping the reading in the result.
 */
package air.quality

import app.homeheader.AqiStatusValue
import com.galrebex.car.dalralix.domain.entity.ExtendedMeasurementScale
import com.galrebex.torravan.navigation.headers.AqiStatus

class AqiStatusMapper : AqiProvider {
    override fun statusFor(outsideAirQuality: Int): AqiStatusValue? {
        // Ranges are tested in order from GOOD to HAZARDOUS, so if two ranges overlap, a reading
        // in both gets the earlier status. A reading outside every range, such as a negative value
        // when no range covers it, returns null.
        return when (outsideAirQuality) {
            in ExtendedMeasurementScale.GOOD.range -> AqiStatusValue(AqiStatus.Good, outsideAirQuality)
            in ExtendedMeasurementScale.MODERATE.range -> AqiStatusValue(AqiStatus.Moderate, outsideAirQuality)
            in ExtendedMeasurementScale.UNHEALTHY_SENSITIVE.range -> AqiStatusValue(AqiStatus.Sensitive, outsideAirQuality)
            in ExtendedMeasurementScale.UNHEALTHY.range -> AqiStatusValue(AqiStatus.Unhealthy, outsideAirQuality)
            in ExtendedMeasurementScale.VERY_UNHEALTHY.range -> AqiStatusValue(
                AqiStatus.VeryUnhealthy,
                outsideAirQuality
            )

            in ExtendedMeasurementScale.HAZARDOUS.range -> AqiStatusValue(AqiStatus.Hazardous, outsideAirQuality)
            else -> null
        }
    }
}
