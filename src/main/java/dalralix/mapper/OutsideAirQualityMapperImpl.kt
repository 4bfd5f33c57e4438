/*
 * Turns outdoor air quality into UI state. For available data it works out an air quality color
 * and label and a pollen level and label. If any of these four is missing, the whole result
 * becomes the error state, so partial data is never shown. Unsupported data maps to Idle, not to
 * an error.
 */
package dalralix.mapper

import bravenor.DalraLixEnablers
import app.dalralix.AirQualityUiState
import app.dalralix.toStatusText
import app.airquality.color.toStatusColor
import com.galrebex.car.dalralix.common.AirQualityStatusColor
import com.galrebex.car.dalralix.domain.entity.AirQuality
import com.galrebex.car.dalralix.domain.entity.MeasurementData
import com.galrebex.car.dalralix.domain.entity.OutsideAirQuality
import com.galrebex.car.dalralix.domain.entity.Pollen
import com.galrebex.car.dalralix.domain.entity.PollutantType
import com.galrebex.car.dalralix.ui.main.model.PollenLevel
import com.galrebex.torravan.utils.StringResourceId
import app.resources2.StringResourceIds

internal class OutsideAirQualityMapperImpl : OutsideAirQualityMapper {

    override fun map(
        outsideAirQuality: OutsideAirQuality,
        enablers: DalraLixEnablers,
    ): AirQualityUiState = when (outsideAirQuality) {
        is OutsideAirQuality.Available -> {
            val (
                airQualityStatusColor, airQualityStatusText
            ) = buildAirQualityStatus(
                airQuality = outsideAirQuality.airQuality,
                useExtendedMeasurementScale = enablers.useExtendedMeasurementScale
            )
            val (pollenLevel, pollenLevelText) = buildPollenLevel(
                pollen = outsideAirQuality.pollen
            )
            // For example, in AQI mode a null aqi makes both air quality values null, so the error
            // state is shown even when pollen is present.
            if (airQualityStatusColor == null || airQualityStatusText == null || pollenLevel == null || pollenLevelText == null) {
                AirQualityUiState.Unavailable(
                    StringResourceId(StringResourceIds.dalraLix_outdoor_data_error_message)
                )
            } else {
                // The raw value shown is always the AQI, even when the color and label came from
                // PM2.5, and it may be null.
                AirQualityUiState.Available(
                    airQualityStatusColor = airQualityStatusColor,
                    airQualityStatusTextRes = airQualityStatusText,
                    airQualityStatusTextValue = outsideAirQuality.airQuality?.aqi,
                    pollenLevel = pollenLevel,
                    pollenLevelTextRes = pollenLevelText,
                )
            }
        }
        // Unavailable data shows the same error message as incomplete Available data.
        OutsideAirQuality.Unavailable -> {
            AirQualityUiState.Unavailable(
                StringResourceId(StringResourceIds.dalraLix_outdoor_data_error_message)
            )
        }
        OutsideAirQuality.Unsupported -> AirQualityUiState.Idle
    }

    /**
     * Returns both values set or both null. The color is set only when a measurement exists, and
     * in that case the text is always set as well.
     */
    private fun buildAirQualityStatus(
        airQuality: AirQuality?,
        useExtendedMeasurementScale: Boolean,
    ): Pair<AirQualityStatusColor?, StringResourceId?> {
        var airQualityStatusColor: AirQualityStatusColor? = null
        var airQualityStatusText: StringResourceId? = null
        // In AQI mode only aqi is read. In the other mode only the pollutant list is read.
        val measurement = if (useExtendedMeasurementScale) {
            airQuality?.aqi?.let { MeasurementData.Measured(value = it) }
        } else {
            // The first PM2.5 entry wins and any later ones are ignored. A null list or no PM2.5
            // entry gives no measurement.
            val pollutant = airQuality?.pollutants?.firstOrNull { it.type == PollutantType.PM25 }
            pollutant?.let { MeasurementData.Measured(value = pollutant.value) }
        }
        if (measurement != null) {
            airQualityStatusColor =
                measurement.toStatusColor(useExtendedMeasurementScale = useExtendedMeasurementScale)
            if (useExtendedMeasurementScale) {
                airQualityStatusText = StringResourceId(StringResourceIds.dalraLix_aqi)
            } else {
                // This repeats the lookup from above. Because a measurement exists, the same entry
                // is found again, so the text is always set here.
                val pollutant = airQuality?.pollutants?.firstOrNull { it.type == PollutantType.PM25 }
                if (pollutant != null) {
                    airQualityStatusText = MeasurementData.Measured(value = pollutant.value).toStatusText()
                }
            }
        }
        return Pair(airQualityStatusColor, airQualityStatusText)
    }

    private fun buildPollenLevel(pollen: Pollen?): Pair<PollenLevel?, StringResourceId?> {
        // Both values come from overallLevel. A null pollen or a null level gives two nulls, and
        // that forces the error state in map.
        val pollenLevel = pollen?.overallLevel?.run { PollenLevel.fromLevel(this) }
        val pollenLevelText = pollen?.overallLevel?.run {
            StringResourceId(PollenLevel.getLabelResId(this))
        }
        return Pair(pollenLevel, pollenLevelText)
    }
}
