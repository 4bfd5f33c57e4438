package com.galrebex.service.booking.ui.compose.rating

import kotlin.ranges.ClosedFloatingPointRange

/**
 * Helper class for scaling a value to an offset in range [minPx, maxPx].
 *
 * @property valueRange Range of the original values before being scaled.
 * @property minPx Minimum portion of the range.
 * @property maxPx Maximum portion of the range.
 */
internal class ScaleToOffsetFunction(
    private val valueRange: ClosedFloatingPointRange<Float>,
    private val minPx: Float,
    private val maxPx: Float,
) : (Float) -> Float {

    /**
     * Example: valueRange 0..10, minPx 0, maxPx 200 and value 2.5 give 50. Values outside the
     * range clamp to minPx or maxPx.
     */
    override fun invoke(value: Float): Float =
        scaleToOffset(valueRange, minPx, maxPx, value)
}
