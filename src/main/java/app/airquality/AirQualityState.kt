/*
 * In-car air quality is either Available, with inCarAqi, inCarPm25 and a status text resource and
 * color, or Unavailable.
 */
package app.airquality

import com.galrebex.car.dalralix.common.AirQualityStatusColor
import com.galrebex.torravan.utils.StringResourceId

sealed class AirQualityState {
    data class Available(
        val inCarAqi: Int,
        val inCarPm25: Int,
        val inCarAirQualityStatusRes: StringResourceId,
        val inCarAirQualityStatusIndicatorColor: AirQualityStatusColor
    ) : AirQualityState()
    object Unavailable : AirQualityState()
}
