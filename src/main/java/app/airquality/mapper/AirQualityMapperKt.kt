package app.airquality.mapper

import app.common.time.TimeFormatter

/**
 * Creates [AirQualityMapper] instance.
 *
 * @param timeFormatProvider [TimeFormatter] used to provide format for time.
 */
fun AirQualityMapper.Companion.createAirQualityMapper(
    timeFormatProvider: TimeFormatter,
): AirQualityMapper =
    DefaultAirQualityMapper(
        timeFormatProvider = timeFormatProvider,
    )
