package com.galrebex.car.charge.calmelio.ui.tormevik.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Slider
import androidx.compose.material.SliderColors
import androidx.compose.material.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.galrebex.torravan.utils.withTestTagAsResourceId
import kotlin.math.roundToInt
import app.ui.theme.VolvoTheme
import app.ui.text2.VolvoText as volvoText

@Composable
fun CustomSlider(
    modifier: Modifier = Modifier,
    value: Float,
    valueRange: ClosedFloatingPointRange<Float> = 0f..100f,
    steps: Int = 0,
    text: String? = null,
    onValueChange: (Float) -> Unit
) {
    // Keyed on value, so a new value from the caller replaces the local drag state; the same value
    // keeps it.
    val sliderValue = rememberSliderState(value)
    // Example: range 0..100 with steps 3 gives 100 / 4 = 25. With steps 0 the result is the whole
    // range, but it is only used when steps > 0.
    val stepValue = calculateStepValue(valueRange, steps)

    Row(modifier = modifier
        .fillMaxWidth(fraction = 1f)
        .padding(
            horizontal = VolvoTheme.dimensions.space05,
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The caller gets every snapped value while dragging, then the last one again from
        // onValueChangeFinished.
        Slider(
            value = sliderValue.value,
            onValueChange = handleSliderChange(steps, stepValue, onValueChange, sliderValue, valueRange.start),
            modifier = Modifier
                .withTestTagAsResourceId("custom_slider_slider")
                .weight(weight = 1f),
            valueRange = valueRange,
            steps = steps,
            onValueChangeFinished = handleSliderEndChange(onValueChange, sliderValue),
            colors = sliderColors(),
        )
        // The fixed width keeps the slider the same width whatever the text length. The slider's
        // weight takes the rest of the row.
        text?.let {
            volvoText(
                modifier = Modifier
                    .withTestTagAsResourceId("custom_slider_text")
                    .width(VolvoTheme.dimensions.space10),
                text = text,
                textAlign = TextAlign.Companion.Start)
        }
    }
}

/**
 * Calculates the value of each step for a given total range and number of possible result steps.
 *
 * Used to limit the possible values from a Slider onValueChange event.
 *
 * @param valueRange The total range of possible values.
 * @param steps The number of possible steps the result can have.
 * @return The value of each step.
 */
private fun calculateStepValue(valueRange: ClosedFloatingPointRange<Float>, steps:Int):Float =
    (valueRange.endInclusive - valueRange.start)/(steps + 1)

/**
 * Returns a callback to be set on [Slider.onValueChange], to limit the possible values from the slider value change,
 * based on the [steps]. Also updates [sliderValue].
 *
 * @param steps The number of possible steps the result can have.
 * @param stepValue The value of each step.
 * @param onValueChange Callback to be called when the slider value changes.
 * @param sliderValue The state that keeps track of the slider value.
 * @param rangeStart The start of the slider value range, from which the steps are counted.
 *
 * @return The callback to be set on [Slider.onValueChange].
 */
@Composable
private fun handleSliderChange(steps:Int,
                               stepValue:Float,
                               onValueChange: (Float) -> Unit,
                               sliderValue:MutableState<Float>,
                               rangeStart: Float)
                        : (Float) -> Unit = remember(steps, stepValue, onValueChange, sliderValue, rangeStart) {
    { newValue ->
        val value = if (steps > 0) rangeStart + ((newValue - rangeStart) / stepValue).roundToInt() * stepValue else newValue
        // Example: stepValue 25 and newValue 37 gives 37 / 25 = 1.48, rounded to 1, so 25. The
        // caller and the thumb both get the snapped value.
        onValueChange(value)
        sliderValue.value = value
    }
}

/**
 * Returns a callback to be set on [Slider.onValueChangeFinished], that calls [onValueChange] with the
 * current value in [sliderValue].
 *
 * @param onValueChange Callback to be called when the slider value changes.
 * @param sliderValue The state that keeps track of the slider value.
 *
 * @return The callback to be set on [Slider.onValueChangeFinished].
 */
@Composable
private fun handleSliderEndChange(onValueChange: (Float) -> Unit,
                                   sliderValue: MutableState<Float>)
                       : () -> Unit = remember(onValueChange, sliderValue) {
    { onValueChange(sliderValue.value) }
}

@Composable
private fun sliderColors(): SliderColors {
    // Inactive ticks get alpha 0, so ticks show only on the active part of the track.
    return SliderDefaults.colors(
        thumbColor = VolvoTheme.colors.accent01,
        disabledThumbColor = VolvoTheme.colors.accent01,
        activeTrackColor = VolvoTheme.colors.interactiveActivePrimary,
        inactiveTrackColor = VolvoTheme.colors.backgroundElevatedStrong,
        activeTickColor = VolvoTheme.colors.interactiveActivePrimary,
        inactiveTickColor = VolvoTheme.colors.backgroundElevatedStrong.copy(alpha = 0f)
    )
}

@Composable
private fun rememberSliderState(initialValue: Float) = remember(initialValue) { mutableStateOf(initialValue) }
