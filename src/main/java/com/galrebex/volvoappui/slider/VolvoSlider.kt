/*
 * Draws a themed range slider and shows its selected start and end values, with a unit, beneath
 * it. VolvoSlider checks the slider type and, for a range slider, hands off to VolvoRangeSlider.
 * VolvoRangeSlider keeps the selected range in local Compose state and updates it on every drag
 * step. It passes the final range to the caller only when a drag finishes. ShowSliderPosition
 * draws each of the two value labels.
 */
package com.galrebex.volvoappui.slider

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import kotlin.ranges.ClosedFloatingPointRange

/**
 * Shows a range slider with the unit kW over the range 22 to 250, so its thumbs start at 22 and
 * 250.
 */
@Composable
private fun RangeSliderPreview() {
    VolvoSlider(
        modifier = Modifier.padding(
            start = VolvoTheme.spacing.medium,
            top = VolvoTheme.spacing.medium,
            end = VolvoTheme.spacing.medium,
        ),
        sliderType = SliderType.Range,
        sliderProperties = SliderProperties(unit = "kW", range = 22f..250f),
    )
}

@Composable
private fun ShowSliderPosition(currentPosition: String, label: String = "") {
    // Uses the theme body style but forces normal weight, so both labels look the same.
    val textStyle = VolvoTheme.typography.body.copy(
        fontWeight = FontWeight.Normal,
    )

    // The unit is joined with no space, so a value of 22 with unit "kW" shows as "22kW".
    VolvoText(
        text = currentPosition + label,
        color = VolvoTheme.colors.foreground.secondary,
        style = textStyle,
    )
}

@Composable
private fun VolvoRangeSlider(
    modifier: Modifier = Modifier,
    sliderProperties: SliderProperties,
    onValueChangeFinished: (ClosedFloatingPointRange<Float>) -> Unit,
) {
    // Both thumbs start at the ends of the full configured range. Because remember has no keys, a
    // later change to sliderProperties.range does not reset this state.
    var sliderPosition by remember { mutableStateOf(sliderProperties.range) }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
    ) {
        // The active range and the allowed range are separate here: drags update only
        // sliderPosition, while valueRange stays fixed. The finished callback reads sliderPosition
        // after the last drag update, so the caller gets the final range.
        RangeSlider(
            value = sliderPosition,
            onValueChange = { range -> sliderPosition = range },
            modifier = Modifier.semantics { contentDescription = "range slider" },
            valueRange = sliderProperties.range,
            onValueChangeFinished = {
                onValueChangeFinished(
                    sliderPosition,
                )
            },
            colors = SliderDefaults.colors(
                thumbColor = VolvoTheme.colors.accent.primary,
                activeTrackColor = VolvoTheme.colors.foreground.primary,
            ),
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .semantics { contentDescription = "slider value" },
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // toInt drops the fraction, so a thumb at 22.9 is shown as 22.
            ShowSliderPosition(
                currentPosition = sliderPosition.start.toInt().toString(),
                label = sliderProperties.unit,
            )

            ShowSliderPosition(
                currentPosition = sliderPosition.endInclusive.toInt().toString(),
                label = sliderProperties.unit,
            )
        }
    }
}

/**
 * Base slider of the Volvo Design System.
 * Only [SliderType.Range] draws a slider; [SliderType.Single] draws nothing.
 *
 * @param modifier any modification of slider
 * @param sliderType type of the slider
 * @param sliderProperties properties of the slider
 * @param onValueChangeFinished callback when value has finished slide
 *
 */
@Composable
fun VolvoSlider(
    modifier: Modifier = Modifier,
    sliderType: SliderType = SliderType.Single,
    sliderProperties: SliderProperties = SliderProperties(),
    onValueChangeFinished: (ClosedFloatingPointRange<Float>) -> Unit = { },
) {
    // For SliderType.Single, or any other type, nothing is drawn and onValueChangeFinished is
    // never called.
    if (sliderType == SliderType.Range) {
        VolvoRangeSlider(modifier, sliderProperties, onValueChangeFinished)
    }
}
