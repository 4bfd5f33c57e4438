package app.airquality.color

import androidx.compose.runtime.Composable
import app.ui.theme.VolvoTheme
import com.galrebex.car.dalralix.common.AirQualityStatusColor

/**
 * Converts Air Quality Status Color
 * to actual theme colors.
 *
 * @param airQualityStatusColor Air quality status color to be converted.
 *
 * @return Long value of the requested color from the theme.
 */
@Composable
internal fun getAirQualityStatusColor(airQualityStatusColor: AirQualityStatusColor) =
    when (airQualityStatusColor) {
        // There is no else branch, so any new status color must get a theme color here.
        AirQualityStatusColor.GOOD -> VolvoTheme.colors.airQuality.good
        AirQualityStatusColor.MODERATE -> VolvoTheme.colors.airQuality.moderate
        AirQualityStatusColor.SENSITIVE -> VolvoTheme.colors.airQuality.sensitive
        AirQualityStatusColor.UNHEALTHY -> VolvoTheme.colors.airQuality.unhealthy
        AirQualityStatusColor.VERY_UNHEALTHY -> VolvoTheme.colors.airQuality.veryUnhealthy
        AirQualityStatusColor.HAZARDOUS -> VolvoTheme.colors.airQuality.hazardous
        // UNKNOWN has no air-quality color and falls back to the theme's neutral primary color.
        AirQualityStatusColor.UNKNOWN -> VolvoTheme.colors.neutral.primary
    }
