package com.galrebex.torravan.datadisplay.slider

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import com.galrebex.torravan.datadisplay.slider.SliderValues.SliderValueRange
import com.galrebex.torravan.theme.VolvoTheme

/**
 * Slider that allows the user to select a range of values thanks to two thumbs,
 * together with an input field for the minimum and one for the maximum value.
 *
 * @param valueRange provides the initially selected range, the unit and the number format of the inputs.
 * @param sliderValueRange the range of values the slider can take.
 * @param steps specifies the discrete values of the slider.
 * @param minInputLabel label of the minimum value input field.
 * @param maxInputLabel label of the maximum value input field.
 * @param onSliderValueChange is invoked when the range is changed with the slider.
 * @param onMinInputValueChange is invoked when user edits the minimum value in the input field.
 * @param onMaxInputValueChange is invoked when user edits the maximum value in the input field.
 */
@Composable
fun VolvoRangeInputSlider(
    modifier: Modifier = Modifier,
    valueRange: SliderValueRange,
    sliderValueRange: ClosedFloatingPointRange<Float>,
    steps: Int,
    minInputLabel: String,
    maxInputLabel: String,
    onSliderValueChange: (ClosedFloatingPointRange<Float>) -> Unit,
    onMinInputValueChange: (String) -> Unit,
    onMaxInputValueChange: (String) -> Unit,
) {
    // Remembered without a key, so this is seeded once from valueRange; later changes to
    // valueRange do not reset the slider.
    val sliderRange: MutableState<ClosedFloatingPointRange<Float>> =
        remember { mutableStateOf(valueRange.valueRange) }

    val focusManager =
        LocalFocusManager.current

    fun onRangeChanged(
        newRange: ClosedFloatingPointRange<Float>,
    ) {
        sliderRange.value = newRange

        onSliderValueChange(
            sliderRange.value,
        )
        // Clearing focus sets both focus flags in ShowSliderInputs to false, which lets the
        // LaunchedEffect there rewrite both fields from the dragged range; while a field is
        // focused, the fields do not follow the slider.
        focusManager.clearFocus()
    }

    fun onMinInputChanged(minValue: String) {
        // Empty text leaves the slider range unchanged, but the callback below still receives the
        // empty string.
        if (minValue.isNotEmpty()) {
            // Input that is not a number yet leaves the slider as it is
            minValue.toFloatOrNull()?.let { start ->
                sliderRange.value = start..sliderRange.value.endInclusive
            }
        }
        // Called for every edit, including text that did not parse and did not move the slider.
        onMinInputValueChange(
            minValue,
        )
    }

    fun onMaxInputChanged(maxValue: String) {
        if (maxValue.isNotEmpty()) {
            // Text that is not a number yet leaves the slider end as it is.
            maxValue.toFloatOrNull()?.let { end ->
                sliderRange.value = sliderRange.value.start..end
            }
        }
        onMaxInputValueChange(
            maxValue,
        )
    }

    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier,
    ) {
        BasicRangeSlider(
            modifier = Modifier.testTag("range input slider"),
            value = sliderRange.value,
            sliderValueRange = sliderValueRange,
            steps = steps,
            onValueChange = ::onRangeChanged,
        )
        ShowSliderInputs(
            range = sliderRange.value,
            unit = valueRange.unit,
            minInputLabel = minInputLabel,
            maxInputLabel = maxInputLabel,
            onMinInputValueChanged = ::onMinInputChanged,
            onMaxInputValueChanged = ::onMaxInputChanged,
            keyboardController = focusManager,
            sliderNumberFormat = valueRange.sliderNumberFormat,
        )
    }
}

@Composable
private fun ShowSliderInputs(
    range: ClosedFloatingPointRange<Float>,
    unit: String,
    minInputLabel: String,
    maxInputLabel: String,
    onMinInputValueChanged: (String) -> Unit,
    onMaxInputValueChanged: (String) -> Unit,
    keyboardController: FocusManager,
    sliderNumberFormat: SliderNumberFormat,
) {
    // These flags are keys of the LaunchedEffect, so a focus change alone also triggers a resync.
    var minInputFocused by remember { mutableStateOf(false) }
    var maxInputFocused by remember { mutableStateOf(false) }
    // Only the starting text. After this, the LaunchedEffect keeps both fields in step with range.
    var minInputValue by remember { mutableStateOf(formatNumber(range.start, unit, sliderNumberFormat)) }
    var maxInputValue by remember { mutableStateOf(formatNumber(range.endInclusive, unit, sliderNumberFormat)) }

    // The inputs follow the slider only while neither of them is being edited
    LaunchedEffect(range, minInputFocused, maxInputFocused) {
        // While either field is focused, slider changes do not overwrite the text being typed.
        if (!minInputFocused && !maxInputFocused) {
            minInputValue = formatNumber(range.start, unit, sliderNumberFormat)
            maxInputValue = formatNumber(range.endInclusive, unit, sliderNumberFormat)
        }
    }

    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = VolvoTheme.spacings.default),
    ) {
        SliderInput(
            text = minInputValue,
            label = minInputLabel,
            onValueChanged = { newValue ->
                minInputValue = newValue
                onMinInputValueChanged.invoke(newValue)
            },
            keyboardActions = KeyboardActions(
                onDone = { keyboardController.clearFocus() },
            ),
            modifier = Modifier
                .weight(1f)
                .onFocusChanged { focusState ->
                    minInputFocused = focusState.isFocused
                    // While editing, the value is shown without its unit
                    if (minInputFocused && minInputValue.isNotEmpty()) {
                        // The unit is removed only when the text ends with it exactly; otherwise
                        // the text stays as it is.
                        minInputValue = minInputValue.removeSuffix(unit)
                    } else {
                        // On losing focus, text that never parsed is replaced by the formatted
                        // slider start. A focused field that is empty is also refilled here, with
                        // the unit included.
                        minInputValue = formatNumber(range.start, unit, sliderNumberFormat)
                    }
                },
        )
        SliderInput(
            text = maxInputValue,
            label = maxInputLabel,
            onValueChanged = { newValue ->
                maxInputValue = newValue
                onMaxInputValueChanged.invoke(newValue)
            },
            keyboardActions = KeyboardActions(
                onDone = { keyboardController.clearFocus() },
            ),
            modifier = Modifier
                .padding(start = VolvoTheme.spacings.default)
                .weight(1f)
                .onFocusChanged { focusState ->
                    maxInputFocused = focusState.isFocused
                    if (maxInputFocused && maxInputValue.isNotEmpty()) {
                        maxInputValue = maxInputValue.removeSuffix(unit)
                    } else {
                        maxInputValue = formatNumber(range.endInclusive, unit, sliderNumberFormat)
                    }
                },
        )
    }
}
