package com.galrebex.torravan.datadisplay.slider

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlin.ranges.ClosedFloatingPointRange

/**
 * Slider component allows you to create multiple slider types.
 * Builders make it is possible to add labels to indicate minimum
 * and maximum value as well as text input of different types.
 *
 * @param modifier Modifier
 * @param sliderType SliderSpec
 *  Selects which slider is shown and holds its values and callbacks.
 *  There are two types of sliders:
 *  - Single sliders: [SliderSpec.SingleSliderSpec], [SliderSpec.SingleSliderWithLabelsBuilder]
 *    and [SliderSpec.SingleSliderBuilder].
 *  - Range sliders: [SliderSpec.RangeSliderSpec] and [SliderSpec.RangeSliderBuilder].
 * @param sliderValueRange ClosedFloatingPointRange
 *  The range of values that the slider can take.
 * @param testTag Optional test tag, passed on to the single sliders only.
 */
@Composable
public fun VolvoSlider(
    modifier: Modifier = Modifier,
    sliderType: SliderSpec,
    sliderValueRange: ClosedFloatingPointRange<Float>,
    testTag: String? = null,
) {
    // Each spec type picks one composable. sliderValueRange always comes from this call, while the
    // value, steps, labels and callbacks come from the spec. A spec that matches none of these
    // branches renders nothing.
    when (sliderType) {
        is SliderSpec.RangeSliderBuilder -> {
            // The range builder takes callbacks for editing the min and max labels. It gets no
            // clear flag and no testTag.
            VolvoRangeInputSlider(
                modifier = modifier,
                valueRange = sliderType.valueRange,
                sliderValueRange = sliderValueRange,
                steps = sliderType.steps,
                minInputLabel = sliderType.minLabel,
                maxInputLabel = sliderType.maxLabel,
                onSliderValueChange = sliderType.onSliderValueChange,
                onMaxInputValueChange = sliderType.onMaxLabelChange,
                onMinInputValueChange = sliderType.onMinLabelChange,
            )
        }
        is SliderSpec.RangeSliderSpec -> {
            // Only this variant receives clear and onClear. Like the other range variant, it gets
            // no testTag, which matches the rule that testTag reaches single sliders only.
            VolvoRangeSlider(
                modifier = modifier,
                valueRange = sliderType.valueRange,
                sliderValueRange = sliderValueRange,
                steps = sliderType.steps,
                minLabel = sliderType.minLabel,
                maxLabel = sliderType.maxLabel,
                onSliderValueChange = sliderType.onSliderValueChange,
                clear = sliderType.clear,
                onClear = sliderType.onClear,
            )
        }
        is SliderSpec.SingleSliderBuilder -> {
            // Single slider with one editable label, reported through onLabelChange.
            VolvoSingleInputSlider(
                modifier = modifier,
                sliderValue = sliderType.sliderValue,
                steps = sliderType.steps,
                inputLabel = sliderType.label,
                onSliderValueChange = sliderType.onSliderValueChange,
                sliderValueRange = sliderValueRange,
                onInputValueChange = sliderType.onLabelChange,
                contentDescription = testTag,
            )
        }
        is SliderSpec.SingleSliderSpec -> {
            // Plain single slider: a value and its formatted text, with no labels.
            VolvoSingleSlider(
                modifier = modifier,
                sliderValue = sliderType.sliderValue,
                steps = sliderType.steps,
                onSliderValueChange = sliderType.onSliderValueChange,
                sliderValueRange = sliderValueRange,
                testTag = testTag,
            )
        }
        is SliderSpec.SingleSliderWithLabelsBuilder -> {
            // Single slider with fixed min and max labels. Label changes have no callback here.
            VolvoSingleMinMaxSlider(
                modifier = modifier,
                sliderValue = sliderType.sliderValue,
                steps = sliderType.steps,
                minLabel = sliderType.minLabel,
                maxLabel = sliderType.maxLabel,
                onSliderValueChange = sliderType.onSliderValueChange,
                sliderValueRange = sliderValueRange,
                contentDescription = testTag,
            )
        }
    }
}
