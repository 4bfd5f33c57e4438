package com.galrebex.service.booking.ui.compose.rating

import kotlin.ranges.ClosedFloatingPointRange

// Maps a value within valueRange to an offset between minPx and maxPx.
internal fun scaleToOffset(
    valueRange: ClosedFloatingPointRange<Float>,
    minPx: Float,
    maxPx: Float,
    value: Float,
) = scaleToOffsetInRange(valueRange, minPx, maxPx, value)

/**
 * Maps valueRange.start to minPx and endInclusive to maxPx. For example, range 1..5 onto 0..100
 * puts value 4 at 75.
 */
private fun scaleToOffsetInRange(
    valueRange: ClosedFloatingPointRange<Float>,
    minPx: Float,
    maxPx: Float,
    value: Float,
) = positionToOffset(
    start = valueRange.start,
    end = valueRange.endInclusive,
    value = value,
    rawMin = minPx,
    rawMax = maxPx,
)
