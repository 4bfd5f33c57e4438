/*
 * Describes one outdoor pollutant for display: its name, a status color and text resource, a
 * status value and a sensor value.
 */
package app.airquality

import com.galrebex.car.dalralix.common.AirQualityStatusColor
import com.galrebex.torravan.utils.StringResourceId

data class OutsideAirPollutant(
    val pollutantName: String,
    val pollutantStatusColor: AirQualityStatusColor,
    val pollutantStatusRes: StringResourceId,
    val pollutantStatusValue: Int,
    val pollutantSensorValue: Int,
) {
    /**
     * Replaces the generated toString and prints all five fields under the label
     * OutsideAirQualityRes.
     */
    override fun toString(): String {
        return "OutsideAirQualityRes(" +
                "pollutantName=$pollutantName, " +
                "pollutantStatusColor=$pollutantStatusColor, " +
                "pollutantStatusRes=$pollutantStatusRes, " +
                "pollutantStatusValue=$pollutantStatusValue, " +
                "pollutantSensorValue=$pollutantSensorValue" +
                ")"
    }
}
