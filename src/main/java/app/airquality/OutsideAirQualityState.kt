/*
 * Outdoor air quality is either Available, with an update-time string and pollutant list, or
 * Unavailable.
 */
package app.airquality

sealed class OutsideAirQualityState {
    data class Available(
        val lastUpdatedTime: String,
        val outsideAirPollutants: List<OutsideAirPollutant>
    ) : OutsideAirQualityState()
    object Unavailable : OutsideAirQualityState()
}
