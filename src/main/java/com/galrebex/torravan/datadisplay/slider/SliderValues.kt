package com.galrebex.torravan.datadisplay.slider

import kotlin.ranges.ClosedFloatingPointRange

/**
 * Sealed class used to define the values of the slider and its endpoints.
 */
sealed class SliderValues {

    /**
     * A class representing a slider with a single value.
     *
     * @property value The current value of the slider.
     * @property unit The unit which is appended after the value.
     * @property valueFormatted A formatted version of the value.
     * @property sliderNumberFormat The format and precision for slider values.
     */
    data class SliderValue(
        val value: Float,
        val unit: String = "",
        val valueFormatted: String? = null,
        val sliderNumberFormat: SliderNumberFormat = SliderNumberFormat.Integer,
    ) : SliderValues()

    /**
     * A class representing a slider that uses a range of values.
     *
     * @property valueRange The range of values for the slider.
     * @property unit The unit appended to the values.
     * @property startValueFormatted Formatted value for the start of the range.
     * @property endValueFormatted Formatted value for the end of the range.
     * @property sliderNumberFormat The format and precision for slider values.
     */
    data class SliderValueRange(
        val valueRange: ClosedFloatingPointRange<Float>,
        val unit: String = "",
        val startValueFormatted: String? = null,
        val endValueFormatted: String? = null,
        val sliderNumberFormat: SliderNumberFormat = SliderNumberFormat.Integer,
    ) : SliderValues()
}
