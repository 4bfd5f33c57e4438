/*
 * Draws a range slider for a power filter whose track runs over rangeLabel keys rather than
 * positions. The bounds come from the keys of minRange and maxRange, and the labels are read from
 * the map. Each slider move is turned back into positions by notifyRangeChanged before it reaches
 * the caller.
 */
package com.galrebex.fenritix.ui.dynamicfilters

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrebex.fenritix.domain.entity.dynamicfilters.FiltersViewDetails
import com.galrebex.torravan.datadisplay.slider.SliderSpec
import com.galrebex.torravan.datadisplay.slider.SliderValues
import com.galrebex.torravan.datadisplay.slider.VolvoSlider
import kotlin.math.ceil
import kotlin.ranges.ClosedFloatingPointRange
import app.ui.theme.VolvoTheme

@Composable
fun PowerRangeView(
    powerFilter: FiltersViewDetails.RangeSliderViewDetails,
    onRangeChanged: (String, Int, Int) -> Unit
) {
    SectionHeaderView(header = powerFilter.header)
    val currentSliderValues = powerFilter.rangeValue
    // Converts the filter's min and max positions to keys. For example, with {0 to (50, "a"), 1 to
    // (150, "b")} and positions 50 and 150, the track is 0f..1f.
    val range = findKeyByPosition(powerFilter.rangeLabel, powerFilter.minRange).toFloat()..
        findKeyByPosition(powerFilter.rangeLabel, powerFilter.maxRange).toFloat()
    // This is true when the current selection spans the full track, and it is passed as clear.
    val isMinMaxEqual = range == currentSliderValues
    Column(
        verticalArrangement = Arrangement.Top,
        modifier = Modifier.padding(top = VolvoTheme.space.sectionTop)
    ) {
        // The end labels round keys up with ceil, while the selected labels truncate with toInt. A
        // key missing from the map gives an empty label.
        VolvoSlider(
            sliderType = SliderSpec.RangeSliderSpec(
                valueRange = SliderValues.SliderValueRange(
                    valueRange = range,
                    startValueFormatted = getLabelAt(powerFilter.rangeLabel, ceil(range.start).toInt()),
                    endValueFormatted = getLabelAt(powerFilter.rangeLabel, ceil(range.endInclusive).toInt())
                ),
                minLabel = powerFilter.rangeLabel[currentSliderValues.start.toInt()]?.second ?: "",
                maxLabel = powerFilter.rangeLabel[currentSliderValues.endInclusive.toInt()]?.second
                    ?: "",
                onSliderValueChange = { selectedRange ->
                    notifyRangeChanged(
                        powerFilter,
                        selectedRange,
                        powerFilter.rangeLabel,
                        onRangeChanged
                    )
                },
                clear = isMinMaxEqual
            ),
            sliderValueRange = currentSliderValues,
        )
    }
}

/**
 * Rounds each slider end up to a whole key and maps it to its position. With the map above,
 * 0.4f..1f reports min 150 and max 150, and an unknown key reports 0.
 */
fun notifyRangeChanged(
    filter: FiltersViewDetails,
    currentSliderValues: ClosedFloatingPointRange<Float>,
    rangeLabel: Map<Int, Pair<Int, String>>,
    onRangeChanged: (String, Int, Int) -> Unit
) {
    val min = getPositionAt(rangeLabel, ceil(currentSliderValues.start).toInt())
    val max = getPositionAt(rangeLabel, ceil(currentSliderValues.endInclusive).toInt())
    onRangeChanged(filter.id, min, max)
}
