/*
 * Draws the air-purification menu icon: a leaf, filled or outlined and tinted by run-cycle state,
 * with an optional status dot cut into its bottom-right corner. The badge colour comes from the
 * in-car measurement when the enablers report support, and otherwise from the run-cycle state. An
 * enabler flag picks between the extended AQI scale and the PM2.5 scale. Missing or unclassified
 * readings fall back to the neutral subtle colour, and a null colour draws no dot.
 */
package com.galrebex.composablecomponents.syrarex.dalralix

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import com.galrebex.car.dalralix.domain.entity.ExtendedMeasurementScale
import com.galrebex.car.dalralix.domain.entity.MeasurementData
import com.galrebex.car.dalralix.domain.entity.MeasurementScale
import com.galrebex.torravan.utils.withTestTag
import app.icons.LeafSimple24
import app.icons.LeafSimpleFilled24
import iconset.IconSet
import bravenor.DalraLixEnablers
import bravenor.DalraLixStatus
import bravenor.InCarAirQuality
import bravenor.RunCycleState
import theme.AppTheme
import icon.Icon

@Composable
fun DalraLixIcon(
    status: DalraLixStatus = DalraLixStatus.Unavailable,
    enablers: DalraLixEnablers = DalraLixEnablers(),
) {
    val leaf = getDalraLixLeaf(status)
    // Null only for a running cycle without measurement support; then neither the cut-out nor the
    // dot is drawn.
    val statusColor = getDalraLixBadgeColor(status, enablers)

    Column(
        modifier =
            Modifier
                .size(AppTheme.sizes.iconContainer)
                .withTestTag("air_purification_menu_icon"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            imageVector = leaf.icon,
            modifier =
                Modifier
                    .size(32.dp)
                    .graphicsLayer {
                        // Offscreen so the cleared ring below only cuts through this layer
                        compositingStrategy = CompositingStrategy.Offscreen
                    }.drawWithContent {
                        // The leaf is drawn first, so the clear below erases leaf pixels instead
                        // of being painted over.
                        drawContent()

                        if (statusColor != null) {
                            val badgeRadiusPx = 7.dp.toPx()
                            val leafRadius = 4.dp.toPx()
                            // The badge centre sits one badge radius in from the right and bottom
                            // edges, so the cleared circle touches both; at 32dp that is (25dp,
                            // 25dp), covering 18dp to 32dp on each axis.
                            val centerX = size.width - badgeRadiusPx
                            val centerY = size.height - badgeRadiusPx
                            val center = Offset(centerX, centerY)
                            // Clear a ring around the badge, then draw the status dot inside it
                            drawCircle(color = Color.Black, radius = badgeRadiusPx, center = center, blendMode = BlendMode.Clear)
                            // The 4dp dot inside the 7dp clear leaves a 3dp transparent gap
                            // between the dot and the leaf.
                            drawCircle(color = statusColor, radius = leafRadius, center = center)
                        }
                    },
            tint = leaf.tint,
        )
    }
}

@Composable
private fun getDalraLixBadgeColor(
    status: DalraLixStatus,
    enablers: DalraLixEnablers
): Color? = when (status) {
    is DalraLixStatus.Available -> when {
        // Measurement support takes precedence, so a running cycle still gets a badge here,
        // because the measurement path never returns null.
        enablers.supportsDalraLix -> {
            getInternalMeasurementBadgeColor(
                status.inCarAirQuality,
                enablers.useExtendedMeasurementScale,
            )
        }

        else -> {
            getDalraLixStatusColor(status)
        }
    }

    // Unavailable shows a neutral dot rather than none.
    DalraLixStatus.Unavailable -> AppTheme.colors.neutral.subtle
}

@Composable
private fun getDalraLixLeaf(status: DalraLixStatus): DalraLixLeafIcon = when (status) {
    is DalraLixStatus.Available -> {
        // Only a running cycle gets the filled leaf and active tint; every other state, and
        // Unavailable, uses the outline with primary tint.
        when (status.status) {
            is RunCycleState.Running -> DalraLixLeafIcon(
                icon = IconSet.LeafSimpleFilled24,
                tint = AppTheme.colors
                    .icon
                    .active,
            )

            else -> DalraLixLeafIcon(
                icon = IconSet.LeafSimple24,
                tint = AppTheme.colors
                    .icon
                    .primary,
            )
        }
    }

    DalraLixStatus.Unavailable -> DalraLixLeafIcon(
        icon = IconSet.LeafSimple24,
        tint = AppTheme.colors
            .icon
            .primary,
    )
}

/**
 * Running returns null, which suppresses the badge, so only the filled leaf marks that state.
 */
@Composable
private fun getDalraLixStatusColor(status: DalraLixStatus.Available): Color? = when (status.status) {
    is RunCycleState.Idle, is RunCycleState.Interrupted -> AppTheme.colors.neutral.subtle

    is RunCycleState.AlreadyRunWithinSixHours -> AppTheme.colors.airQuality.good

    is RunCycleState.Running -> null
}

/**
 * Maps each of the six extended-scale levels to its own air-quality colour; UNKNOWN gets the
 * neutral subtle colour.
 */
@Composable
private fun getInsideAqiBadgeColor(measurement: MeasurementData.Measured): Color = when (ExtendedMeasurementScale.classify(measurement)) {
    ExtendedMeasurementScale.GOOD -> AppTheme.colors.airQuality.good
    ExtendedMeasurementScale.MODERATE -> AppTheme.colors.airQuality.moderate
    ExtendedMeasurementScale.UNHEALTHY_SENSITIVE -> AppTheme.colors.airQuality.unhealthySensitive
    ExtendedMeasurementScale.UNHEALTHY -> AppTheme.colors.airQuality.unhealthy
    ExtendedMeasurementScale.VERY_UNHEALTHY -> AppTheme.colors.airQuality.veryUnhealthy
    ExtendedMeasurementScale.HAZARDOUS -> AppTheme.colors.airQuality.hazardous
    ExtendedMeasurementScale.UNKNOWN -> AppTheme.colors.neutral.subtle
}

@Composable
private fun getInsidePM25BadgeColor(measurement: MeasurementData.Measured): Color = when (MeasurementScale.classify(measurement)) {
    MeasurementScale.GOOD -> AppTheme.colors.airQuality.good
    // The three-level scale borrows extended-palette colours: MODERATE shows as unhealthySensitive
    // and POOR as unhealthy, while GOOD matches.
    MeasurementScale.MODERATE -> AppTheme.colors.airQuality.unhealthySensitive
    MeasurementScale.POOR -> AppTheme.colors.airQuality.unhealthy
    MeasurementScale.UNKNOWN -> AppTheme.colors.neutral.subtle
}

/**
 * Never returns null: the flag selects insideAqi or insidePm25, and a reading that is not
 * Measured, or air quality that is not Valid, yields the neutral subtle colour.
 */
@Composable
private fun getInternalMeasurementBadgeColor(
    inCarAirQuality: InCarAirQuality,
    useExtendedMeasurementScale: Boolean
) = when (inCarAirQuality) {
    is InCarAirQuality.Valid -> when (useExtendedMeasurementScale) {
        true -> (inCarAirQuality.insideAqi as? MeasurementData.Measured)?.let {
            getInsideAqiBadgeColor(
                it,
            )
        } ?: AppTheme.colors.neutral.subtle
        false -> (inCarAirQuality.insidePm25 as? MeasurementData.Measured)?.let {
            getInsidePM25BadgeColor(
                it,
            )
        } ?: AppTheme.colors.neutral.subtle
    }
    else -> AppTheme.colors.neutral.subtle
}
