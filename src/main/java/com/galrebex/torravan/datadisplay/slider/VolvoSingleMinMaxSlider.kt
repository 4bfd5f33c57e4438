package com.galrebex.torravan.datadisplay.slider

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrebex.torravan.datadisplay.slider.SliderValues.SliderValue
import com.galrebex.torravan.datadisplay.slider.BasicSlider as VolvoBasicSlider
import com.galrebex.torravan.utils.withTestTagAsResourceId
import kotlin.ranges.ClosedFloatingPointRange

/**
 * A single slider component with a value label to describe the selected value and minimum/maximum labels.
 *
 * The slider can be set to discrete steps.
 *
 * @param modifier [Modifier] applied to the slider.
 * @param sliderValue [SliderValues.SliderValue] values for the slider. See [SliderValues.SliderValue.value], [SliderValues.SliderValue.unit], etc.
 * @param steps [Int] number of discrete steps to slide between.
 * @param minLabel [String] is shown under the leftmost position of the slider.
 * @param maxLabel [String] is shown under the rightmost position of the slider.
 * @param sliderValueRange [ClosedFloatingPointRange] of Float of the slider
 * @param onSliderValueChange [Function1] called with the value changed by the slider. in the form of Float.
 * @param contentDescription [String] text used by accessibility services to describe what this slider represents.
 */
@Composable
public fun VolvoSingleMinMaxSlider(
    modifier: Modifier = Modifier,
    sliderValue: SliderValue,
    steps: Int,
    minLabel: String,
    maxLabel: String,
    sliderValueRange: ClosedFloatingPointRange<Float>,
    contentDescription: String? = null,
    onSliderValueChange: (Float) -> Unit
) {
    // Stateless: the slider shows sliderValue.value and forwards changes unchanged, so it moves
    // only when the caller passes a new sliderValue.
    Column(modifier) {
        // showValue makes the slider display the label that formatValue builds from the value,
        // unit, valueFormatted and number format.
        VolvoBasicSlider(
            modifier = Modifier
                .withTestTagAsResourceId("single MinMax slider")
                .sliderSemantics(
                    value = sliderValue.value,
                    unit = sliderValue.unit,
                    sliderValueRange = sliderValueRange,
                    sliderNumberFormat = sliderValue.sliderNumberFormat,
                    steps = steps,
                    accessibilityDescription = contentDescription
                ),
            value = sliderValue.value,
            onValueChange = onSliderValueChange,
            valueRange = sliderValueRange,
            steps = steps,
            label = formatValue(
                value = sliderValue.value,
                unit = sliderValue.unit,
                valueFormatted = sliderValue.valueFormatted,
                sliderNumberFormat = sliderValue.sliderNumberFormat
            ),
            showValue = true
        )
        // Placed after the slider in the Column, so the min and max labels render beneath it.
        SliderLabels(minLabel, maxLabel)
    }
}
