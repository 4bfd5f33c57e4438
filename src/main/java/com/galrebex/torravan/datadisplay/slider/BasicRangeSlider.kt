/*
 * Wraps the Material 3 RangeSlider with theme colours, custom thumbs and a hand-drawn track,
 * opting in to the experimental Material 3 API for the whole file. The caller's value and
 * sliderValueRange go straight to RangeSlider, and each drag is forwarded unchanged to
 * onValueChange. RangeSlider hands its RangeSliderState to the track lambda, and RangeSliderTrack
 * reads the live thumb positions from that state to paint the track.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.galrebex.torravan.datadisplay.slider

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.RangeSliderState
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import app.theme.DlsSpacing
import app.theme.DlsTheme
import kotlin.ranges.ClosedFloatingPointRange

/**
 * The enabled flag only decides whether the two thumbs show their label tooltips, so with the
 * default of false no tooltip is shown.
 */
@Composable
internal fun BasicRangeSlider(
    modifier: Modifier = Modifier,
    value: ClosedFloatingPointRange<Float>,
    sliderValueRange: ClosedFloatingPointRange<Float>,
    startLabel: String = "",
    endLabel: String = "",
    steps: Int,
    onValueChange: (ClosedFloatingPointRange<Float>) -> Unit,
    enabled: Boolean = false,
) = RangeSlider(
    value = value,
    onValueChange = { newRange -> onValueChange(newRange) },
    modifier = modifier,
    valueRange = sliderValueRange,
    steps = steps,
    colors = SliderDefaults.colors(
        thumbColor = DlsTheme.colors.thumb,
        activeTrackColor = DlsTheme.colors.activeTrack.primary,
        inactiveTrackColor = DlsTheme.colors.inactiveTrack.primary,
    ),
    startThumb = {
        SliderThumb(
            tooltipText = startLabel,
            showTooltip = enabled,
        )
    },
    endThumb = {
        SliderThumb(
            tooltipText = endLabel,
            showTooltip = enabled,
        )
    },
    track = { rangeSliderState -> RangeSliderTrack(rangeSliderState) }
)

/**
 * Paints one horizontal bar as three rounded segments: inactive left, active middle and inactive
 * right.
 */
@Composable
private fun RangeSliderTrack(
    rangeSliderState: RangeSliderState
) {
    // The colours are read in composition, so the drawBehind lambda only captures plain colour
    // values.
    val activeRangeColor = DlsTheme.colors.activeTrack.primary
    val inActiveRangeColor = DlsTheme.colors.inactiveTrack.primary

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(DlsSpacing.space4)
            .drawBehind {
                // A corner radius of half the height gives each segment fully rounded ends.
                val trackHeight = DlsSpacing.space4.toPx()
                val cornerRadius = trackHeight / 2

                // Converts the thumb values to fractions of the full range. For example, with a
                // range of 0 to 100 and thumbs at 25 and 75, this gives 0.25 and 0.75.
                val startPercent =
                    (rangeSliderState.activeRangeStart - rangeSliderState.valueRange.start) /
                            (rangeSliderState.valueRange.endInclusive - rangeSliderState.valueRange.start)

                val endPercent =
                    (rangeSliderState.activeRangeEnd - rangeSliderState.valueRange.start) /
                            (rangeSliderState.valueRange.endInclusive - rangeSliderState.valueRange.start)

                // With a width of 200 px and fractions of 0.25 and 0.75, the segments cover 0–50,
                // 50–150 and 150–200 px.
                val width = size.width
                // Subtracting the radius from the centre line centres each segment vertically in
                // the box.
                val centerY = center.y

                // Draw left inactive segment
                drawRoundRect(
                    color = inActiveRangeColor,
                    topLeft = Offset(0f, centerY - cornerRadius),
                    size = Size(width * startPercent, trackHeight),
                    cornerRadius = CornerRadius(cornerRadius, cornerRadius)
                )

                // Draw active segment
                drawRoundRect(
                    color = activeRangeColor,
                    topLeft = Offset(width * startPercent, centerY - cornerRadius),
                    size = Size(width * (endPercent - startPercent), trackHeight),
                    cornerRadius = CornerRadius(cornerRadius, cornerRadius)
                )

                // Draw right inactive segment
                drawRoundRect(
                    color = inActiveRangeColor,
                    topLeft = Offset(width * endPercent, centerY - cornerRadius),
                    size = Size(width * (1 - endPercent), trackHeight),
                    cornerRadius = CornerRadius(cornerRadius, cornerRadius)
                )
            }
    )
}
