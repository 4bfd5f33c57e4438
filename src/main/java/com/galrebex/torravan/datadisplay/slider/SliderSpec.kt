package com.galrebex.torravan.datadisplay.slider

import kotlin.ranges.ClosedFloatingPointRange

/**
 * Sealed class representing the different types of sliders.
 */
sealed class SliderSpec {

    /**
     * A range slider that allows selecting a range of values from a base value to an end value.
     *
     * @property valueRange The range of slider values represented by [SliderValues.SliderValueRange].
     * @property minLabel Label for the minimum value.
     * @property maxLabel Label for the maximum value.
     * @property steps Number of steps in the slider. Default is 0 (continuous slider).
     * @property clear Whether the slider should render a clear button. Default is false.
     * @property onClear Callback triggered when the clear button is clicked.
     * @property onSliderValueChange Called when the slider value range changes.
     */
    class RangeSliderSpec(
        val valueRange: SliderValues.SliderValueRange,
        val steps: Int = 0,
        val minLabel: String = "",
        val maxLabel: String = "",
        val clear: Boolean = false,
        val onClear: () -> Unit = {},
        val onSliderValueChange: (ClosedFloatingPointRange<Float>) -> Unit = {},
    ) : SliderSpec(
    )

    /**
     * A single value slider.
     *
     * @property sliderValue The current value of the slider represented by [SliderValues.SliderValue].
     * @property steps Number of steps in the slider.
     * @property onSliderValueChange Called when the slider value changes.
     */
    class SingleSliderSpec(
        val sliderValue: SliderValues.SliderValue,
        val steps: Int,
        val onSliderValueChange: (Float) -> Unit,
    ) : SliderSpec(
    )

    /**
     * Mutable single value slider specification with an editable label.
     *
     * @property steps Number of steps in the slider.
     * @property label The label displayed for the slider.
     * @property sliderValue The current value of the slider represented by [SliderValues.SliderValue].
     * @property onSliderValueChange Callback triggered when the slider value changes.
     * @property onLabelChange Callback for changing the label.
     */
    class SingleSliderBuilder : SliderSpec() {
        // Every lateinit property must be assigned before it is read. Reading one early throws
        // UninitializedPropertyAccessException, so none of these has a fallback value.
        lateinit var sliderValue: SliderValues.SliderValue
        // Int cannot be lateinit, so steps carries a default. 0 matches the continuous default of
        // RangeSliderSpec, while 4 over 0..100 would give stops at 0, 20, 40, 60, 80 and 100.
        var steps: Int = 0
        lateinit var label: String
        lateinit var onSliderValueChange: (Float) -> Unit
        lateinit var onLabelChange: (String) -> Unit
    }

    /**
     * Mutable range slider specification with editable minimum and maximum labels.
     *
     * @property valueRange The range of slider values represented by [SliderValues.SliderValueRange].
     * @property steps Number of steps in the slider.
     * @property minLabel The label displayed for the minimum slider value.
     * @property maxLabel The label displayed for the maximum slider value.
     * @property onSliderValueChange Callback triggered when the slider value range changes.
     * @property onMaxLabelChange Callback for changing the maximum label.
     * @property onMinLabelChange Callback for changing the minimum label.
     */
    class RangeSliderBuilder : SliderSpec() {
        /**
         * As in SingleSliderBuilder, every lateinit member here must be set before its first read,
         * including both label callbacks, or the access throws.
         */
        lateinit var valueRange: SliderValues.SliderValueRange
        /**
         * steps keeps a default because a primitive cannot be lateinit.
         */
        var steps: Int = 0
        lateinit var minLabel: String
        lateinit var maxLabel: String
        lateinit var onSliderValueChange: (ClosedFloatingPointRange<Float>) -> Unit
        lateinit var onMaxLabelChange: (String) -> Unit
        lateinit var onMinLabelChange: (String) -> Unit
    }

    /**
     * Mutable single value slider specification with minimum and maximum labels.
     *
     * @property steps Number of steps in the slider.
     * @property minLabel The label displayed for the minimum slider value.
     * @property maxLabel The label displayed for the maximum slider value.
     * @property sliderValue The current value of the slider represented by [SliderValues.SliderValue].
     * @property onSliderValueChange Callback triggered when the slider value changes.
     */
    class SingleSliderWithLabelsBuilder : SliderSpec() {
        /**
         * Only steps has a default. minLabel, maxLabel, sliderValue and onSliderValueChange must
         * all be assigned before use.
         */
        var steps: Int = 0
        lateinit var minLabel: String
        lateinit var maxLabel: String
        lateinit var sliderValue: SliderValues.SliderValue
        lateinit var onSliderValueChange: (Float) -> Unit
    }
}
