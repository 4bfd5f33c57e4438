/*
 * Renders a two-thumb slider whose selected range is kept in local Compose state, seeded from
 * valueRange.valueRange. Each drag first updates that state and then forwards the new range to
 * onSliderValueChange. Both thumb labels are formatted from the current state, with the unit and
 * number format of valueRange. Changing clear resets the state to the seed range and calls
 * onClear.
 */
package com.galrebex.torravan.datadisplay.slider

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galrebex.torravan.utils.withTestTagAsResourceId
import kotlin.ranges.ClosedFloatingPointRange

@Composable
fun VolvoRangeSlider(
    modifier: Modifier = Modifier,
    valueRange: SliderValues.SliderValueRange,
    sliderValueRange: ClosedFloatingPointRange<Float>,
    steps: Int,
    minLabel: String,
    maxLabel: String,
    clear: Boolean,
    onClear: () -> Unit = {},
    onSliderValueChange: (ClosedFloatingPointRange<Float>) -> Unit,
) {
    // Remembered without keys, so a different valueRange passed on a later recomposition is not
    // picked up; only a change of clear re-seeds the selection.
    var rangeState: ClosedFloatingPointRange<Float> by remember {
        mutableStateOf(valueRange.valueRange)
    }
    // Resets the selection to the initial range whenever the clear flag changes
    LaunchedEffect(key1 = clear) {
        // LaunchedEffect also runs on first composition, so onClear is called once when the slider
        // first appears, not only when clear is toggled.
        rangeState = valueRange.valueRange
        onClear()
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        BasicRangeSlider(
            modifier = Modifier.withTestTagAsResourceId(id = "range slider"),
            value = rangeState,
            sliderValueRange = sliderValueRange,
            startLabel = formatValue(
                rangeState.start,
                valueRange.unit,
                valueRange.startValueFormatted,
                valueRange.sliderNumberFormat,
            ),
            endLabel = formatValue(
                rangeState.endInclusive,
                valueRange.unit,
                valueRange.endValueFormatted,
                valueRange.sliderNumberFormat,
            ),
            steps = steps,
            onValueChange = {
                rangeState = it
                onSliderValueChange(it)
            },
            enabled = true,
        )

        SliderLabels(minLabel, maxLabel)
    }
}
