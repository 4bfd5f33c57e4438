/*
 * Draws a single-thumb slider in a row next to a text showing its formatted value. The slider
 * holds no state of its own: it shows sliderValue.value and only reports drags through
 * onSliderValueChange. The caller must therefore pass back the updated value for the thumb and the
 * text to move.
 */
package com.galrebex.torravan.datadisplay.slider

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.text2.VolvoText
import app.theme.DlsTheme
import androidx.compose.ui.text.style.TextAlign
import com.galrebex.torravan.utils.withTestTagAsResourceId
import kotlin.ranges.ClosedFloatingPointRange

@Composable
fun VolvoSingleSlider(
    modifier: Modifier = Modifier,
    sliderValue: SliderValues.SliderValue,
    sliderValueRange: ClosedFloatingPointRange<Float>,
    steps: Int,
    onSliderValueChange: (Float) -> Unit,
    testTag: String? = null,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weights of 1f and 0.2f split the row's free width about 83% to 17%; for example, 240 dp
        // gives 200 dp to the slider and 40 dp to the text. testTag is reused as the accessibility
        // description.
        BasicSlider(
            modifier = Modifier.weight(1f)
                .withTestTagAsResourceId(id = "single_slider")
                .sliderSemantics(
                    value = sliderValue.value,
                    unit = sliderValue.unit,
                    sliderValueRange = sliderValueRange,
                    sliderNumberFormat = sliderValue.sliderNumberFormat,
                    steps = steps,
                    accessibilityDescription = testTag,
                ),
            value = sliderValue.value,
            onValueChange = onSliderValueChange,
            valueRange = sliderValueRange,
            steps = steps,
        )

        VolvoText(
            modifier = Modifier.weight(0.2F).withTestTagAsResourceId(id = "single_slider_value"),
            color = DlsTheme.colors.text.primary,
            textAlign = TextAlign.End,
            text = formatValue(
                value = sliderValue.value,
                unit = sliderValue.unit,
                sliderNumberFormat = sliderValue.sliderNumberFormat,
                valueFormatted = sliderValue.valueFormatted,
            ),
        )
    }
}
