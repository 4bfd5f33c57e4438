package com.galrebex.volvoappui.slider

/**
 * Slider Type determines shape of slider
 * and how the slider should handle multiple thumbs and collect input
 */
enum class SliderType {
    Single,
    SingleMinMax,
    SingleInput,
    Range,
    RangeInput
}
