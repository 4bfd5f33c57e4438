/*
 * Draws an air-quality badge: a filled dot in the status color followed by a text label, inside a
 * row with a rounded secondary background. InCarBadgeComposeView collects the view data's
 * StateFlows and, only while the badge is visible, passes the current measurement and the
 * extended-scale flag to BadgeComponent. BadgeComponent turns the measurement into one status
 * color, which sets the dot's color and, through statusLabel, the label text.
 */
package com.galrebex.car.dalralix.shared.incarbadge

import app.airquality.color.getAirQualityStatusColor
import app.airquality.color.toStatusColor
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galrebex.car.dalralix.common.AirQualityStatusColor
import com.galrebex.car.dalralix.domain.entity.MeasurementData
import com.galrebex.torravan.utils.TextData
import strings.R as Resources
import app.ui.theme.VolvoTheme
import app.ui.text2.VolvoText as volvoText

@Composable
private fun BadgeComponent(
    measurement: MeasurementData,
    supportExtendedMeasurementScale: Boolean
) {
    // The status is computed once with the scale flag and reused for both the dot and the label,
    // so they are always based on the same color.
    val statusColor = measurement.toStatusColor(supportExtendedMeasurementScale)
    val color = getAirQualityStatusColor(statusColor)
    Row(
        modifier = Modifier
            .background(
                color = VolvoTheme.colors.background.secondary,
                shape = RoundedCornerShape(VolvoTheme.spacing.small)
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Padding comes before size, so the drawing area is exactly indicatorSize square with the
        // small spacing outside it, and drawCircle with only a color fills the largest circle
        // centered in that area.
        Canvas(
            modifier = Modifier
                .padding(horizontal = VolvoTheme.spacing.small)
                .size(VolvoTheme.spacing.indicatorSize),
            onDraw = {
                drawCircle(
                    color = color
                )
            }
        )
        volvoText(
            modifier = Modifier
                .padding(end = VolvoTheme.spacing.small),
            color = VolvoTheme.colors.text.primary,
            style = VolvoTheme.typography.label,
            text = statusLabel(
                supportExtendedMeasurementScale = supportExtendedMeasurementScale,
                statusColor = statusColor,
                measurement = measurement,
            ).asString(),
        )
    }
}

@Composable
fun InCarBadgeComposeView(
    orchestrator: InCarBadgeOrchestrator,
    viewData: InCarBadgeContract.ViewDataSource,
    modifier: Modifier = Modifier
) {
    val isBadgeVisible by viewData.isBadgeVisible.collectAsState()
    if (isBadgeVisible) {
        // These two flows are collected only inside the visible branch, so while the badge is
        // hidden they are not collected and BadgeComponent is not composed.
        val measurement by viewData.measurement.collectAsState()
        val isExtendedScaleEnabled by viewData.isExtendedScaleEnabled.collectAsState()
        BadgeComponent(
            measurement = measurement,
            supportExtendedMeasurementScale = isExtendedScaleEnabled,
        )
    }
}

private fun statusLabel(
    supportExtendedMeasurementScale: Boolean,
    statusColor: AirQualityStatusColor,
    measurement: MeasurementData
): TextData {
    // On the extended scale the label is the numeric AQI. A measurement that is not
    // MeasurementData.Measured, or has no value, shows "--".
    return if (supportExtendedMeasurementScale) {
        // The AQI string resource receives the value as a format argument; for example, a Measured
        // value of 42 is passed as "42".
        TextData
            .resourceWithStrings(
                resId = Resources.string.airCleaning_aqi,
                (measurement as? MeasurementData.Measured)?.value?.toString() ?: "--",
            )
    } else {
        // On the standard scale the six named colors map to three labels: GOOD and MODERATE show
        // the good label, SENSITIVE shows the moderate one, and the three worst show poor, while
        // any other color falls through to the unknown fallback text.
        TextData.resource(
            resourceId = when (statusColor) {
                AirQualityStatusColor.GOOD,
                AirQualityStatusColor.MODERATE,
                    -> Resources.string.airQuality_good

                AirQualityStatusColor.SENSITIVE -> Resources.string.airQuality_moderate

                AirQualityStatusColor.UNHEALTHY,
                AirQualityStatusColor.VERY_UNHEALTHY,
                AirQualityStatusColor.HAZARDOUS,
                    -> Resources.string.airQuality_poor

                else -> Resources.string.unknown_fallback_value
            }
        )
    }
}
