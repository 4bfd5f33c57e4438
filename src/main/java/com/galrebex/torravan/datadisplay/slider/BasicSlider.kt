/*
 * Draws a themed Material 3 slider with a custom-drawn track. BasicSlider takes theme colors from
 * DlsTheme and passes the value, range, steps and callback to the Material Slider. It also
 * supplies two slot lambdas: one draws the track from the live SliderState, the other draws the
 * thumb with the label. On each draw, SliderTrack reads the state's value and range and splits the
 * width into an active rounded bar and an inactive rounded bar.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.galrebex.torravan.datadisplay.slider

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import app.theme.DlsSpacing
import app.theme.DlsTheme

/**
 * showValue is passed only to the thumb, which then shows label above itself; the Slider call
 * uses its own enabled default.
 */
@Composable
internal fun BasicSlider(
    modifier: Modifier = Modifier,
    value: Float,
    steps: Int,
    label: String = "",
    onValueChange: (Float) -> Unit,
    valueRange: ClosedFloatingPointRange<Float>,
    showValue: Boolean = false,
) {
    // Thumb and track colors come from the shared theme tokens, so the slider follows DlsTheme
    // instead of Material defaults.
    val sliderColors =
        SliderDefaults.colors(
            thumbColor = DlsTheme.colors.thumb,
            activeTrackColor = DlsTheme.colors.activeTrack.primary,
            inactiveTrackColor = DlsTheme.colors.inactiveTrack.primary,
        )
    // The Slider owns the drag handling and the SliderState; the track and thumb lambdas only
    // render from that state.
    Slider(
        value = value,
        onValueChange = { onValueChange(it) },
        modifier = modifier,
        valueRange = valueRange,
        steps = steps,
        colors = sliderColors,
        track = { sliderState -> SliderTrack(sliderState) },
        thumb = {
            SliderThumb(
                tooltipText = label,
                showTooltip = showValue,
                testTag = "single_slider_thumb",
            )
        },
    )
}

/**
 * Draws the track by hand so its fill always matches the state's current value within its range.
 */
@Composable
private fun SliderTrack(sliderState: SliderState) {
    val activeTrackColor =
        DlsTheme.colors.activeTrack.primary
    val inactiveTrackColor =
        DlsTheme.colors.inactiveTrack.primary
    Box(
        Modifier
            .fillMaxWidth()
            .height(DlsSpacing.space4)
            .drawBehind {
                // Uses the same token as the Box height, converted to pixels, so the bars fill the
                // box vertically.
                val sliderHeight = DlsSpacing.space4.toPx()
                // A corner radius of half the height gives the bars rounded, pill-shaped ends.
                val cornerSize = CornerRadius(sliderHeight / 2, sliderHeight / 2)
                val valueWeight =
                    (sliderState.valueRange.endInclusive - sliderState.valueRange.start)
                // For a range of 0..10 and a value of 2.5, this is 0.25; on a 400px track the
                // active bar is 100px wide.
                val activeTrackPercent =
                    (sliderState.value - sliderState.valueRange.start) / valueWeight
                // The track is drawn starting half its height above the vertical center.
                drawRoundRect(
                    color = activeTrackColor,
                    topLeft =
                        Offset(0f, center.y - sliderHeight / 2),
                    size =
                        Size(size.width * activeTrackPercent, sliderHeight),
                    cornerRadius = cornerSize,
                )
                // The inactive bar starts where the active bar ends, at 100px in that example, and
                // fills the remaining 300px.
                drawRoundRect(
                    color = inactiveTrackColor,
                    topLeft =
                        Offset(
                            size.width * activeTrackPercent,
                            center.y - sliderHeight / 2,
                        ),
                    size =
                        Size(
                            size.width * (1 - activeTrackPercent),
                            sliderHeight,
                        ),
                    cornerRadius = cornerSize,
                )
            },
    )
}
