package com.galrebex.volvoappui.slider

/**
 * What a [VolvoSlider] spans and how its values read: [range] is the slider's value range (both
 * thumbs of a range slider start at its ends), [unit] follows each shown value, as "22kW".
 * The default range is the unit interval, as for the material slider.
 */
data class SliderProperties(
    val unit: String = "",
    val range: ClosedFloatingPointRange<Float> = 0f..1f,
)
