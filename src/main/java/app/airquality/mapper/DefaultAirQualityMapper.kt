/*
 * Turns an outside air quality reading into a display state. A missing reading gives Unavailable.
 * Otherwise each pollutant becomes an OutsideAirPollutant, and its colour and label depend on the
 * measurement scale flag. The result is stamped with the time of the call. colorFor and
 * aqiLabelResId are pure lookups run once per pollutant, so only the timestamp depends on the
 * clock, the system zone and the default locale.
 */
package app.airquality.mapper

import app.airquality.OutsideAirPollutant
import app.airquality.OutsideAirQualityState
import app.common.time.TimeFormatter
import app.resources2.StringResourceIds
import com.galrebex.car.dalralix.common.AirQualityStatusColor
import com.galrebex.car.dalralix.domain.entity.AirQuality
import com.galrebex.car.dalralix.domain.entity.PollutantLevel
import com.galrebex.torravan.utils.StringResourceId
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

class DefaultAirQualityMapper(
    private val timeFormatProvider: TimeFormatter,
) : AirQualityMapper {

    override fun map(
        useExtendedMeasurementScale: Boolean,
        airQuality: AirQuality?,
    ): OutsideAirQualityState {
        // A null airQuality and a null pollutants list both return early, so no timestamp is
        // built. An empty list is not null and gives Available with no pollutants.
        val pollutants = airQuality?.pollutants ?: return OutsideAirQualityState.Unavailable

        // The mapped list keeps the order of the source list.
        val mappedPollutants = pollutants.map { pollutant ->
            OutsideAirPollutant(
                pollutantName = pollutant.type.displayName,
                pollutantStatusColor = colorFor(useExtendedMeasurementScale, pollutant.level),
                pollutantStatusRes = aqiLabelResId(useExtendedMeasurementScale, pollutant.level),
                pollutantStatusValue = pollutant.value,
                pollutantSensorValue = pollutant.scaledLevel,
            )
        }

        // The pattern is read from timeFormatProvider on every call, so a new format takes effect
        // on the next map.
        val formatter = DateTimeFormatter
            .ofPattern(timeFormatProvider.formatPattern(), Locale.getDefault())
            .withZone(ZoneId.systemDefault())

        // The timestamp is the local wall-clock time when mapping runs, not a time carried by the
        // reading.
        val timestamp = formatter.format(LocalDateTime.now())

        return OutsideAirQualityState.Available(
            lastUpdatedTime = timestamp,
            outsideAirPollutants = mappedPollutants,
        )
    }

    /**
     * The extended scale has six colours for levels ONE to SIX, while the basic scale colours only
     * ONE to THREE. For example, TWO is MODERATE on the extended scale but SENSITIVE on the basic
     * one, and FOUR is UNKNOWN on the basic scale.
     */
    private fun colorFor(
        useExtendedMeasurementScale: Boolean,
        level: PollutantLevel,
    ): AirQualityStatusColor =
        if (useExtendedMeasurementScale) {
            when (level) {
                PollutantLevel.ONE -> AirQualityStatusColor.GOOD
                PollutantLevel.TWO -> AirQualityStatusColor.MODERATE
                PollutantLevel.THREE -> AirQualityStatusColor.SENSITIVE
                PollutantLevel.FOUR -> AirQualityStatusColor.UNHEALTHY
                PollutantLevel.FIVE -> AirQualityStatusColor.VERY_UNHEALTHY
                PollutantLevel.SIX -> AirQualityStatusColor.HAZARDOUS
                else -> AirQualityStatusColor.UNKNOWN
            }
        } else {
            when (level) {
                PollutantLevel.ONE -> AirQualityStatusColor.GOOD
                PollutantLevel.TWO -> AirQualityStatusColor.SENSITIVE
                PollutantLevel.THREE -> AirQualityStatusColor.UNHEALTHY
                else -> AirQualityStatusColor.UNKNOWN
            }
        }

    /**
     * On the extended scale every level gets the same aqi label. Only the basic scale picks a
     * label per level, and anything above THREE gets unknown.
     */
    private fun aqiLabelResId(
        useExtendedMeasurementScale: Boolean,
        level: PollutantLevel,
    ): StringResourceId {
        val resId = if (useExtendedMeasurementScale) {
            StringResourceIds.dalraLix_aqi
        } else {
            when (level) {
                PollutantLevel.ONE -> StringResourceIds.dalraLix_good
                PollutantLevel.TWO -> StringResourceIds.dalraLix_moderate
                PollutantLevel.THREE -> StringResourceIds.dalraLix_poor
                else -> StringResourceIds.dalraLix_unknown
            }
        }
        return StringResourceId(value = resId)
    }
}
