package com.galrebex.torravan.datadisplay.slider

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import com.galrebex.torravan.datadisplay.slider.SliderValues.SliderValue
import com.galrebex.torravan.datadisplay.slider.BasicSlider as VolvoBasicSlider
import com.galrebex.torravan.utils.withTestTagAsResourceId
import kotlin.ranges.ClosedFloatingPointRange

/**
 * A single slider component with an input field that can be used to set or read a value.
 *
 * @param modifier [Modifier] applied to the slider.
 * @param sliderValue [SliderValues.SliderValue] slider value to be set or read.
 * @param steps [Int] number of discrete steps to slide between.
 * @param inputLabel [String] is shown under the input field.
 * @param sliderValueRange [ClosedFloatingPointRange] of Float of the slider
 * @param onSliderValueChange [Function1] called with the value changed by the slider. in the form of Float.
 * @param onInputValueChange [Function1] called with the value changed by the input field. in the form of String.
 * @param contentDescription [String] text used by accessibility services to describe what this slider represents.
 */
@Composable
public fun VolvoSingleInputSlider(
    modifier: Modifier = Modifier,
    sliderValue: SliderValue,
    steps: Int,
    inputLabel: String,
    sliderValueRange: ClosedFloatingPointRange<Float>,
    onSliderValueChange: (Float) -> Unit,
    onInputValueChange: (String) -> Unit,
    contentDescription: String? = null
) {
    // Seeded from sliderValue on first composition only; after that, the slider and the input
    // field update it locally.
    var sliderState by remember { mutableFloatStateOf(sliderValue.value) }
    // Holds the formatted value, with its unit, while the field is unfocused, and the raw typed
    // text while editing.
    var inputText by remember {
        mutableStateOf(formatNumber(sliderState, sliderValue.unit, sliderValue.sliderNumberFormat))
    }

    val focusManager = LocalFocusManager.current
    Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // Dragging updates both local states, then clears focus so the input field goes back to
        // showing the formatted value with its unit.
        VolvoBasicSlider(
            modifier = Modifier
                .withTestTagAsResourceId("single input slider")
                .weight(1f)
                .sliderSemantics(
                    value = sliderState,
                    unit = sliderValue.unit,
                    sliderValueRange = sliderValueRange,
                    sliderNumberFormat = sliderValue.sliderNumberFormat,
                    steps = steps,
                    accessibilityDescription = contentDescription
                ),
            value = sliderState,
            onValueChange = { value ->
                sliderState = value
                inputText = formatNumber(value, sliderValue.unit, sliderValue.sliderNumberFormat)
                onSliderValueChange(value)
                focusManager.clearFocus()
            },
            valueRange = sliderValueRange,
            steps = steps
        )

        SliderInput(
            modifier = Modifier
                .weight(0.3f)
                .onFocusChanged { focusState ->
                    inputText = if (!focusState.isFocused || inputText.isEmpty()) {
                        // Leaving the field, or focusing it while it is empty, restores the text
                        // formatted from sliderState, with its unit.
                        formatNumber(
                            sliderState,
                            sliderValue.unit,
                            sliderValue.sliderNumberFormat
                        )
                    } else {
                        // On focus, the unit suffix is dropped so the user edits only the number.
                        inputText.removeSuffix(sliderValue.unit)
                    }
                },
            text = inputText,
            label = inputLabel,
            onValueChanged = { value ->
                if (value.isNotEmpty()) {
                    // Empty text leaves the slider where it was, while the field still keeps and
                    // reports the empty string.
                    sliderState = value.toFloatOrNull() ?: sliderState
                }
                inputText = value
                onInputValueChange(inputText)
            },
            keyboardActions = KeyboardActions(
                onDone = { focusManager.clearFocus() }
            )
        )
    }
}
